/*
 * Routes a product click from a list to the owning CategoryFragment. invoke unboxes the item and
 * two numbers and calls handleItemClick, whose type code chooses the destination. Types 0 and 2
 * open the product detail, while type 1 and any other type open the product list, each passing the
 * item and the first number.
 */
package app.cart4;

import com.zallalia.data.model.ProductsItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductItemClickHandler extends Lambda implements Function3 {
    public final int type;
    public final CategoryFragment value;

    public ProductItemClickHandler(CategoryFragment categoryFragment, int i) {
        super(3);
        this.type = i;
        this.value = categoryFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // Every case unboxes both numbers, so a non-Number argument throws
                // ClassCastException before any navigation.
                handleItemClick((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
            case 1:
                handleItemClick((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
            case 2:
                handleItemClick((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
            default:
                handleItemClick((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
        }
    }

    /**
     * The second number, i2, is accepted but never passed on, so only the item and i reach the
     * fragment. For example, type 1 with (item, 4, 7) calls openProductList with the item and 4.
     */
    public final void handleItemClick(ProductsItem productsItem, int i, int i2) {
        CategoryFragment categoryFragment = this.value;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CategoryFragment.openProductDetail(categoryFragment, productsItem, i);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CategoryFragment.openProductList(categoryFragment, productsItem, i);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CategoryFragment.openProductDetail(categoryFragment, productsItem, i);
                break;
            default:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                CategoryFragment.openProductList(categoryFragment, productsItem, i);
                break;
        }
    }
}
