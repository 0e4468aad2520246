// Stand-in for the Mobile Ads SDK's AdListener as the native-ad loader takes it, under the renamed name m5.c_2
// (renamed members: b onAdFailedToLoad, c onAdImpression, d onAdLoaded).
package m5;

public abstract class c_2 {
    public void b(k_2 error) {
    }

    public void c() {
    }

    public void d() {
    }
}
