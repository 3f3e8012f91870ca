/*
 * Acts as a three-argument callback for the product detail screen, taking an item and two numbers.
 * Branch 0 asks the view model for the cart summary and observes the reply with a ResponseObserver
 * that is given the item. Any other branch asks for product details and observes the reply with a
 * ProductDetailObserver. Both branches send the user's language id, the activity's user id and
 * token, the item id and the amount.
 */
package app.productdetail;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.ui.productDetail.ProductDetailActivity;

import kotlin.Unit;

import app.request.ShopViewModel;

import app.cart4.ResponseObserver;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailCartAction extends Lambda implements Function3 {
    public final ProductDetailActivity activity;
    public final int branch;

    public ProductDetailCartAction(ProductDetailActivity productDetailActivity, int i) {
        super(3);
        this.branch = i;
        this.activity = productDetailActivity;
    }

    public final void addToCart(ProductsItem productsItem, int amount, int extra) {
        int branch = this.branch;
        ProductDetailActivity productDetailActivity = this.activity;
        // The default language id, kept when there is no user or the user has no language id.
        int languageIdValue = 1;
        switch (branch) {
            case 0:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                int flag = ProductDetailActivity.defaultFlag;
                ShopViewModel viewModel = productDetailActivity.getViewModel();
                User user = productDetailActivity.user;
                if (user != null) {
                    Integer languageId = user.getLanguageId();
                    if (languageId != null) {
                        languageIdValue = languageId.intValue();
                    }
                }
                // The item id and amount go into the request, while the item itself goes to the
                // observer together with the activity.
                viewModel.loadCartSummary(productDetailActivity, languageIdValue, productDetailActivity.userId, productDetailActivity.userToken, productsItem.getId(), amount).observe(productDetailActivity, new ResponseObserver(productDetailActivity, productsItem, 13));
                return;
            default:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                int flag2 = ProductDetailActivity.defaultFlag;
                ShopViewModel viewModel2 = productDetailActivity.getViewModel();
                User user2 = productDetailActivity.user;
                if (user2 != null) {
                    Integer languageId2 = user2.getLanguageId();
                    if (languageId2 != null) {
                        languageIdValue = languageId2.intValue();
                    }
                }
                // Same request inputs as branch 0, but the reply is handled by a
                // ProductDetailObserver that gets only the activity.
                viewModel2.loadProductDetails(productDetailActivity, languageIdValue, productDetailActivity.userId, productDetailActivity.userToken, productsItem.getId(), amount).observe(productDetailActivity, new ProductDetailObserver(productDetailActivity, 3));
                return;
        }
    }

    @Override // yl.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                // The first argument must be a ProductsItem, and the other two may be any Number,
                // whose int values are taken; for example, a Long 3 becomes 3.
                addToCart((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
            default:
                addToCart((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
        }
    }
}
