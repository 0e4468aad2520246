// Stand-in for AndroidX core-splashscreen's SplashScreen (not served here), as BooleanSupplierAdapter uses it: the
// condition that keeps the splash on screen.
package splash;

public final class SplashController {
    private SplashController() {
    }

    public interface KeepCondition {
        boolean shouldKeepOnScreen();
    }
}
