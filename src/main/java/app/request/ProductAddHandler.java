/*
 * Sends a tapped product to ShopFragment.filterProducts with fixed arguments. invoke casts its
 * first argument to ProductsItem and unboxes the second, which is then ignored. handleProductAdd
 * passes the product's id, ten Integer flags and the product itself. Every mode value makes the
 * same call.
 */
package app.request;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.ui.dashboard.shop.ShopFragment;

import kotlin.jvm.functions.Function2;

public final class ProductAddHandler extends Lambda implements Function2 {
    /**
     * Only chooses a switch branch. All three branches do the same thing.
     */
    public final int mode;
    public final ShopFragment fragment;

    public ProductAddHandler(ShopFragment shopFragment, int i) {
        super(2);
        this.mode = i;
        this.fragment = shopFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ProductsItem productsItem = (ProductsItem) obj;
                ((Number) obj2).intValue();
                handleProductAdd(productsItem);
                return unit;
            case 1:
                ProductsItem productsItem2 = (ProductsItem) obj;
                ((Number) obj2).intValue();
                handleProductAdd(productsItem2);
                return unit;
            default:
                ProductsItem productsItem3 = (ProductsItem) obj;
                ((Number) obj2).intValue();
                handleProductAdd(productsItem3);
                return unit;
        }
    }

    public final void handleProductAdd(ProductsItem productsItem) {
        // These are the only two flag values sent. The fourth argument is 1, and the other nine
        // Integer arguments after the id are 0.
        Integer n_bins = 0;
        Integer valueOf = 1;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                // The id is read before the product is passed whole. A null id is still forwarded,
                // because only the item itself is null-checked.
                ShopFragment.filterProducts(fragment, productsItem.getId(), n_bins, n_bins, valueOf, n_bins, n_bins, n_bins, n_bins, n_bins, n_bins, productsItem);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                ShopFragment.filterProducts(fragment, productsItem.getId(), n_bins, n_bins, valueOf, n_bins, n_bins, n_bins, n_bins, n_bins, n_bins, productsItem);
                return;
            default:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                ShopFragment.filterProducts(fragment, productsItem.getId(), n_bins, n_bins, valueOf, n_bins, n_bins, n_bins, n_bins, n_bins, n_bins, productsItem);
                return;
        }
    }
}
