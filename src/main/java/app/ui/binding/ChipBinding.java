package app.ui.binding;

import android.view.View;

/**
 * A cell or page with one view besides its root: a chip, a check box, a text view or a product
 * grid, as the layout kind says. The second view is chip whatever its type.
 */
public final class ChipBinding {
    public final int kind;
    public final View root;
    public final View chip;

    public ChipBinding(int kind, View root, View chip) {
        this.kind = kind;
        this.root = root;
        this.chip = chip;
        if (kind == 9) {
            this.nameText = chip;
            this.checkedText = chip;
        }
        if (kind == 7) {
            this.childView = chip;
        }
    }

    /** Kind 7, an event's highlight row: its EditText. */
    public View childView;

    /** Kind 9, layout_spinner_item: the row's CheckedTextView, shown by name and clicked. */
    public View nameText;
    public View checkedText;

    public View getRoot() {
        return root;
    }
}
