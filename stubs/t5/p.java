// Stand-in for the Mobile Ads SDK's client singleton under the renamed name t5.p: f is the instance, b its client
// API handle.
package t5;

public class p {
    public static final p f = new p();

    public final n_2 b = new n_2();
}
