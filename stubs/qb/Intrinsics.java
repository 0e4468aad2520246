// Stand-in for Kotlin's Intrinsics (null checks, equality) under the half-renamed name qb.Intrinsics; argument order is
// name first. Behaves as kotlin.jvm.internal.Intrinsics (same exceptions and messages).
package qb;

import runtime.NullCheckSupport;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** checkNotNull */
    public static void c(Object value) {
        NullCheckSupport.checkNotNull(value);
    }

    /** checkNotNullExpressionValue(value, expression) */
    public static void e(String expression, Object value) {
        NullCheckSupport.checkExpression(expression, value);
    }

    /** checkNotNullParameter(value, paramName) */
    public static void f(String paramName, Object value) {
        NullCheckSupport.checkParameter(paramName, value);
    }
}
