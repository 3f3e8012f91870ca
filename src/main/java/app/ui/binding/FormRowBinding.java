/*
 * Holds one form row's root layout, text input and label, each stored once by the constructor from
 * its matching argument; the int argument is not kept.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormRowBinding {
    public final EditText input;
    public final ConstraintLayout root;
    public final TextView label;

    public FormRowBinding(ConstraintLayout fragmentFactory, EditText context, TextView labelText, int moduleIdentifier) {
        this.root = fragmentFactory;
        this.input = context;
        this.label = labelText;
    }
}
