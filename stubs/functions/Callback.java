// Stand-in for Kotlin's function type () -> R (kotlin.jvm.functions.Function0) under the name functions.Callback.
package functions;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
}
