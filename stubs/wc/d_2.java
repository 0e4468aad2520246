// Stand-in for Koin's SingleInstanceFactory (org.koin.core.instance.SingleInstanceFactory) under the renamed
// name wc.d_2: holds the real factory, `f`, for the given definition.
package wc;

import org.koin.core.instance.SingleInstanceFactory;

public final class d_2<T> {
    public final SingleInstanceFactory<T> f;

    public d_2(uc.a_2<T> definition) {
        this.f = new SingleInstanceFactory<>(definition.d);
    }
}
