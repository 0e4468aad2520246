// Stand-in for the Mobile Ads SDK's client API handle under the renamed name t5.n_2 (reached as t5.p.f.b).
package t5;

public class n_2 {
}
