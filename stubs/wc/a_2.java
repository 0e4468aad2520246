// Stand-in for Koin's FactoryInstanceFactory (org.koin.core.instance.FactoryInstanceFactory) under the renamed
// name wc.a_2: holds the real factory, `f`, for the given definition (a new instance on every get).
package wc;

import org.koin.core.instance.FactoryInstanceFactory;

public final class a_2<T> {
    public final FactoryInstanceFactory<T> f;

    public a_2(uc.a_2<T> definition) {
        this.f = new FactoryInstanceFactory<>(definition.d);
    }
}
