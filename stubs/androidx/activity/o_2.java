// Stand-in under the renamed name androidx.activity.o_2 for two library helpers the decompiled code reaches
// through it: t(f) / s(mode, f) are Kotlin's lazy(initializer) / lazy(mode, initializer) (kotlin.LazyKt),
// n(fragment) is findNavController (NavHostFragment.findNavController; o() = popBackStack, p() = navigateUp).
package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import eb.LazyValue;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class o_2 {
    private o_2() {
    }

    /** lazy(initializer): synchronized. */
    public static <T> LazyValue<T> t(Function0<? extends T> initializer) {
        return new LazyValue<>(LazyKt.lazy(initializer));
    }

    /**
     * lazy(mode, initializer). mode is the compiled when-mapping of LazyThreadSafetyMode: 1 SYNCHRONIZED,
     * 2 PUBLICATION, 3 NONE.
     */
    public static <T> LazyValue<T> s(int mode, Function0<? extends T> initializer) {
        LazyThreadSafetyMode safety;
        switch (mode) {
            case 2:
                safety = LazyThreadSafetyMode.PUBLICATION;
                break;
            case 3:
                safety = LazyThreadSafetyMode.NONE;
                break;
            default:
                safety = LazyThreadSafetyMode.SYNCHRONIZED;
                break;
        }
        return new LazyValue<>(LazyKt.lazy(safety, initializer));
    }

    /** findNavController(fragment) */
    public static Nav n(Fragment fragment) {
        return new Nav(NavHostFragment.findNavController(fragment));
    }

    /** The fragment's NavController, with the two members the callers use under their renamed names. */
    public static final class Nav {
        public final NavController controller;

        Nav(NavController controller) {
            this.controller = controller;
        }

        /** popBackStack() */
        public boolean o() {
            return controller.popBackStack();
        }

        /** navigateUp() */
        public boolean p() {
            return controller.navigateUp();
        }
    }
}
