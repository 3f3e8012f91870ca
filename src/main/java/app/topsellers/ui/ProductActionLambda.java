/*
 * Takes an item, a 1/0 status and a position from the products adapter and sends the change to the
 * server through the activity's ShopViewModel. The request uses the signed-in user's language id,
 * or 1 when there is none, plus the activity's stored user id and token. Variant 0 calls
 * loadCartSummary and observes the result with a ResponseObserver that holds the item. Any other
 * variant calls loadProductDetails and observes it with a TopSellersObserver.
 */
package app.topsellers.ui;

import app.cart4.ResponseObserver;
import app.request.ShopViewModel;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.ui.topSellingProducts.TopSellersActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProductActionLambda extends Lambda implements Function3 {
    // 0 sends a like change, anything else a wishlist change.
    public final int variant;
    public final TopSellersActivity activity;

    public ProductActionLambda(TopSellersActivity topSellersActivity, int variant) {
        super(3);
        this.variant = variant;
        this.activity = topSellersActivity;
    }

    /**
     * Unboxes status and position from Number, because the generic Function3 passes them boxed,
     * then returns Unit.
     */
    @Override
    public final Object invoke(Object item, Object status, Object position) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                addItem((ProductsItem) item, ((Number) status).intValue(), ((Number) position).intValue());
                return unit;
            default:
                addItem((ProductsItem) item, ((Number) status).intValue(), ((Number) position).intValue());
                return unit;
        }
    }

    public final void addItem(ProductsItem item, int status, int position) {
        int variant = this.variant;
        // Fallback used when the activity has no user or the user's language id is null.
        int languageId = 1;
        TopSellersActivity topSellersActivity = this.activity;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "item");
                ShopViewModel viewModel = topSellersActivity.getViewModel();
                User user = topSellersActivity.user;
                if (user != null) {
                    Integer userLanguageId = user.getLanguageId();
                    if (userLanguageId != null) {
                        languageId = userLanguageId.intValue();
                    }
                }
                // The activity is the lifecycle owner, so LiveData stops delivering results to
                // this observer once the activity is destroyed.
                viewModel.loadCartSummary(topSellersActivity, languageId, topSellersActivity.userId, topSellersActivity.userToken, item.getId(), status).observe(topSellersActivity, new ResponseObserver(16, item, topSellersActivity));
                return;
            default:
                Intrinsics.checkNotNullParameter(item, "item");
                ShopViewModel viewModel2 = topSellersActivity.getViewModel();
                User user2 = topSellersActivity.user;
                if (user2 != null) {
                    Integer userLanguageId2 = user2.getLanguageId();
                    if (userLanguageId2 != null) {
                        languageId = userLanguageId2.intValue();
                    }
                }
                viewModel2.loadProductDetails(topSellersActivity, languageId, topSellersActivity.userId, topSellersActivity.userToken, item.getId(), status).observe(topSellersActivity, new TopSellersObserver(topSellersActivity, 3));
                return;
        }
    }
}
