/*
 * Callback for a product action in SearchProductsActivity, invoked with an item and two ints. Type
 * 0 requests the cart summary through the activity's view model and observes the result with a
 * ResponseObserver. Any other type requests product details and observes them with SearchObserver
 * type 1, which toasts the server message. Both send the user's language id, falling back to 1,
 * with the user id, token, product id and the first int.
 */
package app.search;

import app.cart4.ResponseObserver;
import app.request.ShopViewModel;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.ui.search.SearchProductsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductActionHandler extends Lambda implements Function3 {
    public final int type;
    public final SearchProductsActivity activity;

    public ProductActionHandler(SearchProductsActivity searchProductsActivity, int i) {
        super(3);
        this.type = i;
        this.activity = searchProductsActivity;
    }

    public final void invoke(ProductsItem productsItem, int i, int i2) {
        int i3 = SearchProductsActivity.CLASS_INIT;
        SearchProductsActivity searchProductsActivity = this.activity;
        // Language id used when the user or the user's language id is null.
        int i4 = 1;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                // The second int argument is not used in either branch.
                searchProductsActivity.getViewModel().loadCartSummary(searchProductsActivity, searchProductsActivity.user != null && searchProductsActivity.user.getLanguageId() != null ? searchProductsActivity.user.getLanguageId() : i4, searchProductsActivity.userId, searchProductsActivity.userToken, productsItem.getId(), i).observe(searchProductsActivity, new ResponseObserver(15, productsItem, searchProductsActivity));
                return;
            default:
                Intrinsics.checkNotNullParameter(productsItem, "item");
                ShopViewModel viewModel = searchProductsActivity.getViewModel();
                if (searchProductsActivity.user != null && searchProductsActivity.user.getLanguageId() != null) {
                    i4 = searchProductsActivity.user.getLanguageId();
                }
                viewModel.loadProductDetails(searchProductsActivity, i4, searchProductsActivity.userId, searchProductsActivity.userToken, productsItem.getId(), i).observe(searchProductsActivity, new SearchObserver(searchProductsActivity, 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                invoke((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
            default:
                invoke((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return unit;
        }
    }
}
