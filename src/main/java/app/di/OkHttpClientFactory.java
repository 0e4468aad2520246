/*
 * Builds an OkHttpClient around the Interceptor got from its cd.d_2 argument, which is what
 * AuthInterceptorFactory returns. Connect, read and write timeouts are each 60 seconds, and the
 * protocol array holds only Protocol.HTTP_1_1.
 */
package app.di;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class OkHttpClientFactory extends Lambda implements Function2 {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    public OkHttpClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        Interceptor authInterceptor = (Interceptor) ((cd.d_2) $this$single).a(null, Reflection.getOrCreateKotlinClass(Interceptor.class), null);
        return new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .protocols(a.a_2.w(new Protocol[]{Protocol.HTTP_1_1}))
                .build();
    }
}
