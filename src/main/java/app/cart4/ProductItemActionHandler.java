/*
 * Adapts a product-row callback into an add-to-cart call. invoke receives a ProductsItem and a
 * position, drops the position and calls addItemToCart, which passes the item and its id to
 * CategoryFragment.addProductToCart. Type 0 and every other type behave identically.
 */
package app.cart4;

import com.zallalia.data.model.ProductsItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductItemActionHandler extends Lambda implements Function2 {
    public final int type;
    public final CategoryFragment value;

    public ProductItemActionHandler(CategoryFragment categoryFragment, int i) {
        super(2);
        this.type = i;
        this.value = categoryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                ProductsItem productsItem = (ProductsItem) obj;
                ((Number) obj2).intValue();
                addItemToCart(productsItem);
                return unit;
            default:
                ProductsItem productsItem2 = (ProductsItem) obj;
                ((Number) obj2).intValue();
                addItemToCart(productsItem2);
                return unit;
        }
    }

    public final void addItemToCart(ProductsItem productsItem) {
        Integer num = 1;
        CategoryFragment categoryFragment = this.value;
        Integer num2 = 0;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                // Apart from the id and the item itself, the fourth argument is 1 and all the
                // others are 0. A null item makes the parameter check throw before the call.
                CategoryFragment.addProductToCart(categoryFragment, productsItem.getId(), num2, num2, num, num2, num2, num2, num2, num2, num2, productsItem);
                return;
            default:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CategoryFragment.addProductToCart(categoryFragment, productsItem.getId(), num2, num2, num, num2, num2, num2, num2, num2, num2, productsItem);
                return;
        }
    }
}
