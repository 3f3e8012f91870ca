/*
 * Adapts three-argument product callbacks from the cart screen to CartActivity, with the action
 * number fixed at construction picking the target. invoke unboxes the position and a third number
 * and passes them, with the product, to handleProductChange. That method calls onProductSelected
 * for actions 0, 2 and 4, and onProductAction for 1, 3 and any other value. invoke returns Unit in
 * every case.
 */
package app.cart5;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.ui.cart.CartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartProductHandler extends Lambda implements Function3 {
    public final int action;
    public final CartActivity activity;

    public CartProductHandler(CartActivity cartActivity, int action) {
        super(3);
        this.action = action;
        this.activity = cartActivity;
    }

    /**
     * extra is accepted but not forwarded, so only the product and its position reach the
     * activity. A null product throws an exception naming "item" before any activity call.
     */
    public final void handleProductChange(ProductsItem productsItem, int position, int extra) {
        int action = this.action;
        CartActivity cartActivity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CartActivity.onProductSelected(cartActivity, productsItem, position);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CartActivity.onProductAction(cartActivity, productsItem, position);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CartActivity.onProductSelected(cartActivity, productsItem, position);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CartActivity.onProductAction(cartActivity, productsItem, position);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CartActivity.onProductSelected(cartActivity, productsItem, position);
                return;
            default:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CartActivity.onProductAction(cartActivity, productsItem, position);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All branches do the same thing. A non-Number second or third argument fails with
        // ClassCastException before dispatch.
        switch (this.action) {
            case 0:
                handleProductChange((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 1:
                handleProductChange((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 2:
                handleProductChange((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 3:
                handleProductChange((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 4:
                handleProductChange((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                handleProductChange((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
