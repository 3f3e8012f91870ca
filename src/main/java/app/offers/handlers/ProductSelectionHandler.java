/*
 * Acts as a two-argument Kotlin click callback for OffersActivity. It takes a product and a number
 * and opens that product through OffersActivity.openProduct. openProduct receives the item's id, a
 * fixed run of 0 and 1 flags, and the item itself. Both variant values lead to the same call.
 */
package app.offers.handlers;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.ui.offers.OffersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductSelectionHandler extends Lambda implements Function2 {
    public final int variant;
    public final OffersActivity activity;

    public final void onProductClicked(ProductsItem item) {
        Integer one = 1;
        Integer zero = 0;
        // Both variants open the product with the same flags.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "item");
                // Among the flags after the id, only the third is 1 and all the others are 0.
                OffersActivity.openProduct(this.activity, item.getId(), zero, zero, one, zero, zero, zero, zero, zero, zero, item);
                return;
            default:
                Intrinsics.checkNotNullParameter(item, "item");
                OffersActivity.openProduct(this.activity, item.getId(), zero, zero, one, zero, zero, zero, zero, zero, zero, item);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ProductsItem item = (ProductsItem) obj;
                ((Number) obj2).intValue();
                onProductClicked(item);
                return unit;
            }
            default: {
                ProductsItem item = (ProductsItem) obj;
                ((Number) obj2).intValue();
                onProductClicked(item);
                return unit;
            }
        }
    }

    /**
     * super(2) sets the Kotlin lambda arity to match the two parameters of invoke.
     */
    public ProductSelectionHandler(OffersActivity offersActivity, int i) {
        super(2);
        this.variant = i;
        this.activity = offersActivity;
    }
}
