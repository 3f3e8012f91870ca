/*
 * Handles clicks for several checkout-screen controls, with the kind fixed at construction
 * choosing the action. Each branch reads visitId, type and isFromShop from the activity at click
 * time, so a type already reset to 0 by CartActionLambda is what the intents carry.
 */
package app.cart2;

import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;
import com.zallalia.executive_UI.cart.ECartActivity;
import com.zallalia.executive_UI.checkout.ECheckoutActivity;
import com.zallalia.ui.renveZo.RenveZoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutClickListener implements View.OnClickListener {
    public final int kind;
    public final ECheckoutActivity activity;

    public CheckoutClickListener(ECheckoutActivity eCheckoutActivity, int i) {
        this.kind = i;
        this.activity = eCheckoutActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ECheckoutActivity eCheckoutActivity = this.activity;
        // 0: close, 1: add products, 2: open cart, otherwise: pick a coupon
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(eCheckoutActivity, "this$0");
                eCheckoutActivity.finish();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(eCheckoutActivity, "this$0");
                // cartType is always 2 here; visitId is put as an Integer extra and may be null.
                eCheckoutActivity.startActivity(new Intent(eCheckoutActivity, (Class<?>) MeldaNexActivity.class).putExtra("visitId", eCheckoutActivity.visitId).putExtra("cartType", 2));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(eCheckoutActivity, "this$0");
                // Passes the activity's current type, so the cart screen sees any reset made since
                // the listener was created.
                eCheckoutActivity.startActivity(new Intent(eCheckoutActivity, (Class<?>) ECartActivity.class).putExtra("visitId", eCheckoutActivity.visitId).putExtra("type", eCheckoutActivity.type));
                break;
            default:
                Intrinsics.checkNotNullParameter(eCheckoutActivity, "this$0");
                // Request code 1 means the result comes back through the activity's
                // onActivityResult with requestCode 1.
                eCheckoutActivity.startActivityForResult(new Intent(eCheckoutActivity, (Class<?>) RenveZoActivity.class).putExtra("type", eCheckoutActivity.type).putExtra("isFromShop", eCheckoutActivity.isFromShop).putExtra("visitId", eCheckoutActivity.visitId), 1);
                break;
        }
    }
}
