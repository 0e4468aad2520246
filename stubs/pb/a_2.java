// Stand-in for Kotlin's function type () -> R (kotlin.jvm.functions.Function0) under the renamed name pb.a_2:
// it IS a Function0, so an instance can be handed to any Kotlin API taking a () -> R.
package pb;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
