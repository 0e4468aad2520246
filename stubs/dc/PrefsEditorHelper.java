// Stand-in under the name dc.PrefsEditorHelper for two helpers: putStringEditor is the inlined
// SharedPreferences.edit { putString(key, value) } start (null checks as Kotlin's Intrinsics, then the editor with
// the string put); an instance is the review flow's completion listener, which does nothing with the result.
package dc;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import runtime.NullCheckSupport;

public final class PrefsEditorHelper implements OnCompleteListener<Object> {

    public static SharedPreferences.Editor putStringEditor(SharedPreferences preferences, String editorName,
                                                           String key, String value, String expression) {
        SharedPreferences.Editor editor = preferences.edit();
        NullCheckSupport.checkExpression(editorName, editor);
        editor.putString(key, value);
        NullCheckSupport.checkExpression(expression, editor);
        return editor;
    }

    @Override
    public void onComplete(Task<Object> task) {
    }
}
