// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass (kotlin.jvm.internal.Reflection) under the renamed name
// qb.s_2: a(javaClass) gives the KClass of the class, typed as qb.d_2 (a view handing every call on to the real
// KClass, equal to it for hashing and comparing).
package qb;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;

public final class s_2 {
    private static final ConcurrentHashMap<Class<?>, d_2<?>> CACHE = new ConcurrentHashMap<>();

    private s_2() {
    }

    /** getOrCreateKotlinClass */
    @SuppressWarnings("unchecked")
    public static <T> d_2<T> a(Class<T> javaClass) {
        return (d_2<T>) CACHE.computeIfAbsent(javaClass, s_2::create);
    }

    private static d_2<?> create(Class<?> javaClass) {
        final kotlin.reflect.KClass<?> real = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getName().equals("equals") && args != null && args.length == 1) {
                    Object other = args[0];
                    if (other != null && Proxy.isProxyClass(other.getClass())
                            && Proxy.getInvocationHandler(other) == this) {
                        return true;
                    }
                    if (other instanceof d_2 && Proxy.isProxyClass(other.getClass())) {
                        return real.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                                ((d_2<?>) other).getJClass()));
                    }
                    return real.equals(other);
                }
                try {
                    return method.invoke(real, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        };
        return (d_2<?>) Proxy.newProxyInstance(s_2.class.getClassLoader(), new Class<?>[]{d_2.class}, handler);
    }
}
