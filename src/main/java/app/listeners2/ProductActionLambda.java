/*
 * Adapts a three-argument Kotlin callback from a product list into increment or decrement calls on
 * the wishlist activity. invoke casts the item, unboxes the position and count from Number, and
 * hands them to onProductAction. onProductAction routes by type and always passes the activity,
 * item and position to a static handler. Types 0, 2 and 4 increment; types 1, 3 and any other
 * value decrement.
 */
package app.listeners2;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.ui.wishlist.WishlistActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ProductActionLambda extends Lambda implements Function3 {
    public final WishlistActivity activity;
    /**
     * Chooses the action: 0, 2 and 4 increment; 1, 3 and anything else decrement.
     */
    public final int type;

    public ProductActionLambda(WishlistActivity wishlistActivity, int i) {
        // 3 is the arity given to Kotlin's Lambda base class, matching Function3.
        super(3);
        this.type = i;
        this.activity = wishlistActivity;
    }

    /**
     * Both handlers take the activity, the item and its list position.
     */
    public final void onProductAction(ProductsItem item, int position, int count) {
        WishlistActivity activity = this.activity;
        switch (this.type) {
            case 0:
                WishlistActivity.handleIncrement(activity, item, position);
                return;
            case 1:
                WishlistActivity.handleDecrement(activity, item, position);
                return;
            case 2:
                WishlistActivity.handleIncrement(activity, item, position);
                return;
            case 3:
                WishlistActivity.handleDecrement(activity, item, position);
                return;
            case 4:
                WishlistActivity.handleIncrement(activity, item, position);
                return;
            default:
                WishlistActivity.handleDecrement(activity, item, position);
                return;
        }
    }

    @Override
    public final Object invoke(Object productsItem, Object num, Object num2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                onProductAction((ProductsItem) productsItem, ((Number) num).intValue(), ((Number) num2).intValue());
                return unit;
            case 1:
                onProductAction((ProductsItem) productsItem, ((Number) num).intValue(), ((Number) num2).intValue());
                return unit;
            case 2:
                onProductAction((ProductsItem) productsItem, ((Number) num).intValue(), ((Number) num2).intValue());
                return unit;
            case 3:
                onProductAction((ProductsItem) productsItem, ((Number) num).intValue(), ((Number) num2).intValue());
                return unit;
            case 4:
                onProductAction((ProductsItem) productsItem, ((Number) num).intValue(), ((Number) num2).intValue());
                return unit;
            default:
                onProductAction((ProductsItem) productsItem, ((Number) num).intValue(), ((Number) num2).intValue());
                return unit;
        }
    }
}
