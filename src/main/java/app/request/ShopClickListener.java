/*
 * Opens shop screens from the shop fragment's clickable views, with one listener per view and type
 * choosing the target activity. Each branch builds an explicit Intent from the fragment's host
 * activity and starts it through the fragment. Types 3, 5 and 6 and the default also put a title
 * and a numeric type extra on the Intent.
 */
package app.request;

import android.content.Intent;
import android.view.View;

import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.dashboard.shop.ShopFragment;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.ui.search.SearchProductsActivity;
import com.zallalia.ui.sideMenu.SideMenuActivity;
import com.zallalia.ui.topSellingProducts.TopSellersActivity;
import com.zallalia.ui.wishlist.WishlistActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShopClickListener implements View.OnClickListener {

    // selects which screen the clicked view opens
    public final int type;
    /**
     * Host fragment used to start each activity and, through getActivity(), as the Intent's
     * context.
     */
    public final ShopFragment fragment;

    @Override
    public final void onClick(View v) {
        ShopFragment shopFragment = this.fragment;
        // Mapping: 0 side menu, 1 notifications, 2 cart, 3 top sellers, 4 search, 5 product list,
        // and 6 or any other value the wishlist.
        switch(type) {
            case 0: {
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                shopFragment.startActivity(new Intent(shopFragment.getActivity(), (Class<?>) SideMenuActivity.class));
                return;
            }
            case 1: {
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                shopFragment.startActivity(new Intent(shopFragment.getActivity(), (Class<?>) NotificationActivity.class));
                return;
            }
            case 2: {
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                shopFragment.startActivity(new Intent(shopFragment.getActivity(), (Class<?>) CartActivity.class));
                return;
            }
            case 3: {
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                // The "type" extra differs by destination: 4 here, 5 for top deals and
                // recommended, and 2 for liked products.
                shopFragment.startActivity(new Intent(shopFragment.getActivity(), (Class<?>) TopSellersActivity.class).putExtra("title", "Top Selling Products").putExtra("type", 4));
                return;
            }
            case 4: {
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                shopFragment.startActivity(new Intent(shopFragment.getActivity(), (Class<?>) SearchProductsActivity.class));
                return;
            }
            case 5: {
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                // Top deals use ProductListActivity with type 5, the same number the recommended
                // branch sends to a different activity.
                shopFragment.startActivity(new Intent(shopFragment.getActivity(), (Class<?>) ProductListActivity.class).putExtra("title", "Top Deals").putExtra("type", 5));
                return;
            }
            case 6: {
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                // Type 6 and the default both open WishlistActivity; only their title and type
                // extras, 5 versus 2, tell the two apart.
                shopFragment.startActivity(new Intent(shopFragment.getActivity(), (Class<?>) WishlistActivity.class).putExtra("title", "Recommended").putExtra("type", 5));
                return;
            }
            default: {
                int fieldFlag = ShopFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                shopFragment.startActivity(new Intent(shopFragment.getActivity(), (Class<?>) WishlistActivity.class).putExtra("title", "Liked Products").putExtra("type", 2));
                return;
            }
        }
    }

    /**
     * type is not range-checked, so any value below 0 or above 6 opens the liked-products screen.
     */
    public ShopClickListener(ShopFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

}
