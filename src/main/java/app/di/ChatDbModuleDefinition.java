/*
 * Adds two kind-1 entries to a yc.a_2 under qualifier bd.b_2.c, each a uc.a_2 wrapped in wc.d_2.
 * The first is ChatDb, built by ChatDbFactory; the second is ChatLocalSource, built by
 * ChatDaoFactory. Each goes to module.a, and also to module.b when the module.a flag is true.
 */
package app.di;

import com.veldavia.chatassistantapp.data.db.ChatDb;

import dao.ChatLocalSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ChatDbModuleDefinition extends Lambda implements Function1 {
    public static final ChatDbModuleDefinition INSTANCE = new ChatDbModuleDefinition();

    public ChatDbModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        yc.a_2 module = (yc.a_2) obj;
        qb.j_2.f("$this$module", module);
        KClass chatDbClass = Reflection.getOrCreateKotlinClass(ChatDb.class);
        ad.b_2 qualifier = bd.b_2.c;
        ChatDbFactory chatDbFactory = ChatDbFactory.INSTANCE;
        uc.a_2 chatDbDefinition = new uc.a_2<>(qualifier, chatDbClass, chatDbFactory, 1);
        wc.d_2 chatDbSingle = new wc.d_2<>(chatDbDefinition);
        module.a(chatDbSingle);
        // The flag is read once, after the first module.a(...) call, and reused for the second
        // entry.
        boolean createdAtStart = module.a;
        if (createdAtStart) {
            module.b(chatDbSingle);
        }
        // ChatDaoFactory looks up ChatDb, so this entry draws on the one registered just above.
        KClass chatLocalSourceClass = Reflection.getOrCreateKotlinClass(ChatLocalSource.class);
        ChatDaoFactory chatDaoFactory = ChatDaoFactory.INSTANCE;
        uc.a_2 chatDaoDefinition = new uc.a_2<>(qualifier, chatLocalSourceClass, chatDaoFactory, 1);
        wc.d_2 chatDaoSingle = new wc.d_2<>(chatDaoDefinition);
        module.a(chatDaoSingle);
        if (createdAtStart) {
            module.b(chatDaoSingle);
        }
        return Unit.INSTANCE;
    }
}
