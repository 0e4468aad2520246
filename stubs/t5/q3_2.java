// Stand-in for the Mobile Ads SDK's AdListener wrapper (zzg) under the renamed name t5.q3_2: holds the app's
// AdListener (a) for the native-ad loader.
package t5;

public class q3_2 {
    public final m5.c_2 a;

    public q3_2(m5.c_2 listener) {
        this.a = listener;
    }
}
