/*
 * Handles the search screen's toolbar clicks by type code: 0 goes back, 1 opens the cart, and any
 * other value opens WishlistActivity as a "Liked Products" list.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.search.SearchProductsActivity;
import com.zallalia.ui.wishlist.WishlistActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final int type;
    public final SearchProductsActivity activity;

    @Override
    public final void onClick(View view) {
        int i = SearchProductsActivity.CLASS_INIT;
        int i2 = this.type;
        SearchProductsActivity activity = this.activity;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, CartActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The wishlist screen gets the activity's visitId and cartType, plus a fixed type
                // of 2.
                activity.startActivity(new Intent(activity, WishlistActivity.class).putExtra("title", "Liked Products").putExtra("visitId", activity.visitId).putExtra("cartType", activity.cartType).putExtra("type", 2));
                return;
        }
    }

    /**
     * The type code is the second argument.
     */
    public SearchClickListener(SearchProductsActivity searchProductsActivity, int i) {
        this.type = i;
        this.activity = searchProductsActivity;
    }
}
