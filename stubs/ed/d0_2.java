// Stand-in for Retrofit's Retrofit under the renamed name ed.d0_2; hands on to the real retrofit2.Retrofit,
// built with retrofit2.Retrofit.Builder from the client, base URL and factories RetrofitFactory gives.
package ed;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class d0_2 {
    /** validateEagerly: off, as in Retrofit.Builder by default. */
    public final boolean g = false;

    public final Retrofit retrofit;

    /**
     * Retrofit's built-in factories in the lists (ed.a_2, ed.u_2, ed.f, ed.h_2) are left out: the
     * Builder adds the real ones itself, in the same places.
     */
    public d0_2(OkHttpClient client, HttpUrl baseUrl, List<?> converterFactories, List<?> callAdapterFactories, Executor callbackExecutor) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl);
        for (Object factory : converterFactories) {
            if (!(factory instanceof a_2) && !(factory instanceof u_2)) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        for (Object factory : callAdapterFactories) {
            if (!(factory instanceof f) && !(factory instanceof h_2)) {
                builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            }
        }
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        this.retrofit = builder.build();
    }

    /** Eager validation of a service method; Retrofit does it itself when a method is first called. */
    public void b(Method method) {
    }
}
