// Stand-in for Retrofit's service-proxy InvocationHandler under the renamed name ed.c0; hands each call on
// to the service the real retrofit2.Retrofit (inside ed.d0_2) creates for the called interface.
package ed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class c0 implements InvocationHandler {
    private final d0_2 retrofit;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public c0(d0_2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class<?> api = method.getDeclaringClass();
        if (api == Object.class) {
            return method.invoke(this, args);
        }
        Object service = services.computeIfAbsent(api, retrofit.retrofit::create);
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
