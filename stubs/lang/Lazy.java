// Stand-in for kotlin.Lazy under the name lang.Lazy: it IS a kotlin.Lazy (an eb.j_2, so the values made by
// androidx.activity.o_2.t/s fit here too).
package lang;

public interface Lazy<T> extends eb.j_2<T> {
}
