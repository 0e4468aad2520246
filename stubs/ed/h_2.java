// Stand-in for Retrofit's DefaultCallAdapterFactory under the renamed name ed.h_2. Marker only: ed.d0_2
// leaves it out, as retrofit2.Retrofit.Builder adds the real one itself (with the callback executor).
package ed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class h_2 extends c_2.a_2 {
    public h_2(Executor callbackExecutor) {
    }

    /**
     * Always null, where Retrofit's adapts Call return types.
     */
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
