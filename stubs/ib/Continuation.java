// Stand-in for kotlin.coroutines.Continuation under the half-renamed name ib.Continuation: it IS a
// Continuation (and an ib.d_2).
package ib;

public interface Continuation<T> extends d_2<T> {
}
