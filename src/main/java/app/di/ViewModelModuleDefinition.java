/*
 * Adds one entry to a yc.a_2: ChatViewModel under qualifier bd.b_2.c, built by
 * ChatViewModelFactory. That factory looks up the ChatService from NetworkModuleDefinition and the
 * ChatRepository from RepositoryModuleDefinition, so those two entries feed this one.
 */
package app.di;

import app.chat.coroutines.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ViewModelModuleDefinition extends Lambda implements Function1 {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    public ViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        yc.a_2 module = (yc.a_2) obj;
        qb.j_2.f("$this$module", module);
        KClass chatViewModelClass = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
        ad.b_2 qualifier = bd.b_2.c;
        ChatViewModelFactory chatViewModelFactory = ChatViewModelFactory.INSTANCE;
        // Uses kind 2 and a wc.a_2 wrapper, like AdmobNativeAd, and is never passed to module.b.
        uc.a_2 chatViewModelDefinition = new uc.a_2<>(qualifier, chatViewModelClass, chatViewModelFactory, 2);
        module.a(new wc.a_2<>(chatViewModelDefinition));
        return Unit.INSTANCE;
    }
}
