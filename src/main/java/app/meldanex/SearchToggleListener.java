/*
 * Acts on the views of a CartItemBinding captured at construction. The clicked view argument is
 * ignored, and only mode decides which views change.
 */
package app.meldanex;

import app.ui.binding.CartItemBinding;

import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;
import com.zallalia.util.CustomAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener on the add-product screen's search views. Index [mode]: 0 opens the
 * autocomplete drop-down; anything else shows the name field and add button and hides the
 * status and subtitle views.
 */
public final class SearchToggleListener implements android.view.View.OnClickListener {
    public final int mode;
    /**
     * Its fields are cast at click time to concrete widget types (price to
     * CustomAutoCompleteTextView, nameField to EditText, addButton and statusText to ImageView),
     * so they must hold those types or a ClassCastException follows.
     */
    public final CartItemBinding target;

    public SearchToggleListener(CartItemBinding binding, int mode) {
        this.mode = mode;
        this.target = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        CartItemBinding cartItemBinding;
        switch (this.mode) {
            case 0: {
                cartItemBinding = this.target;
                int companion = MeldaNexActivity.COMPANION;
                // Throws if the binding is null, before any view is touched.
                Intrinsics.checkNotNullParameter(cartItemBinding, "$this_apply");
                ((CustomAutoCompleteTextView) cartItemBinding.price).showDropDown();
                return;
            }
            default: {
                cartItemBinding = this.target;
                int companion = MeldaNexActivity.COMPANION;
                Intrinsics.checkNotNullParameter(cartItemBinding, "$this_apply");
                ((android.widget.EditText) cartItemBinding.nameField).setVisibility(android.view.View.VISIBLE);
                ((android.widget.ImageView) cartItemBinding.addButton).setVisibility(android.view.View.VISIBLE);
                ((android.widget.ImageView) cartItemBinding.statusText).setVisibility(android.view.View.GONE);
                // GONE, unlike INVISIBLE, also frees the layout space of the hidden views.
                cartItemBinding.subtitle.setVisibility(android.view.View.GONE);
                return;
            }
        }
    }
}
