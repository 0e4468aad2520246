// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the renamed name qb.k_2:
// a subclass of the real class, so instances are real Kotlin lambdas (arity, toString).
package qb;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
