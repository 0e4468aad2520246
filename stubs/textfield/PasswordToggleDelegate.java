// Stand-in for Material's password-toggle end-icon delegate of TextInputLayout (PasswordToggleEndIconDelegate)
// under the name textfield.PasswordToggleDelegate: only the members NavigationClickListener's other branch reads.
// The app uses no password field, so nothing creates one.
package textfield;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
