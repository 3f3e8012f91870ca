/*
 * Handles the plus and minus buttons of a product cell. Both listeners of one cell share the same
 * IntRef counter. Each click changes the counter, writes the new value into the ProductItem at the
 * bound position as its cart count, and refreshes the count label. The add-products flow later
 * keeps every item whose cart count is above zero.
 */
package app.cart3;

import android.view.View;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ExProductListCellBinding;

import com.zallalia.data.model.ProductItem;

// Click listener for the quantity plus/minus buttons of a product cell
public final class QuantityClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 decreases the count.
     */
    public final int mode; // 0=add, 1=minus

    /**
     * This counter is shared with the cell's other quantity listener, so plus and minus act on one
     * value.
     */
    public final Ref.IntRef count;

    public final ProductAdapter adapter;

    /**
     * This is the bind-time index. It is used as given and not re-read when the click happens.
     */
    public final int position;

    public final ExProductListCellBinding binding;


    public QuantityClickListener(Ref.IntRef counter, ProductAdapter productAdapter, int i, ExProductListCellBinding exProductListCellBinding, int i2) {
        this.mode = i2;
        this.count = counter;
        this.adapter = productAdapter;
        this.position = i;
        this.binding = exProductListCellBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                increaseCount(this.count, this.adapter, this.position, this.binding, view);
                break;
            default:
                decreaseCount(this.count, this.adapter, this.position, this.binding, view);
                break;
        }
    }


    static void increaseCount(Ref.IntRef count, ProductAdapter productAdapter, int i, ExProductListCellBinding exProductListCellBinding, View view) {
        Intrinsics.checkNotNullParameter(count, "$count");
        Intrinsics.checkNotNullParameter(productAdapter, "this$0");
        Intrinsics.checkNotNullParameter(exProductListCellBinding, "$this_apply");
        // There is no upper bound. Three taps from a fresh bind give 1, 2, 3.
        count.element++;
        ProductItem item = (ProductItem) productAdapter.getCurrentList().get(i);
        if (item != null) {
            // The count is written back into the item so the add-to-cart step sees it. Null items
            // leave only the label updated.
            item.setCartCount(count.element);
        }
        exProductListCellBinding.textCount.setText(String.valueOf(count.element));
    }


    static void decreaseCount(Ref.IntRef count, ProductAdapter productAdapter, int i, ExProductListCellBinding exProductListCellBinding, View view) {
        Intrinsics.checkNotNullParameter(count, "$count");
        Intrinsics.checkNotNullParameter(productAdapter, "this$0");
        Intrinsics.checkNotNullParameter(exProductListCellBinding, "$this_apply");
        count.element--;
        // The count is clamped at zero: tapping minus at 0 goes to -1 and back to 0.
        if (count.element < 0) {
            count.element = 0;
        }
        ProductItem item = (ProductItem) productAdapter.getCurrentList().get(i);
        if (item != null) {
            item.setCartCount(count.element);
        }
        exProductListCellBinding.textCount.setText(String.valueOf(count.element));
    }
}
