// Stand-in for kotlin.Lazy (the SynchronizedLazyImpl kind made by lazy(mode, initializer)) under the renamed
// name eb.e_2: it IS a kotlin.Lazy and an eb.j_2.
package eb;

public interface e_2<T> extends j_2<T> {
}
