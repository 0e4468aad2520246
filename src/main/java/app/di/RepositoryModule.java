/*
 * Holds the yc.a_2 that bc.d_2.r returns for RepositoryModuleDefinition.INSTANCE.
 */
package app.di;

public final class RepositoryModule {
    public static final yc.a_2 module = bc.d_2.r(RepositoryModuleDefinition.INSTANCE);
}
