/*
 * Holds the yc.a_2 that bc.d_2.r returns for SettingsModuleDefinition.INSTANCE.
 */
package app.di;

public final class SettingsModule {
    public static final yc.a_2 module = bc.d_2.r(SettingsModuleDefinition.INSTANCE);
}
