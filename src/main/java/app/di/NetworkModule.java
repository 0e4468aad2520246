/*
 * Holds the yc.a_2 that bc.d_2.r returns for NetworkModuleDefinition.INSTANCE.
 */
package app.di;

public final class NetworkModule {
    public static final yc.a_2 module = bc.d_2.r(NetworkModuleDefinition.INSTANCE);
}
