/*
 * Click handler for the second of three radio buttons. It checks the second and unchecks the first
 * and third, so after a click exactly one of the three is checked. The sibling listeners handle
 * the other two buttons.
 */
package app.history.ui;

import android.view.View;
import android.widget.RadioButton;

public final class RadioButtonTwoClickListener implements View.OnClickListener {
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final RadioButton thirdButton;

    public RadioButtonTwoClickListener(RadioButton firstButton, RadioButton secondButton, RadioButton thirdButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    public final void onClick(View view) {
        this.firstButton.setChecked(false);
        this.secondButton.setChecked(true);
        this.thirdButton.setChecked(false);
    }
}
