/*
 * Performs one dashboard click action, chosen by index when the listener is built. Index 0 opens
 * the side menu. Index 1 opens the add-farm screen for a logged-in user and otherwise calls d_2.k0
 * with the activity. Indexes 2, 3 and 4 open the cart, notifications and the wishlist, and any
 * other value opens product search. Every screen is started through the fragment, with the
 * activity as the intent's context.
 */
package app.dashboard.calendar;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zallalia.ui.addFarm.AddFarmActivity;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.dashboard.crop_calendar.CropCalanderFragment;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.search.SearchProductsActivity;
import com.zallalia.ui.sideMenu.SideMenuActivity;
import com.zallalia.ui.wishlist.WishlistActivity;
import com.bumptech.glide.d_2;

public final class DashboardClickListener implements View.OnClickListener {
    public final CropCalanderFragment fragment;
    public final FragmentActivity activity;
    // Selects which dashboard action this listener performs.
    public final int index;

    public DashboardClickListener(CropCalanderFragment cropCalanderFragment, FragmentActivity fragmentActivity, int index) {
        this.index = index;
        this.fragment = cropCalanderFragment;
        this.activity = fragmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.startActivity(new Intent(activity, SideMenuActivity.class));
                return;
            case 1:
                // Read at click time, so a login that happens after the listener was set is still
                // seen.
                if (fragment.isLoggedIn) {
                    fragment.startActivity(new Intent(activity, AddFarmActivity.class));
                } else {
                    d_2.k0(activity);
                }
                return;
            case 2:
                fragment.startActivity(new Intent(activity, CartActivity.class));
                return;
            case 3:
                fragment.startActivity(new Intent(activity, NotificationActivity.class));
                return;
            case 4:
                // The wishlist intent carries a title extra and a type extra of 2.
                fragment.startActivity(new Intent(activity, WishlistActivity.class).putExtra("title", "Liked Products")
                        .putExtra("type", 2));
                return;
            // Any index outside 0 to 4, negative values included, ends up here and opens search.
            default:
                fragment.startActivity(new Intent(activity, SearchProductsActivity.class));
                return;
        }
    }
}
