/*
 * Click listener that runs one of three actions on an order history activity, chosen by a selector
 * fixed at construction, so one class can serve several views.
 */
package app.orderhistory;

import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.E_order_history.ExOrderHistoryActivity;
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity;

public final class ExOrderHistoryClickListener implements View.OnClickListener {
    // Picks the action: 0 goes back, 1 hands the screen name to the glide helper, anything else opens the product list.
    public final int selector;
    public final ExOrderHistoryActivity activity;

    public ExOrderHistoryClickListener(ExOrderHistoryActivity exOrderHistoryActivity, int i) {
        this.selector = i;
        this.activity = exOrderHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        ExOrderHistoryActivity exOrderHistoryActivity = this.activity;
        switch (i) {
            case 0:
                exOrderHistoryActivity.onBackPressed();
                return;
            case 1:
                // Passes the activity and its screen name string to DateRangeDialog.show.
                app.agri.ui.DateRangeDialog.show(exOrderHistoryActivity, "ExOrderHistoryActivity");
                return;
            default:
                // Opens the product list with the boolean extra "shop" set to true; every selector
                // other than 0 and 1 ends up here.
                exOrderHistoryActivity.startActivity(new Intent(exOrderHistoryActivity, RecProductlistActivity.class).putExtra("shop", true));
                return;
        }
    }
}
