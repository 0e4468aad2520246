// Stand-in for Kotlin's function type (P1, P2) -> R (kotlin.jvm.functions.Function2) under the half-renamed
// name pb.Function2: implementers override invoke (as in Kotlin), and the renamed j of pb.p hands on to it.
package pb;

public interface Function2<P1, P2, R> extends p<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R j(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
