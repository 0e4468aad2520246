// Stand-in for Kotlin's Intrinsics under the name checks.NullChecks (argument order: name first);
// behaves as kotlin.jvm.internal.Intrinsics.
package checks;

import runtime.NullCheckSupport;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(String paramName, Object value) {
        NullCheckSupport.checkParameter(paramName, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        NullCheckSupport.checkExpression(expression, value);
    }
}
