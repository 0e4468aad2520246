// Stand-in for Lottie's LottieDrawable under the renamed name g4.d0_2: it IS a com.airbnb.lottie.LottieDrawable
// (through g4.LottieDrawable, which hands the renamed members l, v, i on to it).
package g4;

public class d0_2 extends LottieDrawable {
}
