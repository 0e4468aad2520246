/*
 * OkHttp interceptor that copies each outgoing request and adds an Authorization header of "Bearer
 * " plus ApiConfig.apiKey, then passes the copy down the chain.
 */
package app.di;

import okhttp3.Interceptor;
import okhttp3.Response;

import config.ApiConfig;

public final class AuthHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        qb.j_2.f("chain", chain);
        // addHeader appends rather than replaces, so a request that already has an Authorization
        // header leaves with two.
        return chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer ".concat(ApiConfig.apiKey)).build());
    }
}
