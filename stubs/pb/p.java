// Stand-in for Kotlin's function type (P1, P2) -> R (kotlin.jvm.functions.Function2) under the renamed name
// pb.p, whose invoke is renamed j: implementers override j, and invoke hands on to it, so an instance IS a
// Function2 for Kotlin APIs (Koin definitions, coroutine builders).
package pb;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R j(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return j(p1, p2);
    }
}
