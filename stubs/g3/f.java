// Stand-in for Coil's ImageRequest under the renamed name g3.f. Only its Builder (a_2) is called: the code sets
// the builder's renamed fields directly (c = data, d = target, r = allowHardware; M, N, O reset the resolved
// lifecycle, size resolver and scale) and a() builds the real coil.request.ImageRequest from them.
package g3;

import android.content.Context;

import coil.request.ImageRequest;
import coil.target.Target;

public final class f {
    private f() {
    }

    public static final class a_2 {
        private final Context context;
        public Object c;
        public Target d;
        public Object M;
        public Object N;
        public int O;
        public Boolean r;

        public a_2(Context context) {
            this.context = context;
        }

        /**
         * Reads only c, d and r, so M, N and O never reach the request, unlike in Coil's builder.
         */
        public ImageRequest a() {
            ImageRequest.Builder builder = new ImageRequest.Builder(context).data(c).target(d);
            if (r != null) {
                builder.allowHardware(r);
            }
            return builder.build();
        }
    }
}
