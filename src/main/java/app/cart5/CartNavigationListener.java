/*
 * Routes taps on the cart screen's buttons, with the action number fixed at construction choosing
 * one destination per listener. Action 0 closes the screen, and actions 1 to 3 open the wishlist
 * screen with a title and a numeric type. Action 4 goes to checkout, and any other value opens
 * RenveZoActivity expecting a result. Each branch relies only on the activity and its own fields,
 * such as cartCount and user.
 */
package app.cart5;

import android.content.Intent;
import android.view.View;

import com.zallalia.data.model.User;
import com.zallalia.executive_UI.cart.ECartActivity;
import com.zallalia.ui.renveZo.RenveZoActivity;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.checkout.CheckoutActivity;
import com.zallalia.ui.wishlist.WishlistActivity;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class CartNavigationListener implements View.OnClickListener {
    public final int action;
    public final CartActivity activity;

    public CartNavigationListener(CartActivity cartActivity, int action) {
        this.action = action;
        this.activity = cartActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        CartActivity cartActivity = this.activity;
        switch (action) {
            case 0: {
                int marker = CartActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                cartActivity.finish();
                return;
            }
            case 1: {
                int marker = CartActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                // Each wishlist branch pairs a title extra with a type number: 5 here, 1 for "Save
                // for Later" and 3 for "Past Purchases".
                cartActivity.startActivity(new Intent(cartActivity, WishlistActivity.class).putExtra("title", "Recommended").putExtra("type", 5));
                return;
            }
            case 2: {
                int marker = CartActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                cartActivity.startActivity(new Intent(cartActivity, WishlistActivity.class).putExtra("title", "Save for Later").putExtra("type", 1));
                return;
            }
            case 3: {
                int marker = CartActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                cartActivity.startActivity(new Intent(cartActivity, WishlistActivity.class).putExtra("title", "Past Purchases").putExtra("type", 3));
                return;
            }
            case 4: {
                int marker = CartActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                Integer num = cartActivity.cartCount;
                // Only a count of exactly 0 blocks checkout. A null count proceeds, and so does
                // any other value, such as 3.
                if (num == null || num.intValue() != 0) {
                    // Executive users ("ae") go to their own cart screen, everyone else to checkout
                    User user = cartActivity.user;
                    // A null user, or a user whose type is null, does not equal "ae", so it opens
                    // CheckoutActivity.
                    cartActivity.startActivity(Intrinsics.areEqual(user != null ? user.getUserType() : null, "ae") ? new Intent(cartActivity, ECartActivity.class) : new Intent(cartActivity, CheckoutActivity.class));
                    return;
                } else {
                    ToastUtils.makeToast(cartActivity, "Your cart is empty", 0, 3).show();
                    return;
                }
            }
            default: {
                int marker = CartActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                // Request code 1 identifies this launch when its result comes back to the
                // activity.
                cartActivity.startActivityForResult(new Intent(cartActivity, RenveZoActivity.class), 1);
                return;
            }
        }
    }
}
