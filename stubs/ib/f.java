// Stand-in for kotlin.coroutines.CoroutineContext under the renamed name ib.f: it IS a CoroutineContext.
// f.a_2 is CoroutineContext.Element; f.a_2.a_3.c(context, other) is context + other (CoroutineContext.plus).
// of(context) gives the renamed view of any real context.
package ib;

import kotlin.coroutines.CoroutineContext;

public interface f extends CoroutineContext {
    static f of(CoroutineContext context) {
        return context instanceof f ? (f) context : new ContextAdapter(context);
    }

    interface a_2 extends f, CoroutineContext.Element {
        final class a_3 {
            private a_3() {
            }

            /** plus */
            public static CoroutineContext c(CoroutineContext context, CoroutineContext other) {
                return context.plus(other);
            }
        }
    }
}
