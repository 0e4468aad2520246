// AndroidX Activity's ActivityResultCallback under the renamed name b_2 (MultiCallback implements it, a(result)
// being onActivityResult); the library is served, so this extends the real interface.
package androidx.activity.result;

public interface b_2<O> extends ActivityResultCallback<O> {
    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
