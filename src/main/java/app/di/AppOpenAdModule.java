/*
 * Holds the yc.a_2 that bc.d_2.r returns for AppOpenAdModuleDefinition.INSTANCE.
 */
package app.di;

public final class AppOpenAdModule {
    public static final yc.a_2 module = bc.d_2.r(AppOpenAdModuleDefinition.INSTANCE);
}
