/*
 * Handles a click on the coupon screen by its action code: 0 closes the activity, and any other
 * value asks the activity to apply the coupon code it currently holds. The activity is captured at
 * construction, so each listener acts on that one activity.
 */
package renvezo.ui;

import android.view.View;

import com.zallalia.ui.renveZo.RenveZoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RenveZoClickListener implements View.OnClickListener {

    public final int action;
    public final RenveZoActivity activity;

    public RenveZoClickListener(RenveZoActivity renveZoActivity, int action) {
        this.action = action;
        this.activity = renveZoActivity;
    }

    @Override
    public final void onClick(View view) {
        int currentAction = this.action;
        RenveZoActivity renveZoActivity = this.activity;
        switch (currentAction) {
            case 0:
                int closeFlags = RenveZoActivity.FLAGS;
                Intrinsics.checkNotNullParameter(renveZoActivity, "this$0");
                renveZoActivity.finish();
                return;
            default:
                int applyFlags = RenveZoActivity.FLAGS;
                Intrinsics.checkNotNullParameter(renveZoActivity, "this$0");
                // couponCode is read at click time, so it reflects the activity's value then, not
                // at construction.
                renveZoActivity.applyCoupon(renveZoActivity.couponCode);
                return;
        }
    }
}
