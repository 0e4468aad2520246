// Stand-in for the Mobile Ads SDK's LoadAdError under the renamed name m5.k_2 (a = code, b = message), as the
// native and app-open load callbacks take it. The stand-in ad service never fails a load.
package m5;

public class k_2 {
    public final int a;
    public final String b;

    public k_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
