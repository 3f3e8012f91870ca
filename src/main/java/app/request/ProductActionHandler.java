/*
 * Routes a product action from a list callback to ShopFragment's wish-list or cart handler. invoke
 * unboxes its second and third arguments and passes them, with the product, to
 * handleProductAction. Modes 0, 2 and 4 call addToWishList. Modes 1 and 3, and every other value,
 * call addToCart. The third number is unboxed but never used.
 */
package app.request;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.ui.dashboard.shop.ShopFragment;


public final class ProductActionHandler extends Lambda implements Function3 {
    /**
     * Set once in the constructor. It decides which ShopFragment action every call runs.
     */
    public final int mode;
    public final ShopFragment fragment;

    public ProductActionHandler(ShopFragment shopFragment, int i) {
        super(3);
        this.mode = i;
        this.fragment = shopFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // All three casts run before the call. A null or non-Number second or third
                // argument throws here, before the product is checked.
                handleProductAction((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
            case 1:
                handleProductAction((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
            case 2:
                handleProductAction((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
            case 3:
                handleProductAction((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
            case 4:
                handleProductAction((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
            default:
                handleProductAction((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
        }
    }

    /**
     * Only the product and the first number reach the fragment. i2 is accepted but ignored in
     * every branch.
     */
    public final void handleProductAction(ProductsItem productsItem, int i, int i2) {
        switch (mode) {
            case 0:
                // A null product throws here, before addToWishList is called.
                Intrinsics.checkNotNullParameter(productsItem, "item");
                ShopFragment.addToWishList(fragment, productsItem, i);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                ShopFragment.addToCart(fragment, productsItem, i);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                ShopFragment.addToWishList(fragment, productsItem, i);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                ShopFragment.addToCart(fragment, productsItem, i);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                ShopFragment.addToWishList(fragment, productsItem, i);
                return;
            // This branch covers 5, negative values and any other number besides 0 to 4, and
            // always adds to the cart.
            default:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                ShopFragment.addToCart(fragment, productsItem, i);
                return;
        }
    }
}
