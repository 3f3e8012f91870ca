package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * A password field's show/hide button (ActionClickListener's default kind swaps the masking):
 * updateToggleState marks the button activated while the password is shown.
 */
public final class PasswordToggle {
    public final EditText editText;
    public final View toggleButton;

    public PasswordToggle(EditText editText, View toggleButton) {
        this.editText = editText;
        this.toggleButton = toggleButton;
    }

    public final void updateToggleState() {
        if (toggleButton != null && editText != null) {
            toggleButton.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
