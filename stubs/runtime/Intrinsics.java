// Stand-in for Kotlin's Intrinsics under the name runtime.Intrinsics (argument order: name first);
// behaves as kotlin.jvm.internal.Intrinsics.
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return NullCheckSupport.areEqual(first, second);
    }

    public static void checkNotNullParameter(String paramName, Object value) {
        NullCheckSupport.checkParameter(paramName, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        NullCheckSupport.checkExpression(expression, value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw NullCheckSupport.uninitialized(propertyName);
    }
}
