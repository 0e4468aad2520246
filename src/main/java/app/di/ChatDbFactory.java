/*
 * Gets a Context from its cd.d_2 argument and passes it to a1.a_2.e with ChatDb.class and the name
 * "chat_db", then returns b() of that result. ChatDbModuleDefinition registers it under the ChatDb
 * class, which ChatDaoFactory looks up.
 */
package app.di;

import android.content.Context;

import com.veldavia.chatassistantapp.data.db.ChatDb;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChatDbFactory extends Lambda implements Function2 {
    public static final ChatDbFactory INSTANCE = new ChatDbFactory();

    public ChatDbFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        return a1.a_2.e(
                (Context) ((cd.d_2) $this$single).a(null, Reflection.getOrCreateKotlinClass(Context.class), null),
                ChatDb.class, "chat_db").b();
    }
}
