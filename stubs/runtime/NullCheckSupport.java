// Support for the renamed stand-ins of Kotlin's Intrinsics (qb.j_2, runtime.Intrinsics, runtime.Checks): builds the
// same NullPointerException / UninitializedPropertyAccessException that kotlin.jvm.internal.Intrinsics throws,
// naming the real caller and leaving the stand-in frames out of the trace.
package runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NullCheckSupport {
    private static final List<String> CHECK_CLASSES = Arrays.asList(
            NullCheckSupport.class.getName(), "qb.j_2", "runtime.Intrinsics",
            "runtime.Checks", "kotlin.jvm.internal.Intrinsics");

    private NullCheckSupport() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw sanitize(new NullPointerException());
        }
    }

    public static void checkParameter(String paramName, Object value) {
        if (value == null) {
            StackTraceElement caller = caller();
            String where = caller == null ? "" : "method " + caller.getClassName() + "." + caller.getMethodName() + ", ";
            throw sanitize(new NullPointerException("Parameter specified as non-null is null: " + where + "parameter " + paramName));
        }
    }

    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw sanitize(new NullPointerException(expression + " must not be null"));
        }
    }

    public static RuntimeException uninitialized(String propertyName) {
        return sanitize(new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized"));
    }

    /**
     * Takes the first frame outside Thread and the listed classes, where Kotlin's Intrinsics reads
     * a fixed stack depth.
     */
    private static StackTraceElement caller() {
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            String name = element.getClassName();
            if (!name.equals(Thread.class.getName()) && !CHECK_CLASSES.contains(name)) {
                return element;
            }
        }
        return null;
    }

    /**
     * Removes the listed classes' frames anywhere in the trace, where Kotlin's Intrinsics cuts
     * only the top frames up to its own last one.
     */
    private static <T extends Throwable> T sanitize(T throwable) {
        List<StackTraceElement> kept = new ArrayList<>();
        for (StackTraceElement element : throwable.getStackTrace()) {
            if (!CHECK_CLASSES.contains(element.getClassName())) {
                kept.add(element);
            }
        }
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
        return throwable;
    }
}
