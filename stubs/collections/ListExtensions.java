// Stand-in for Kotlin's firstOrNull (kotlin.collections.CollectionsKt.firstOrNull) under the name
// collections.ListExtensions.
package collections;

import java.util.List;

public final class ListExtensions {
    private ListExtensions() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
