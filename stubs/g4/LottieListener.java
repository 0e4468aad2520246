// Stand-in for Lottie's LottieListener under the half-renamed name g4.LottieListener; it IS a
// com.airbnb.lottie.LottieListener, so an implementation can be added to a real LottieTask.
package g4;

public interface LottieListener extends com.airbnb.lottie.LottieListener<Object> {
}
