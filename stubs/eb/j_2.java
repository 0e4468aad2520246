// Stand-in for kotlin.Lazy under the renamed name eb.j_2: it IS a kotlin.Lazy (getValue, isInitialized).
package eb;

public interface j_2<T> extends kotlin.Lazy<T> {
}
