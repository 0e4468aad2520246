/*
 * Adds one kind-1 entry to a yc.a_2: ChatRepository under qualifier bd.b_2.c, built by
 * ChatRepositoryFactory and wrapped in wc.d_2. It goes to module.a, and also to module.b when the
 * module.a flag is true. Its factory looks up the ChatLocalSource that ChatDbModuleDefinition
 * registers.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import repository.ChatRepository;

public final class RepositoryModuleDefinition extends Lambda implements Function1 {
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    public RepositoryModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        yc.a_2 module = (yc.a_2) obj;
        qb.j_2.f("$this$module", module);
        KClass chatRepositoryClass = Reflection.getOrCreateKotlinClass(ChatRepository.class);
        ad.b_2 qualifier = bd.b_2.c;
        ChatRepositoryFactory chatRepositoryFactory = ChatRepositoryFactory.INSTANCE;
        uc.a_2 chatRepositoryDefinition = new uc.a_2<>(qualifier, chatRepositoryClass, chatRepositoryFactory, 1);
        wc.d_2 chatRepositorySingle = new wc.d_2<>(chatRepositoryDefinition);
        module.a(chatRepositorySingle);
        // The flag is read after the entry has already been given to module.a.
        if (module.a) {
            module.b(chatRepositorySingle);
        }
        return Unit.INSTANCE;
    }
}
