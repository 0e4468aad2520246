package app.di;

/**
 * Provides the Interceptor single that OkHttpClientFactory resolves and adds to the client.
 */
public final class AuthInterceptorFactory extends qb.k_2 implements pb.p {
    public static final AuthInterceptorFactory INSTANCE = new AuthInterceptorFactory();

    public AuthInterceptorFactory() {
        super(2);
    }

    @Override
    public final Object j(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        return new AuthHeaderInterceptor();
    }
}
