/*
 * Assembles an ed.d0_2 from an OkHttpClient, a ta.i_2 and a CallAdapterFactory got from its cd.d_2
 * argument, plus the base URL and values from ed.y_2.c. It rejects a base URL without a trailing
 * slash. It then builds the call adapter and converter lists, wraps both as unmodifiable, and
 * passes them with the client, URL and executor to the ed.d0_2 constructor.
 */
package app.di;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import network.CallAdapterFactory;

/**
 * Builds ed.d0_2 from the scoped OkHttpClient, ta.i_2 and CallAdapterFactory against the base URL
 * of ApiConfig (the real endpoint unless set to a server on this machine).
 */
public final class RetrofitFactory extends Lambda implements Function2 {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    public RetrofitFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        OkHttpClient okHttpClient = (OkHttpClient) ((cd.d_2) $this$single).a(null, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null);
        ta.i_2 gson = (ta.i_2) ((cd.d_2) $this$single).a(null, Reflection.getOrCreateKotlinClass(ta.i_2.class), null);
        CallAdapterFactory callAdapterFactory = (CallAdapterFactory) ((cd.d_2) $this$single).a(null, Reflection.getOrCreateKotlinClass(CallAdapterFactory.class), null);
        ed.y_2 platform = ed.y_2.c;
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        // HttpUrl.get throws IllegalArgumentException for a string that is not a well-formed http
        // or https URL.
        HttpUrl baseUrl = HttpUrl.get(config.ApiConfig.baseUrl());
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        // The base URL's path has to end with a slash
        List segments = baseUrl.pathSegments();
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        converterFactories.add(new fd.a_2(gson));
        callAdapterFactories.add(callAdapterFactory);
        // This one executor is shared by ed.h_2 and the ed.d0_2 built below.
        Executor callbackExecutor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
        ed.h_2 defaultCallAdapterFactory = new ed.h_2(callbackExecutor);
        boolean defaultMethods = platform.a;
        // When platform.a is true the list is [callAdapterFactory, ed.f.a, ed.h_2]; otherwise it
        // is [callAdapterFactory, ed.h_2]. Either way the injected factory stays first.
        allCallAdapterFactories.addAll(defaultMethods ? Arrays.asList(new ed.c_2.a_2[]{ed.f.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
        // With one converter, the capacity is 1 + 1 + 1 = 3 when platform.a is true, or 2 when it
        // is false. That matches the adds below: ed.a_2, then fd.a_2, then ed.u_2.a only in the
        // first case.
        ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + (defaultMethods ? 1 : 0));
        allConverterFactories.add(new ed.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(defaultMethods ? Collections.singletonList(ed.u_2.a) : Collections.emptyList());
        return new ed.d0_2(okHttpClient, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor);
    }
}
