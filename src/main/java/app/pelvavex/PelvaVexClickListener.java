/*
 * Handles the plan screen's buttons: action 0 closes the screen, and any other action starts a
 * crop-map payment. The payment path first tags the analytics user with id, name and state and
 * logs a crop_map_payment_initiated event with farm and crop details. It then has the view model
 * load a payment token on the IO dispatcher, using the stored device id, user id, selected plan,
 * farm id and amount. Every input is read from the activity's fields at the moment of the tap.
 */
package app.pelvavex;

import com.google.firebase.analytics.FirebaseAnalytics;
import app.common.PreferencesHelper;


import android.os.Bundle;
import android.view.View;

import com.zallalia.data.model.CreateFarmResponse;
import com.zallalia.data.model.User;
import com.zallalia.ui.miriRoPlan.MiriRoPlanActivity;

import app.sync.ZaldeVioViewModel;
import app.sync.FarmPaymentTokenLoader;

import kotlinx.coroutines.Dispatchers;

import views.ViewFinder;


import kotlin.jvm.internal.Intrinsics;

public final class PelvaVexClickListener implements View.OnClickListener {
    // 0 = close, anything else = start the payment
    public final int action;
    public final MiriRoPlanActivity activity;

    public PelvaVexClickListener(MiriRoPlanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MiriRoPlanActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                Bundle bundle = new Bundle();
                CreateFarmResponse farm = activity.createFarmResponse;
                // String.valueOf turns a missing farm into the text "null" instead of leaving the
                // key out. The user id and state id below are handled the same way.
                bundle.putString("FarmID", String.valueOf(farm != null ? farm.getFarmId() : null));
                bundle.putString("CropName", activity.cropName);
                bundle.putString("CropSowingDate", activity.cropSowingDate);
                bundle.putString("CropAcre", activity.cropAcre);
                String analyticsUserId = String.valueOf(activity.userId);
                User user = activity.user;
                String name = user != null ? user.getName() : null;
                User stateUser = activity.user;
                String location = String.valueOf(stateUser != null ? stateUser.getStateId() : null);
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                // The user id and user properties are set before logEvent, so the event is
                // recorded against this user.
                analytics.setUserId(analyticsUserId);
                analytics.setUserProperty("Name", name);
                analytics.setUserProperty("Location", location);
                analytics.logEvent("crop_map_payment_initiated", bundle);
                ZaldeVioViewModel viewModel = activity.viewModel;
                // viewModel is a lateinit field, so a tap before it is assigned throws here,
                // before any request is made.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String deviceId = PreferencesHelper.createHelper(activity).getString("device_id");
                String userId = activity.userId;
                String selectedPlan = activity.selectedPlan;
                CreateFarmResponse farmForId = activity.createFarmResponse;
                // farmId and amount are both null when the activity holds no farm response, and
                // they are passed on to the loader as null.
                Integer farmId = farmForId != null ? farmForId.getFarmId() : null;
                CreateFarmResponse farmForAmount = activity.createFarmResponse;
                String amount = farmForAmount != null ? farmForAmount.getAmount() : null;
                // The result goes to PelvaVexObserver action 1, the payment-token branch, and is
                // observed with the activity as lifecycle owner.
                ViewFinder.liveData(Dispatchers.getIO(), new FarmPaymentTokenLoader(viewModel, activity, "3", deviceId, userId, selectedPlan, farmId, amount, null))
                        .observe(activity, new PelvaVexObserver(activity, 1));
                return;
            }
        }
    }
}
