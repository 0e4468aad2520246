// Stand-in for a string-building helper the build merged into androidx.fragment.app under the renamed name b1_2:
// b(text, number) = text + number.
package androidx.fragment.app;

public final class b1_2 {
    private b1_2() {
    }

    public static String b(String text, int number) {
        return text + number;
    }
}
