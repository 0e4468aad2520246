// Stand-in for Kotlin's function type () -> R (kotlin.jvm.functions.Function0) under the name
// functions.NoArgFunction.
package functions;

public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
