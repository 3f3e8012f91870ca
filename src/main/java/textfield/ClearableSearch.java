package textfield;

import android.view.View;
import android.widget.EditText;

/**
 * A search field's clear button (ActionClickListener kind 17 clears the field): editText is the
 * field, and updateState shows the clear button only while the field holds text.
 */
public final class ClearableSearch {
    public final EditText editText;
    public final View clearButton;

    public ClearableSearch(EditText editText, View clearButton) {
        this.editText = editText;
        this.clearButton = clearButton;
    }

    public final void updateState() {
        if (clearButton != null && editText != null) {
            clearButton.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
