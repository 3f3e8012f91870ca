/*
 * Click handler for ExFinTechActivity's buttons, one class serving three buttons by kind: going
 * back, opening the shared date-range dialog, or starting FinTechItemsActivity to add an entry.
 */
package app.observer;

import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.ExFintech_create.FinTechItemsActivity;
import com.zallalia.executive_UI.fin_tech_list.ExFinTechActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinTechClickListener implements View.OnClickListener {
    // 0 goes back, 1 hands the activity to the shared helper, any other value opens the add screen
    public final int kind;

    public final ExFinTechActivity activity;

    public FinTechClickListener(ExFinTechActivity exFinTechActivity, int i) {
        this.kind = i;
        this.activity = exFinTechActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ExFinTechActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Each branch checks the captured activity is non-null before using it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                app.agri.ui.DateRangeDialog.show(activity, "ExFinTechActivity");
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the extra "from" set to "add" is sent; no item goes with it, so the started
                // screen receives no existing entry.
                activity.startActivity(new Intent(activity, FinTechItemsActivity.class).putExtra("from", "add"));
                break;
        }
    }
}
