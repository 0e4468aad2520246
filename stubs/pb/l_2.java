// Stand-in for Kotlin's function type (P) -> R (kotlin.jvm.functions.Function1) under the renamed name pb.l_2:
// it IS a Function1, so an instance can be handed to any Kotlin API taking a (P) -> R (e.g. Koin's module{}).
package pb;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
