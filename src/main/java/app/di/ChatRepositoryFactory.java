package app.di;

import repository.ChatRepository;
import dao.ChatLocalSource;

/**
 * Builds ChatRepository around the ChatLocalSource single that ChatDbModuleDefinition registers.
 */
public final class ChatRepositoryFactory extends qb.k_2 implements pb.p {
    public static final ChatRepositoryFactory INSTANCE = new ChatRepositoryFactory();

    public ChatRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object j(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        return new ChatRepository((ChatLocalSource) ((cd.d_2) $this$single).a(null, qb.s_2.a(ChatLocalSource.class), null));
    }
}
