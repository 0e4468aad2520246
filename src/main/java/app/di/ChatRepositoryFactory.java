/*
 * Gets a ChatLocalSource from its cd.d_2 argument and passes it to a new ChatRepository.
 * RepositoryModuleDefinition registers it under the ChatRepository class. The ChatLocalSource is
 * the one ChatDbModuleDefinition registers through ChatDaoFactory.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.ChatRepository;
import dao.ChatLocalSource;

public final class ChatRepositoryFactory extends Lambda implements Function2 {
    public static final ChatRepositoryFactory INSTANCE = new ChatRepositoryFactory();

    public ChatRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        return new ChatRepository((ChatLocalSource) ((cd.d_2) $this$single).a(null, Reflection.getOrCreateKotlinClass(ChatLocalSource.class), null));
    }
}
