/*
 * Receives ApiResult updates from LiveData on the add-farm screen, with the action code choosing
 * which request's result is handled. Action 0 handles the crop list: on success it puts a
 * CartAdapter built from the list on the recycler view, and on error it shows a toast. Any other
 * action handles the create-farm result that AddFarmClickListener observes with action 1. On
 * success it shows the server message, logs a crop_added analytics event with the farm details and
 * closes the activity. Loading updates change nothing in either branch.
 */
package ui.addfarm;

import com.google.firebase.analytics.FirebaseAnalytics;
import app.holder.CartAdapter;


import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.k_2;
import androidx.lifecycle.Observer;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CreateFarmResponse;
import com.zallalia.data.model.CropListBean;
import com.zallalia.data.model.User;
import com.zallalia.ui.addFarm.AddFarmActivity;


import app.ui.binding.ContentBinding;

import kotlin.jvm.internal.Intrinsics;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import toast.ToastUtils;

public final class AddFarmObserver implements Observer {
    public final int action;
    public final AddFarmActivity activity;

    public AddFarmObserver(AddFarmActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Loading loading = Loading.INSTANCE;
        AddFarmActivity farmActivity = this.activity;
        switch (this.action) {
            case 0: {
                ApiResult apiResult = (ApiResult) obj;
                int defaultId = AddFarmActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(farmActivity, "this$0");
                if (apiResult instanceof Success2) {
                    ContentBinding contentBinding = farmActivity.binding;
                    if (contentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CartAdapter cartAdapter = null;
                    // The Success2 payload is a BaseResponse whose data is the crop list; when
                    // that data is null the adapter stays null, so setAdapter clears any list
                    // shown before.
                    CropListBean cropListBean = (CropListBean) ((BaseResponse) ((Success2) apiResult).response).getData();
                    if (cropListBean != null) {
                        cartAdapter = new CartAdapter(farmActivity, cropListBean, new k_2(18, farmActivity), new androidx.lifecycle.i_2(11, farmActivity));
                    }
                    contentBinding.recyclerView.setAdapter(cartAdapter);
                } else if (apiResult instanceof ErrorResult) {
                    // Errors show the ErrorResult exception in a short Toast and leave the current
                    // list as it is.
                    Toast.makeText(farmActivity, ((ErrorResult) apiResult).exception, 0).show();
                } else {
                    // Loading, or any other result type, changes nothing on screen; the result of
                    // this comparison is not used.
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            default: {
                ApiResult apiResult = (ApiResult) obj;
                int defaultId = AddFarmActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(farmActivity, "this$0");
                if (apiResult instanceof Success2) {
                    Success2 success = (Success2) apiResult;
                    // The server's message is shown first; then the analytics bundle is filled
                    // before the screen closes.
                    ToastUtils.makeToast(farmActivity, ((BaseResponse) success.response).getMessage(), 0, 1).show();
                    Bundle bundle = new Bundle();
                    CreateFarmResponse data = (CreateFarmResponse) ((BaseResponse) success.response).getData();
                    Integer farmId;
                    String farmIdText;
                    // FarmID is null when the response has no data or no farm id, and it still
                    // goes into the bundle under that key.
                    if (data != null && (farmId = data.getFarmId()) != null) {
                        farmIdText = farmId.toString();
                    } else {
                        farmIdText = null;
                    }
                    bundle.putString("FarmID", farmIdText);
                    bundle.putString("CropName", farmActivity.selectedCropName);
                    ContentBinding contentBinding = farmActivity.binding;
                    if (contentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Sowing date and acre are read from the input fields when the response
                    // arrives, so they show what is on screen then, not a copy taken at submit.
                    bundle.putString("CropSowingDate", ((EditText) contentBinding.separatorMiddle).getText().toString());
                    ContentBinding contentBinding2 = farmActivity.binding;
                    if (contentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bundle.putString("CropAcre", ((EditText) contentBinding2.separatorTop).getText().toString());
                    // String.valueOf turns a null userId, or a missing user or state id, into the
                    // text "null", so analytics always receives a string for these two.
                    String userId = String.valueOf(farmActivity.userId);
                    User user = farmActivity.user;
                    String userName = user != null ? user.getName() : null;
                    User user2 = farmActivity.user;
                    String stateId = String.valueOf(user2 != null ? user2.getStateId() : null);
                    // The user id and properties are set before logEvent, so the crop_added event
                    // is recorded under them.
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(farmActivity);
                    analytics.setUserId(userId);
                    analytics.setUserProperty("Name", userName);
                    analytics.setUserProperty("Location", stateId);
                    analytics.logEvent("crop_added", bundle);
                    // Only a successful save closes the form; on an error the entries stay open
                    // for another try.
                    farmActivity.finish();
                } else if (apiResult instanceof ErrorResult) {
                    ToastUtils.makeToast(farmActivity, ((ErrorResult) apiResult).exception, 0, 3).show();
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
        }
    }
}
