/*
 * Builds a ChatViewModel from two lookups on its cd.d_2 argument, ChatService first and then
 * ChatRepository, passed to the constructor in that order. The matching entries are the ones added
 * by NetworkModuleDefinition through OpenAiApiFactory and by RepositoryModuleDefinition through
 * ChatRepositoryFactory.
 */
package app.di;

import app.chat.coroutines.ChatViewModel;
import api.ChatService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.ChatRepository;

public final class ChatViewModelFactory extends Lambda implements Function2 {
    public static final ChatViewModelFactory INSTANCE = new ChatViewModelFactory();

    public ChatViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        qb.j_2.f("$this$viewModel", (cd.d_2) $this$viewModel);
        qb.j_2.f("it", (zc.a_2) it);
        return new ChatViewModel((ChatService) ((cd.d_2) $this$viewModel).a(null, Reflection.getOrCreateKotlinClass(ChatService.class), null),
                (ChatRepository) ((cd.d_2) $this$viewModel).a(null, Reflection.getOrCreateKotlinClass(ChatRepository.class), null));
    }
}
