package app.di;

import network.CallAdapterFactory;

public final class CallAdapterFactoryProvider extends qb.k_2 implements pb.p {
    public static final CallAdapterFactoryProvider INSTANCE = new CallAdapterFactoryProvider();

    public CallAdapterFactoryProvider() {
        super(2);
    }

    @Override
    public final Object j(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        return new CallAdapterFactory();
    }
}
