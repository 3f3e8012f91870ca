package textfield;

import android.widget.AutoCompleteTextView;

/**
 * A drop-down field's arrow button (ActionClickListener kind 18): a click opens the field's list,
 * or closes it when it is showing.
 */
public final class SearchHelper {
    public final AutoCompleteTextView field;

    public SearchHelper(AutoCompleteTextView field) {
        this.field = field;
    }

    public final void handleClick() {
        if (field == null) {
            return;
        }
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
