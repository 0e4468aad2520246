// Stand-in for Lottie's LottieListener under the renamed name g4.f0_2; it IS a
// com.airbnb.lottie.LottieListener, so an implementation can be added to a real LottieTask.
package g4;

public interface f0_2 extends com.airbnb.lottie.LottieListener<Object> {
}
