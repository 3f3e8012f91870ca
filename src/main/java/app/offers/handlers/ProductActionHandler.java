/*
 * Adapts three-argument product list callbacks of item, position and quantity into calls on
 * OffersActivity's static item handlers. OffersObserver builds these with types 0 to 5 and passes
 * them to ProductListAdapter. Type 0, 1, 3 or 4 opens the item through onItemClick, while type 2
 * or any other value calls onItemAction; both get the activity, the item and the position.
 */
package app.offers.handlers;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.ui.offers.OffersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductActionHandler extends Lambda implements Function3 {
    public final int type;
    public final OffersActivity activity;

    public ProductActionHandler(OffersActivity offersActivity, int type) {
        super(3);
        this.type = type;
        this.activity = offersActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every case unboxes the position and quantity, so a null or non-Number argument throws
        // here; the quantity is never used afterwards.
        switch (this.type) {
            case 0:
                onProductAction((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                break;
            case 1:
                onProductAction((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                break;
            case 2:
                onProductAction((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                break;
            case 3:
                onProductAction((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                break;
            case 4:
                onProductAction((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                break;
            default:
                onProductAction((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Routing example: OffersObserver's type 5 handler has no case of its own, so it reaches the
     * default branch and calls onItemAction, like type 2.
     */
    public final void onProductAction(ProductsItem item, int position, int quantity) {
        switch (this.type) {
            case 0:
                // A null item throws here, before the activity is called.
                Intrinsics.checkNotNullParameter(item, "item");
                OffersActivity.onItemClick(this.activity, item, position);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(item, "item");
                OffersActivity.onItemClick(this.activity, item, position);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(item, "item");
                OffersActivity.onItemAction(this.activity, item, position);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(item, "item");
                OffersActivity.onItemClick(this.activity, item, position);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(item, "item");
                OffersActivity.onItemClick(this.activity, item, position);
                break;
            default:
                Intrinsics.checkNotNullParameter(item, "item");
                OffersActivity.onItemAction(this.activity, item, position);
                break;
        }
    }
}
