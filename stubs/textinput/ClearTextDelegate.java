// Stand-in for Material's clear-text end-icon delegate of TextInputLayout (ClearTextEndIconDelegate) under the
// name textinput.ClearTextDelegate: only the members DialogClickHandler's other branch reads. The app uses no
// clear-text field, so nothing creates one.
package textinput;

import android.widget.EditText;

public class ClearTextDelegate {
    public EditText editText;

    public void refreshIcon() {
    }
}
