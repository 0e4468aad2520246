// Stand-in for Kotlin's function type (P) -> R (kotlin.jvm.functions.Function1) under the name
// functions.OneArgFunction.
package functions;

public interface OneArgFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
