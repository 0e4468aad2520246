// Stand-in for Kotlin's string helpers (kotlin.text.StringsKt) under the renamed name xb.i_2: R = replace,
// O = isBlank.
package xb;

public final class i_2 {
    private i_2() {
    }

    /** replace(oldValue, newValue), case-sensitive */
    public static String R(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** isBlank() */
    public static boolean O(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
