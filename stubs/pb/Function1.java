// Stand-in for Kotlin's function type (P) -> R (kotlin.jvm.functions.Function1) under the half-renamed name
// pb.Function1; it is also a pb.l_2 (the adapters store these lambdas in pb.l_2 fields).
package pb;

public interface Function1<P, R> extends l_2<P, R> {
}
