// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name runtime.LambdaBase:
// a subclass of the real class.
package runtime;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
