package app.ui.dravenor;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.g1_2;

import com.zallalia.executive_UI.crop_deals_payment.ExDraveNorPaymentActivity;

import app.sync.ZaldeVioViewModel;
import app.sync.DeviceBindingUpdater;

import kotlinx.coroutines.Dispatchers;

import views.ViewFinder;

/**
 * One listener class serves both buttons of the payment screen, chosen by action.
 */
public final class DraveNorPaymentClickListener implements View.OnClickListener {
    public final int action;
    public final ExDraveNorPaymentActivity activity;

    public DraveNorPaymentClickListener(ExDraveNorPaymentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // 0 goes back, any other action requests a payment token for the deal
    @Override
    public final void onClick(View view){
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                ZaldeVioViewModel viewModel = activity.viewModel;
                // The request sends the farmer, crop, deal and price stored on the activity;
                // cropId and price are only filled once the deal details have loaded.
                LiveData liveData = ViewFinder.liveData(Dispatchers.getIO(), new DeviceBindingUpdater(viewModel, activity,
                        activity.farmerId, activity.cropId, activity.dealId, activity.price, null));
                // Mode 0 makes the observer open checkout with the token returned by this request.
                DraveNorPaymentObserver observer = new DraveNorPaymentObserver(activity, 0);
                liveData.observe(activity, new g1_2(25, observer));
                return;
        }
    }
}
