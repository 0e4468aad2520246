// Part of the stand-ins for kotlin.Lazy (eb.j_2, eb.e_2, lang.Lazy): the value androidx.activity.o_2.t/s return,
// handing on to a real kotlin.Lazy made by kotlin.LazyKt.lazy.
package eb;

public final class LazyValue<T> implements e_2<T>, lang.Lazy<T> {
    private final kotlin.Lazy<T> delegate;

    public LazyValue(kotlin.Lazy<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
