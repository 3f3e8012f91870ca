/*
 * Handles the two buttons of the orders screen, chosen by the action number given at construction.
 * Action 0 acts as back: it opens DashBoardActivity and finishes when the activity's loader flag
 * is TRUE, and otherwise does a normal back press. Any other action opens DashBoardActivity with a
 * "from" extra set to the shop tab's id.
 */
package app.orders;

import android.content.Intent;
import android.view.View;

import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.myOrder.MyOrdersActivity;
import com.criyagen.R;

import kotlin.jvm.internal.Intrinsics;

public final class OrderClickHandler implements View.OnClickListener {
    // Selects which click behaviour runs: 0 = back, otherwise open the shop tab.
    public final int action;
    public final MyOrdersActivity activity;

    public OrderClickHandler(MyOrdersActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                MyOrdersActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Boolean bool = activity.loader;
                // areEqual treats a null loader like FALSE, so only an explicit TRUE leads to the
                // dashboard.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    activity.startActivity(new Intent(activity, (Class<?>) DashBoardActivity.class));
                    activity.finish();
                    return;
                } else {
                    activity.onBackPressed();
                    return;
                }
            }
            default: {
                MyOrdersActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, (Class<?>) DashBoardActivity.class).putExtra("from", R.id.navigation_shop));
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity, so pressing back on the dashboard does not return to this
                // screen.
                activity.finishAffinity();
                return;
            }
        }
    }
}
