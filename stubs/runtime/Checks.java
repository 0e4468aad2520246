// Stand-in for Kotlin's Intrinsics under the name runtime.Checks (argument order: name first);
// behaves as kotlin.jvm.internal.Intrinsics.
package runtime;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return NullCheckSupport.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        NullCheckSupport.checkNotNull(value);
    }

    /** checkNotNullParameter */
    public static void checkParameter(String paramName, Object value) {
        NullCheckSupport.checkParameter(paramName, value);
    }

    /** checkNotNullExpressionValue */
    public static void checkExpression(String expression, Object value) {
        NullCheckSupport.checkExpression(expression, value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String propertyName) {
        throw NullCheckSupport.uninitialized(propertyName);
    }
}
