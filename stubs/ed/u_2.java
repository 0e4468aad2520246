// Stand-in for Retrofit's OptionalConverterFactory under the renamed name ed.u_2. Marker only: ed.d0_2
// leaves it out, as retrofit2.Retrofit.Builder adds the real one itself.
package ed;

import retrofit2.Converter;

public final class u_2 extends Converter.Factory {
    public static final u_2 a = new u_2();
}
