/*
 * Clears a search field and hides its close icon when the view this listener is set on is clicked.
 * Every value of kind runs the same four steps, whether it is one of the nine listed cases or the
 * default, so kind only tags the instance and never changes behaviour. The two constructors differ
 * only in whether kind is given, and the two-argument form uses 0.
 */
package app.background;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchListener implements View.OnClickListener {
    /**
     * Read into a local on each click and switched on, but no branch depends on it, so any int,
     * negative or above 8, reaches the same clear-and-hide code.
     */
    public final int kind;
    public final EditText searchView;
    public final ImageView textClose;

    /**
     * Equivalent to passing kind 0.
     */
    public ClearSearchListener(EditText searchView, ImageView textClose) {
        this(searchView, textClose, 0);
    }

    public ClearSearchListener(EditText searchView, ImageView textClose,int kind) {
        this.kind = kind;
        this.searchView = searchView;
        this.textClose = textClose;
    }

    /**
     * Both views are null-checked on each click rather than at construction, so a listener built
     * with a null view fails only when clicked, before anything is cleared.
     */
    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        ImageView imageView = this.textClose;
        EditText editText = this.searchView;

        switch (kind) {
            case 0 :
                Intrinsics.checkNotNullParameter(editText, "$searchView");
                Intrinsics.checkNotNullParameter(imageView, "$textClose");
                // Clears the existing Editable in place rather than setting new text, so the field
                // keeps its Editable and any attached TextWatcher sees the text become empty.
                editText.getText().clear();
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the search
                // field does not shift when the icon disappears; nothing in this listener shows it
                // again.
                imageView.setVisibility(View.INVISIBLE);
                return;
            case 1 :
                Intrinsics.checkNotNullParameter(editText, "$searchView");
                Intrinsics.checkNotNullParameter(imageView, "$textClose");
                editText.getText().clear();
                imageView.setVisibility(View.INVISIBLE);
                return;
            case 2 :
                Intrinsics.checkNotNullParameter(editText, "$searchView");
                Intrinsics.checkNotNullParameter(imageView, "$textClose");
                editText.getText().clear();
                imageView.setVisibility(View.INVISIBLE);
                return;
            case 3 :
                Intrinsics.checkNotNullParameter(editText, "$searchView");
                Intrinsics.checkNotNullParameter(imageView, "$textClose");
                editText.getText().clear();
                imageView.setVisibility(View.INVISIBLE);
                return;
            case 4 :
                Intrinsics.checkNotNullParameter(editText, "$searchView");
                Intrinsics.checkNotNullParameter(imageView, "$textClose");
                editText.getText().clear();
                imageView.setVisibility(View.INVISIBLE);
                return;

            case 5 :
                Intrinsics.checkNotNullParameter(editText, "$searchView");
                Intrinsics.checkNotNullParameter(imageView, "$textClose");
                editText.getText().clear();
                imageView.setVisibility(View.INVISIBLE);
                return;
            case 6 :
                Intrinsics.checkNotNullParameter(editText, "$searchView");
                Intrinsics.checkNotNullParameter(imageView, "$textClose");
                editText.getText().clear();
                imageView.setVisibility(View.INVISIBLE);
                return;

            case 7 :
                Intrinsics.checkNotNullParameter(editText, "$searchView");
                Intrinsics.checkNotNullParameter(imageView, "$textClose");
                editText.getText().clear();
                imageView.setVisibility(View.INVISIBLE);
                return;

            case 8 :
                Intrinsics.checkNotNullParameter(editText, "$searchView");
                Intrinsics.checkNotNullParameter(imageView, "$textClose");
                editText.getText().clear();
                imageView.setVisibility(View.INVISIBLE);
                return;
            default : {
                Intrinsics.checkNotNullParameter(editText, "$searchView");
                Intrinsics.checkNotNullParameter(imageView, "$textClose");
                editText.getText().clear();
                imageView.setVisibility(View.INVISIBLE);
                return;
            }

        }
    }
}
