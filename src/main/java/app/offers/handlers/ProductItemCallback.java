/*
 * Provides shared three-argument product list callbacks that do nothing but check their item for
 * types 0 and 1. PRIMARY and SECONDARY cast the item, unbox the two numbers, check that the item
 * is non-null and return Unit; TERTIARY or any other type returns null at once. OffersObserver
 * passes PRIMARY and SECONDARY to its product list adapters as one of the row callbacks.
 */
package app.offers.handlers;

import com.zallalia.data.model.ProductsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductItemCallback extends Lambda implements Function3 {
    public final int type;

    /**
     * The three instances are created once and shared by every adapter that receives them.
     */
    public static final ProductItemCallback PRIMARY = new ProductItemCallback(0);
    public static final ProductItemCallback SECONDARY = new ProductItemCallback(1);
    public static final ProductItemCallback TERTIARY = new ProductItemCallback(2);

    public ProductItemCallback(int type) {
        super(3);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int type = this.type;
        switch (type) {
            case 0: {
                // A non-ProductsItem first argument or a null or non-Number second or third
                // argument throws here.
                ProductsItem item = (ProductsItem) obj;
                ((Number) obj2).intValue();
                ((Number) obj3).intValue();
                // The inner switch tests the same type again, and both of its branches do only the
                // null check.
                switch (type) {
                    case 0:
                        Intrinsics.checkNotNullParameter(item, "item");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(item, "item");
                        break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ProductsItem item = (ProductsItem) obj;
                ((Number) obj2).intValue();
                ((Number) obj3).intValue();
                switch (type) {
                    case 0:
                        Intrinsics.checkNotNullParameter(item, "item");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(item, "item");
                        break;
                }
                return Unit.INSTANCE;
            }
            // TERTIARY or any other type returns null without casting or checking its arguments.
            default:
                return null;
        }
    }
}
