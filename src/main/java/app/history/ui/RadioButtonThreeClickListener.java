/*
 * Click handler for the third of three radio buttons. It checks the third and unchecks the first
 * two, so after a click exactly one of the three is checked. The sibling listeners handle the
 * first and second buttons.
 */
package app.history.ui;

import android.view.View;
import android.widget.RadioButton;

public final class RadioButtonThreeClickListener implements View.OnClickListener {
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final RadioButton thirdButton;

    public RadioButtonThreeClickListener(RadioButton firstButton, RadioButton secondButton, RadioButton thirdButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    public final void onClick(View view) {
        this.firstButton.setChecked(false);
        this.secondButton.setChecked(false);
        this.thirdButton.setChecked(true);
    }
}
