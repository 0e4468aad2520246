// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement under the renamed name ib.a_2: a subclass of
// the real class, so an instance is a real context element.
package ib;

import kotlin.coroutines.CoroutineContext;

public abstract class a_2 extends kotlin.coroutines.AbstractCoroutineContextElement implements f.a_2 {
    public a_2(CoroutineContext.Key<?> key) {
        super(key);
    }
}
