// Stand-in for Kotlin's function type () -> R (kotlin.jvm.functions.Function0) under the half-renamed name
// pb.Function0; it is also a pb.a_2.
package pb;

public interface Function0<R> extends a_2<R> {
}
