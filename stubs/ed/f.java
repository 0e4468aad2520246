// Stand-in for Retrofit's CompletableFutureCallAdapterFactory under the renamed name ed.f. Marker only:
// ed.d0_2 leaves it out, as retrofit2.Retrofit.Builder adds the real one itself.
package ed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class f extends c_2.a_2 {
    public static final f a = new f();

    /**
     * Always null, where Retrofit's adapts CompletableFuture return types.
     */
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
