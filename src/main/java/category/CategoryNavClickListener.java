/*
 * Handles clicks on the category screen; the mode fixed at construction picks the action. Mode 0
 * goes back, 1 opens notifications, 2 the cart, 3 the wishlist screen set up as liked products,
 * and any other value opens search. Each action launches from the stored activity and keeps no
 * state of its own, so one instance per button is created with the matching mode.
 */
package category;

import android.content.Intent;
import android.view.View;

import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.category.CategoryActivity;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.search.SearchProductsActivity;
import com.zallalia.ui.wishlist.WishlistActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryNavClickListener implements View.OnClickListener {
    // Selects which navigation action this listener performs.
    public final int mode;
    public final CategoryActivity activity;

    public CategoryNavClickListener(CategoryActivity categoryActivity, int i) {
        this.mode = i;
        this.activity = categoryActivity;
    }

    /**
     * Goes through the activity's back handling rather than finish(), so whatever back behaviour
     * the activity defines applies.
     */
    private final void goBack(CategoryActivity categoryActivity, View view) {
        int REQUEST_CODE = CategoryActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
        categoryActivity.onBackPressed();
    }

    private final void openNotifications(CategoryActivity categoryActivity, View view) {
        int REQUEST_CODE = CategoryActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
        categoryActivity.startActivity(new Intent(categoryActivity, NotificationActivity.class));
    }

    private final void openCart(CategoryActivity categoryActivity, View view) {
        int REQUEST_CODE = CategoryActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
        categoryActivity.startActivity(new Intent(categoryActivity, CartActivity.class));
    }

    /**
     * Reuses the wishlist screen, passing a title and a type value of 2 as extras for that screen
     * to read.
     */
    private final void openLikedProducts(CategoryActivity categoryActivity, View view) {
        int REQUEST_CODE = CategoryActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
        categoryActivity.startActivity(new Intent(categoryActivity, WishlistActivity.class).putExtra("title", "Liked Products").putExtra("type", 2));
    }

    private final void openSearch(CategoryActivity categoryActivity, View view) {
        int REQUEST_CODE = CategoryActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
        categoryActivity.startActivity(new Intent(categoryActivity, SearchProductsActivity.class));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view argument is passed along but none of the actions read it.
        int i = this.mode;
        CategoryActivity categoryActivity = this.activity;
        switch (i) {
            case 0:
                goBack(categoryActivity, view);
                return;
            case 1:
                openNotifications(categoryActivity, view);
                return;
            case 2:
                openCart(categoryActivity, view);
                return;
            case 3:
                openLikedProducts(categoryActivity, view);
                return;
            // Any mode outside 0 to 3 falls through to search, so an unexpected value still opens
            // a screen.
            default:
                openSearch(categoryActivity, view);
                return;
        }
    }
}
