// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the renamed name qb.Lambda:
// a subclass of the real class, so instances are real Kotlin lambdas (arity, toString).
package qb;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
