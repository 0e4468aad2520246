// Stand-in for Retrofit's Platform under the renamed name ed.y_2 (what RetrofitFactory reads of it);
// the real retrofit2.Retrofit.Builder picks its own platform.
package ed;

import java.util.concurrent.Executor;

public final class y_2 {
    public static final y_2 c = new y_2();

    /** Java 8 types (Optional, CompletableFuture, default methods) are there. */
    public final boolean a = true;

    /** No callback executor of its own: Retrofit.Builder then uses its platform's default. */
    public Executor a() {
        return null;
    }
}
