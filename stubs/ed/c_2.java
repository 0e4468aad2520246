// Stand-in for Retrofit's CallAdapter under the renamed name ed.c_2, for its nested Factory (c_2.a_2),
// the type of Retrofit's built-in call adapter factories ed.f and ed.h_2.
package ed;

import retrofit2.CallAdapter;

public interface c_2 {
    abstract class a_2 extends CallAdapter.Factory {
    }
}
