/*
 * Holds the yc.a_2 that bc.d_2.r returns for ViewModelModuleDefinition.INSTANCE.
 */
package app.di;

public final class ViewModelModule {
    public static final yc.a_2 module = bc.d_2.r(ViewModelModuleDefinition.INSTANCE);
}
