// Stand-in under the renamed name a.a_2 for Kotlin's collection and string helpers: v / w = listOf(vararg)
// (kotlin.collections.CollectionsKt.listOf), j = capitalize (kotlin.text's String.capitalize).
package a;

import java.util.List;
import java.util.Locale;

public final class a_2 {
    private a_2() {
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> v(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> w(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** capitalize(): the first character upper-cased when it is lower-case. */
    public static String j(String text) {
        if (text.length() > 0 && Character.isLowerCase(text.charAt(0))) {
            return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
        }
        return text;
    }
}
