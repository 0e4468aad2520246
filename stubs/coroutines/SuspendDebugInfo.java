// Stand-in for Kotlin's coroutine debug annotation (kotlin.coroutines.jvm.internal.DebugMetadata) under the
// name coroutines.SuspendDebugInfo:
// the members the app sets (f, l, m, c); it only records where the coroutine body came from.
package coroutines;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lacks DebugMetadata's v, n, s and i members.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SuspendDebugInfo {
    String f() default "";

    int[] l() default {};

    String m() default "";

    String c() default "";
}
