// Replacement for the Kotlin string-builder helper the sources reach under the renamed name
// androidx.activity.e_2: a(builder, a, b) appends both and returns the text.
package androidx.activity;

public final class e_2 {
    public static String a(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
