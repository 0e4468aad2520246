// Stand-in for Retrofit's BuiltInConverters under the renamed name ed.a_2. Marker only: ed.d0_2 leaves
// it out, as retrofit2.Retrofit.Builder adds the real one itself.
package ed;

import retrofit2.Converter;

public final class a_2 extends Converter.Factory {
}
