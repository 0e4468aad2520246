/*
 * Holds the yc.a_2 that bc.d_2.r returns for ChatDbModuleDefinition.INSTANCE.
 */
package app.di;

public final class ChatDbModule {
    public static final yc.a_2 module = bc.d_2.r(ChatDbModuleDefinition.INSTANCE);
}
