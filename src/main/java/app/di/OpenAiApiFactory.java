/*
 * Returns ChatService as a java.lang.reflect.Proxy whose handler is an ed.c0 holding the ed.d0_2
 * from its cd.d_2 argument. First it checks that ChatService is an interface and that neither it
 * nor any interface it extends, at any depth, has type parameters. If either check fails it throws
 * IllegalArgumentException. When the ed.d0_2's g flag is true, it calls b for each non-static
 * declared method of ChatService. Default methods are skipped as well when ed.y_2.c.a is true.
 */
package app.di;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

import api.ChatService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OpenAiApiFactory extends Lambda implements Function2 {
    public static final OpenAiApiFactory INSTANCE = new OpenAiApiFactory();

    public OpenAiApiFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        ed.d0_2 retrofit = (ed.d0_2) ((cd.d_2) $this$single).a(null, Reflection.getOrCreateKotlinClass(ed.d0_2.class), null);
        Class api = ChatService.class;
        if (!api.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Neither the API interface nor any interface it extends may be generic
        ArrayDeque pending = new ArrayDeque(1);
        pending.add(api);
        // This is a breadth-first walk. For example, if ChatService extends A and A extends B<T>,
        // the queue takes ChatService, then A, then B. B's type parameter then throws "Type
        // parameters are unsupported on B which is an interface of ChatService", using full class
        // names.
        while (!pending.isEmpty()) {
            Class cls = (Class) pending.removeFirst();
            if (cls.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(cls.getName());
                if (cls != api) {
                    sb.append(" which is an interface of ");
                    sb.append(api.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            // An interface reached by two paths is queued twice. The loop still ends, because Java
            // forbids cyclic interface inheritance.
            Collections.addAll(pending, cls.getInterfaces());
        }
        if (retrofit.g) {
            ed.y_2 platform = ed.y_2.c;
            for (Method method : api.getDeclaredMethods()) {
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // The proxy uses ChatService's own class loader and implements ChatService only.
        Object proxy = Proxy.newProxyInstance(ChatService.class.getClassLoader(), new Class[]{ChatService.class}, new ed.c0(retrofit));
        qb.j_2.e("retrofit.create(OpenAIApi::class.java)", proxy);
        return (ChatService) proxy;
    }
}
