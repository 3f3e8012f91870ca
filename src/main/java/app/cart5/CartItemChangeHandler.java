/*
 * Adapts two-argument callbacks from the cart screen to calls on CartActivity, with the action
 * number fixed at construction choosing the target. Through invoke, actions 2, 3 and 4 treat the
 * first argument as a product and add it to the cart. Every other action treats the first argument
 * as a cart line and passes it, with its position, to the activity. For cart lines, actions 0, 5,
 * 7 and 9 go to onCartItemUpdated and all other actions go to onCartItemAction. invoke returns
 * Unit in every case.
 */
package app.cart5;

import com.zallalia.data.model.CartItemsItem;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.ui.cart.CartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartItemChangeHandler extends Lambda implements Function2 {
    public final int action;
    public final CartActivity activity;

    public CartItemChangeHandler(CartActivity cartActivity, int action) {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
        this.action = action;
        this.activity = cartActivity;
    }

    /**
     * Every case makes the same addToCart call: the product's id, a fixed run of arguments where
     * the fourth is 1 and the others are 0, and the product itself. A null product fails the check
     * with an exception naming "item" before any cart call is made.
     */
    public final void addProductToCart(ProductsItem productsItem) {
        Integer num = 1;
        Integer num2 = 0;
        int action = this.action;
        CartActivity cartActivity = this.activity;
        switch (action) {
            case 2:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CartActivity.addToCart(cartActivity, productsItem.getId(), num2, num2, num, num2, num2, num2, num2, num2, num2, productsItem);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CartActivity.addToCart(cartActivity, productsItem.getId(), num2, num2, num, num2, num2, num2, num2, num2, num2, productsItem);
                return;
            default:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CartActivity.addToCart(cartActivity, productsItem.getId(), num2, num2, num, num2, num2, num2, num2, num2, num2, productsItem);
                return;
        }
    }

    /**
     * The position is forwarded unchanged. invoke never routes actions 2, 3 or 4 here; if called
     * directly with one of them, it would fall to the default and reach onCartItemAction.
     */
    public final void onCartItemChanged(CartItemsItem cartItemsItem, int position) {
        int action = this.action;
        CartActivity cartActivity = this.activity;
        switch (action) {
            case 0:
                // The check names differ between cases only in the parameter name reported when
                // the cart line is null.
                Intrinsics.checkNotNullParameter(cartItemsItem, "cartItemsItem");
                CartActivity.onCartItemUpdated(cartActivity, cartItemsItem, position);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(cartItemsItem, "item");
                CartActivity.onCartItemAction(cartActivity, cartItemsItem, position);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(cartItemsItem, "cartItemsItem");
                CartActivity.onCartItemUpdated(cartActivity, cartItemsItem, position);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(cartItemsItem, "item");
                CartActivity.onCartItemAction(cartActivity, cartItemsItem, position);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(cartItemsItem, "cartItemsItem");
                CartActivity.onCartItemUpdated(cartActivity, cartItemsItem, position);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(cartItemsItem, "item");
                CartActivity.onCartItemAction(cartActivity, cartItemsItem, position);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(cartItemsItem, "cartItemsItem");
                CartActivity.onCartItemUpdated(cartActivity, cartItemsItem, position);
                return;
            default:
                Intrinsics.checkNotNullParameter(cartItemsItem, "item");
                CartActivity.onCartItemAction(cartActivity, cartItemsItem, position);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.action) {
            case 0:
                onCartItemChanged((CartItemsItem) obj, ((Number) obj2).intValue());
                unit = Unit.INSTANCE;
                break;
            case 1:
                onCartItemChanged((CartItemsItem) obj, ((Number) obj2).intValue());
                unit = Unit.INSTANCE;
                break;
            case 2:
                ((Number) obj2).intValue();
                addProductToCart((ProductsItem) obj);
                unit = Unit.INSTANCE;
                break;
            case 3:
                ((Number) obj2).intValue();
                addProductToCart((ProductsItem) obj);
                unit = Unit.INSTANCE;
                break;
            case 4:
                ((Number) obj2).intValue();
                addProductToCart((ProductsItem) obj);
                unit = Unit.INSTANCE;
                break;
            case 5:
                onCartItemChanged((CartItemsItem) obj, ((Number) obj2).intValue());
                unit = Unit.INSTANCE;
                break;
            case 6:
                onCartItemChanged((CartItemsItem) obj, ((Number) obj2).intValue());
                unit = Unit.INSTANCE;
                break;
            case 7:
                onCartItemChanged((CartItemsItem) obj, ((Number) obj2).intValue());
                unit = Unit.INSTANCE;
                break;
            case 8:
                onCartItemChanged((CartItemsItem) obj, ((Number) obj2).intValue());
                unit = Unit.INSTANCE;
                break;
            case 9:
                onCartItemChanged((CartItemsItem) obj, ((Number) obj2).intValue());
                unit = Unit.INSTANCE;
                break;
            // Any action below 0 or above 9 lands here and is treated as a cart-line change.
            default:
                onCartItemChanged((CartItemsItem) obj, ((Number) obj2).intValue());
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
