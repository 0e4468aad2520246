/*
 * Gets the ChatDb from its cd.d_2 argument and returns that object's chatDao().
 * ChatDbModuleDefinition registers this factory under ChatLocalSource, and ChatRepositoryFactory
 * casts what it gets for that class to ChatLocalSource.
 */
package app.di;

import com.veldavia.chatassistantapp.data.db.ChatDb;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChatDaoFactory extends Lambda implements Function2 {
    public static final ChatDaoFactory INSTANCE = new ChatDaoFactory();

    public ChatDaoFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        return ((ChatDb) ((cd.d_2) $this$single).a(null, Reflection.getOrCreateKotlinClass(ChatDb.class), null)).chatDao();
    }
}
