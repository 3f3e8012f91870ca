/*
 * Handles three click actions on the store-visit screen, chosen by type: 0 closes the screen, 1
 * opens ECheckoutActivity, and any other value opens AddProductsActivity. Both screens it opens
 * get the activity's visitId and a "type" extra of 3.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.E_StoreVisit.StoreVisitActivity;
import com.zallalia.executive_UI.checkout.ECheckoutActivity;
import com.zallalia.executive_UI.productList.AddProductsActivity;

public final class StoreVisitClickListener implements View.OnClickListener {
    public final int type;
    public final StoreVisitActivity activity;
    public StoreVisitClickListener(StoreVisitActivity activity,int type){
        this.type=type;
        this.activity=activity;
    }

    public void onClick(View v) {
        switch (type){
            case 0:
                activity.finish();
                break;
            case 1:
                // visitId is read from the activity at click time, not at construction, so any
                // change to that field before the click is carried along.
                Intent checkoutIntent = (new Intent(activity, ECheckoutActivity.class))
                        .putExtra("visitId", activity.visitId)
                        .putExtra("type", 3);
                activity.startActivity(checkoutIntent);
                break;
            default:
                // Same extras as the checkout intent; only the target screen differs.
                Intent addProductsIntent = (new Intent(activity, AddProductsActivity.class))
                        .putExtra("visitId", activity.visitId)
                        .putExtra("type", 3);
                activity.startActivity(addProductsIntent);
        }
    }
}
