/*
 * Opens the quantity dropdown list of a cart row when the clicked view is tapped.
 */
package app.cartlist;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.ui.binding.ProductCellBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDropDownClickListener implements View.OnClickListener {
    public final ProductCellBinding binding;
    /**
     * Selects a branch in onClick; case 0 and all other values run the same null check and
     * showDropDown call.
     */
    public final int variant;

    public ShowDropDownClickListener(ProductCellBinding productCellBinding, int variant) {
        this.variant = variant;
        this.binding = productCellBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductCellBinding productCellBinding = this.binding;
        switch (this.variant) {
            case 0:
                // Fails fast on a null binding before the dropdown is touched.
                Intrinsics.checkNotNullParameter(productCellBinding, "$this_apply");
                ((AutoCompleteTextView) productCellBinding.quantityDropdown).showDropDown();
                return;
            default:
                Intrinsics.checkNotNullParameter(productCellBinding, "$this_apply");
                ((AutoCompleteTextView) productCellBinding.quantityDropdown).showDropDown();
                return;
        }
    }
}
