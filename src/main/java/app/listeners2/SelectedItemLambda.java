/*
 * Acts as a two-argument callback for the filter sheet's selected-item rows and for product
 * selection. Types 0 and 1 remove the entry at the given index from the activity's selected crops
 * or pests, then notify that list's adapter. Any other type casts the first argument to a product
 * and passes it to updateProduct. The removal types rely on the activity's list and adapter field
 * being the pair that SelectionChangeLambda last built.
 */
package app.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.ui.wishlist.WishlistActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelectedItemLambda extends Lambda implements Function2 {
    public final WishlistActivity activity;
    /**
     * 0 removes a crop, 1 removes a pest, and any other value updates a product.
     */
    public final int type;

    public SelectedItemLambda(WishlistActivity wishlistActivity, int i) {
        super(2);
        this.type = i;
        this.activity = wishlistActivity;
    }

    /**
     * Every branch sends the same arguments: the item id, 1 in the third numeric slot, 0 in the
     * other eight slots, and the item itself.
     */
    public final void onProductSelected(ProductsItem item) {
        Integer one = 1;
        Integer zero = 0;
        switch (this.type) {
            case 2:
                WishlistActivity.updateProduct(this.activity, item.getId(), zero, zero, one, zero, zero, zero, zero,
                        zero, zero, item);
                return;
            case 3:
                WishlistActivity.updateProduct(this.activity, item.getId(), zero, zero, one, zero, zero, zero, zero,
                        zero, zero, item);
                return;
            default:
                WishlistActivity.updateProduct(this.activity, item.getId(), zero, zero, one, zero, zero, zero, zero,
                        zero, zero, item);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Unit unit = Unit.INSTANCE;
        WishlistActivity activity = this.activity;
        switch (this.type) {
            case 0:
                {
                    int index = ((Number) num).intValue();
                    // The size is read before removal, so it includes the removed item. For
                    // example, with 4 items and index 1, only the item at 1 is removed.
                    int size = activity.selectedCrops.size();
                    // An index outside 0 to size minus 1 makes the list throw
                    // IndexOutOfBoundsException.
                    activity.selectedCrops.remove(index);
                    RecyclerView.Adapter adapter = activity.selectedadapter;
                    // Signals a change at the index and then the removal of one row there, so the
                    // adapter shifts the later rows up.
                    adapter.notifyItemChanged(index);
                    RecyclerView.Adapter sameAdapter = activity.selectedadapter;
                    sameAdapter.notifyItemRangeRemoved(index, 1);
                    return unit;
                }
            case 1:
                {
                    int index = ((Number) num).intValue();
                    // Same steps as case 0, applied to the pest list and its adapter.
                    int size = activity.selectedPests.size();
                    activity.selectedPests.remove(index);
                    RecyclerView.Adapter adapter = activity.selectedPestadapter;
                    adapter.notifyItemChanged(index);
                    RecyclerView.Adapter sameAdapter = activity.selectedPestadapter;
                    sameAdapter.notifyItemRangeRemoved(index, 1);
                    return unit;
                }
            case 2:
                {
                    // Only the first argument is read here, and it must be a ProductsItem.
                    onProductSelected((ProductsItem) obj);
                    return unit;
                }
            case 3:
                {
                    onProductSelected((ProductsItem) obj);
                    return unit;
                }
            default:
                {
                    onProductSelected((ProductsItem) obj);
                    return unit;
                }
        }
    }
}
