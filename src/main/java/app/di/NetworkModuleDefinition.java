/*
 * Fills a yc.a_2 with six kind-1 entries under qualifier bd.b_2.c, each a uc.a_2 wrapped in
 * wc.d_2. The entries are Interceptor from AuthInterceptorFactory, ta.i_2 from MoshiFactory,
 * OkHttpClient from OkHttpClientFactory, CallAdapterFactory from CallAdapterFactoryProvider,
 * ed.d0_2 from RetrofitFactory and ChatService from OpenAiApiFactory. Each goes to module.a, and
 * also to module.b when the module.a flag is true. The factories form a chain of lookups:
 * OkHttpClientFactory asks for Interceptor, RetrofitFactory for OkHttpClient, ta.i_2 and
 * CallAdapterFactory, and OpenAiApiFactory for ed.d0_2.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import network.CallAdapterFactory;
import api.ChatService;

public final class NetworkModuleDefinition extends Lambda implements Function1 {
    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    public NetworkModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        yc.a_2 module = (yc.a_2) obj;
        qb.j_2.f("$this$module", module);
        KClass interceptorClass = Reflection.getOrCreateKotlinClass(Interceptor.class);
        ad.b_2 qualifier = bd.b_2.c;
        AuthInterceptorFactory authInterceptorFactory = AuthInterceptorFactory.INSTANCE;
        uc.a_2 interceptorDefinition = new uc.a_2<>(qualifier, interceptorClass, authInterceptorFactory, 1);
        wc.d_2 interceptorSingle = new wc.d_2<>(interceptorDefinition);
        module.a(interceptorSingle);
        // The flag is read once, after the first entry has been given to module.a, and that value
        // decides all six module.b calls.
        boolean createdAtStart = module.a;
        if (createdAtStart) {
            module.b(interceptorSingle);
        }
        KClass moshiClass = Reflection.getOrCreateKotlinClass(ta.i_2.class);
        MoshiFactory moshiFactory = MoshiFactory.INSTANCE;
        uc.a_2 moshiDefinition = new uc.a_2<>(qualifier, moshiClass, moshiFactory, 1);
        wc.d_2 moshiSingle = new wc.d_2<>(moshiDefinition);
        module.a(moshiSingle);
        if (createdAtStart) {
            module.b(moshiSingle);
        }
        // OkHttpClientFactory looks up the Interceptor registered first.
        KClass okHttpClass = Reflection.getOrCreateKotlinClass(OkHttpClient.class);
        OkHttpClientFactory okHttpClientFactory = OkHttpClientFactory.INSTANCE;
        uc.a_2 okHttpDefinition = new uc.a_2<>(qualifier, okHttpClass, okHttpClientFactory, 1);
        wc.d_2 okHttpSingle = new wc.d_2<>(okHttpDefinition);
        module.a(okHttpSingle);
        if (createdAtStart) {
            module.b(okHttpSingle);
        }
        KClass callAdapterClass = Reflection.getOrCreateKotlinClass(CallAdapterFactory.class);
        CallAdapterFactoryProvider callAdapterFactoryProvider = CallAdapterFactoryProvider.INSTANCE;
        uc.a_2 callAdapterDefinition = new uc.a_2<>(qualifier, callAdapterClass, callAdapterFactoryProvider, 1);
        wc.d_2 callAdapterSingle = new wc.d_2<>(callAdapterDefinition);
        module.a(callAdapterSingle);
        if (createdAtStart) {
            module.b(callAdapterSingle);
        }
        // RetrofitFactory looks up the OkHttpClient, ta.i_2 and CallAdapterFactory entries above,
        // so removing any of them breaks this one.
        KClass retrofitClass = Reflection.getOrCreateKotlinClass(ed.d0_2.class);
        RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
        uc.a_2 retrofitDefinition = new uc.a_2<>(qualifier, retrofitClass, retrofitFactory, 1);
        wc.d_2 retrofitSingle = new wc.d_2<>(retrofitDefinition);
        module.a(retrofitSingle);
        if (createdAtStart) {
            module.b(retrofitSingle);
        }
        // ChatViewModelFactory looks up this ChatService.
        KClass chatServiceClass = Reflection.getOrCreateKotlinClass(ChatService.class);
        OpenAiApiFactory openAiApiFactory = OpenAiApiFactory.INSTANCE;
        uc.a_2 chatServiceDefinition = new uc.a_2<>(qualifier, chatServiceClass, openAiApiFactory, 1);
        wc.d_2 chatServiceSingle = new wc.d_2<>(chatServiceDefinition);
        module.a(chatServiceSingle);
        if (createdAtStart) {
            module.b(chatServiceSingle);
        }
        return Unit.INSTANCE;
    }
}
