package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Binds a form's drop-down field, opened by a tap on its end icon (ClickHandler kind 4).
 */
public final class DropdownBinding {
    public final View root;
    public final AutoCompleteTextView dropdown;

    public DropdownBinding(View root, AutoCompleteTextView dropdown) {
        this.root = root;
        this.dropdown = dropdown;
    }
}
