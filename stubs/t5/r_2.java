// Stand-in for the Mobile Ads SDK's client flag store under the renamed name t5.r_2: d.c.a(flag) reads a flag,
// giving its default (all stand-in flags are off).
package t5;

import com.google.android.gms.internal.ads.oj;

public class r_2 {
    public static final r_2 d = new r_2();

    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(oj flag) {
            return flag.a;
        }
    }
}
