package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields are typed View or a shared supertype because each constructor fills them with different
 * widgets. Check the runtime type before casting.
 */
public final class ResultPanelBinding {

    public final ConstraintLayout root;

    public final View actionButton;

    public final View inputField;

    public final ImageView image;

    public final TextView title;

    public final View optionA;

    public final View optionB;

    public final TextView optionC;

    public final TextView optionD;

    public final RecyclerView list;

    public final ConstraintLayout container;

    public final TextView caption;

    public final View editor;

    public final TextView summary;

    public final TextView hint;

    public final TextView footer;

    public final View divider;

    /**
     * Here actionButton is a Button and the four option fields are RadioButtons.
     */
    public ResultPanelBinding(ConstraintLayout root, Button actionButton, EditText inputField,
            ImageView image, TextView title, RadioButton optionA, RadioButton optionB,
            RadioButton optionC, RadioButton optionD, RecyclerView list,
            ConstraintLayout container, TextView caption, EditText editor, TextView summary,
            TextView hint, TextView footer, View divider) {
        this.root = root;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.image = image;
        this.title = title;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.list = list;
        this.container = container;
        this.caption = caption;
        this.editor = editor;
        this.summary = summary;
        this.hint = hint;
        this.footer = footer;
        this.divider = divider;
    }

    /**
     * Parameter order differs from the other constructors. Overloads are picked by static type, so
     * same-typed arguments such as the TextViews can be swapped without a compile error.
     */
    public ResultPanelBinding(ConstraintLayout root, ImageView image, ImageView actionButton,
            ImageView inputField, ConstraintLayout container, RecyclerView list,
            RecyclerView editor, RecyclerView optionA, TextView title, TextView caption,
            TextView summary, TextView hint, TextView footer, TextView optionB, TextView optionC,
            TextView optionD, View divider) {
        this.root = root;
        this.image = image;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.container = container;
        this.list = list;
        this.editor = editor;
        this.optionA = optionA;
        this.title = title;
        this.caption = caption;
        this.summary = summary;
        this.hint = hint;
        this.footer = footer;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.divider = divider;
    }

    /**
     * Here actionButton is a CardView and optionB is a RecyclerView. Code written against the
     * first constructor must not cast them to Button or RadioButton.
     */
    public ResultPanelBinding(ConstraintLayout root, TextView title, CardView actionButton,
            ImageView image, TextView caption, ImageView inputField, ImageView editor,
            ImageView optionA, ConstraintLayout container, RecyclerView list, RecyclerView optionB,
            TextView summary, TextView hint, TextView footer, TextView optionC, TextView optionD,
            View divider) {
        this.root = root;
        this.title = title;
        this.actionButton = actionButton;
        this.image = image;
        this.caption = caption;
        this.inputField = inputField;
        this.editor = editor;
        this.optionA = optionA;
        this.container = container;
        this.list = list;
        this.optionB = optionB;
        this.summary = summary;
        this.hint = hint;
        this.footer = footer;
        this.optionC = optionC;
        this.optionD = optionD;
        this.divider = divider;
    }
}
