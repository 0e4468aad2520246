// Stand-in for the Mobile Ads SDK's AdRequest under the renamed name m5.e_2 (built as new e_2(new e_2.a_2())).
// Its field a is the request parcel the app-open load path passes on.
package m5;

import t5.j2_2;

public class e_2 {
    public final j2_2 a;

    /**
     * The builder's settings are never read, unlike AdRequest.
     */
    public e_2(a_2 builder) {
        this.a = new j2_2();
    }

    /** AdRequest.Builder. */
    public static class a_2 {
    }
}
