// Stand-in for Koin's Module (org.koin.core.module.Module) under the renamed name yc.a_2, as the app's
// module definitions (app.di.*ModuleDefinition) fill it. It holds a real Koin Module, `koin`, which is what
// startKoin is given: a(f) indexes a definition (Module.indexPrimaryType), b(f) marks a single to be created at
// start (Module.prepareForCreationAtStart), field a is the module's createdAtStart flag.
package yc;

import org.koin.core.module.Module;

public final class a_2 {
    public final Module koin;
    public final boolean a;

    public a_2(boolean createdAtStart) {
        this.koin = new Module(createdAtStart);
        this.a = createdAtStart;
    }

    public final void a(wc.d_2<?> single) {
        koin.indexPrimaryType(single.f);
    }

    public final void a(wc.a_2<?> factory) {
        koin.indexPrimaryType(factory.f);
    }

    public final void b(wc.d_2<?> single) {
        koin.prepareForCreationAtStart(single.f);
    }
}
