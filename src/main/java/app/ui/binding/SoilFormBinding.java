package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Binds the soil-test form's drop-down field, opened by a tap on its end icon (ClickHandler kind 8).
 */
public final class SoilFormBinding {
    public final View root;
    public final AutoCompleteTextView dropdown;

    public SoilFormBinding(View root, AutoCompleteTextView dropdown) {
        this.root = root;
        this.dropdown = dropdown;
    }
}
