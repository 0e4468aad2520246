// Stand-in for Kotlin's coroutine debug annotation (kotlin.coroutines.jvm.internal.DebugMetadata) under the
// half-renamed name kb.DebugMetadata:
// the members the app sets (f, l, m, c); it only records where the coroutine body came from.
package kb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kotlin's annotation also has version, local-name, spilled and index members, which are absent
 * here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugMetadata {
    String f() default "";

    int[] l() default {};

    String m() default "";

    String c() default "";
}
