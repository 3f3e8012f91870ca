/*
 * Turns results for the store-switch screen into view updates. It is a one-argument Kotlin
 * function whose kind, fixed at construction, decides what invoke does with its argument. Kind 1
 * writes a store count into a label. Kind 2 starts a store change through the view model and
 * observes the resulting LiveData with a new kind-0 instance. Kind 0 and any other kind pass an
 * ApiResult to handleResponse, which either reports the change and refreshes the activity or fills
 * the active-store card from the first store in the response.
 */
package app.velsanix;

import com.bumptech.glide.Glide;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.ActiveItem;
import com.zallalia.data.model.ActiveStoreBean;
import com.zallalia.executive_UI.store_switch.ExVelsaNixActivity;
import com.criyagen.R;

import app.sync.ZaldeVioViewModel;
import app.sync.ObserveStoreResult;

import app.observer.FunctionObserver;

import app.executive.visit.CommonUtils;

import java.util.Collection;
import java.util.List;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import databinding.ActivityExVelsaNixBinding;

import views.ViewFinder;

import kotlin.Unit;

/**
 * Extends Kotlin's Lambda with arity 1 so it can be passed wherever a Function1 is expected. Every
 * call to invoke returns Unit.
 */
public final class VelsaNixUpdater extends Lambda implements Function1, activescreen.ActivePageCallback {
    /**
     * 0 is a store-change result, 1 a store count, 2 a selected store, and any other value an
     * active-store response.
     */
    public final int kind;
    public final ExVelsaNixActivity activity;

    public VelsaNixUpdater(ExVelsaNixActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int mode = kind;
        ExVelsaNixActivity activity = this.activity;
        switch (mode) {
            case 0:
                handleResponse((ApiResult) value);
                return unit;
            case 1:
                // Example: a count of 4 gives "Available Stores (4)", and a null count prints as
                // null.
                Integer count = (Integer) value;
                ((TextView) activity.getBinding().imgShare).setText("Available Stores (" + count + ")");
                return unit;
            case 2:
                // switch to the selected store and observe the result with a kind-0 updater
                ActiveItem item = (ActiveItem) value;
                int requestCode = ExVelsaNixActivity.initMarker;
                ZaldeVioViewModel cropViewModel = activity.getViewModel();
                // A null item sends a null id into ObserveStoreResult; nothing here stops that
                // request.
                String itemId = item != null ? item.getId() : null;
                LiveData liveResult = ViewFinder.liveData(
                        im.IoDispatcher.b,
                        new ObserveStoreResult(cropViewModel, activity, itemId, null)
                );

                // The kind-0 instance sends the change's outcome to handleResponse's
                // toast-and-refresh branch. Using the activity as lifecycle owner ties the
                // subscription to that screen.
                VelsaNixUpdater updater = new VelsaNixUpdater(activity, 0);
                liveResult.observe(activity, new FunctionObserver(13, updater));
                return unit;
            default:
                handleResponse((ApiResult) value);
                return unit;
        }
    }

    /**
     * kind decides how the result is shown. Kind 0 reports a store change, and every other kind
     * renders the active store.
     */
    public final void handleResponse(ApiResult result) {
        Loading loading = Loading.INSTANCE;
        int mode = kind;
        ExVelsaNixActivity activity = this.activity;
        int shown = 0;
        switch (mode) {
            case 0:
                if (result instanceof Success2) {
                    // Shows the server message, then calls activity.refresh. Loading produces no
                    // change in either branch.
                    Toast.makeText(activity, String.valueOf(((BaseResponse) ((Success2) result).response).getMessage()), 0).show();
                    int tag = ExVelsaNixActivity.initMarker;
                    activity.refresh();
                } else if (result instanceof ErrorResult) {
                    Toast.makeText(activity, ((ErrorResult) result).exception, 0).show();
                } else {
                    Intrinsics.areEqual(result, loading);
                }
                return;
            default:
                if (result instanceof Success2) {
                    Success2 success = (Success2) result;
                    // A success with null data leaves every view as it was.
                    if (((BaseResponse) success.response).getData() != null) {
                        BaseResponse response = (BaseResponse) success.response;
                        ActiveStoreBean data = (ActiveStoreBean) response.getData();
                        String fallbackPhone = null;
                        Collection storeItems = (Collection) (data != null ? data.getItems() : null);
                        int visibility = 1;
                        // Continues only for a non-empty item list. An empty or missing list
                        // leaves the card untouched.
                        if ((storeItems != null && !storeItems.isEmpty() ? 0 : 1) == 0) {
                            ActiveStoreBean data1 = (ActiveStoreBean) response.getData();
                            List<ActiveItem> items;
                            ActiveItem item;
                            if (data1 != null && (items = data1.getItems()) != null) {
                                // Only the first store in the list is displayed.
                                item = items.get(0);
                            } else {
                                item = null;
                            }
                            ActivityExVelsaNixBinding binding = activity.getBinding();
                            View cardView = (CardView) binding.cardView5;
                            Intrinsics.checkNotNullExpressionValue(cardView, "cardView5");
                            ActiveStoreBean data2 = (ActiveStoreBean) response.getData();
                            List<ActiveItem> items1;
                            int hasItems;
                            if (data2 != null && (items1 = data2.getItems()) != null && !((Collection) items1).isEmpty()) {
                                hasItems = 1;
                            } else {
                                hasItems = 0;
                            }
                            // Inside this branch the list is known to be non-empty, so both the
                            // card and the subtitle end up VISIBLE. Each test repeats the outer
                            // condition.
                            cardView.setVisibility(hasItems != 0 ? 0 : 8);
                            View titleSub = (TextView) binding.textTitleSub;
                            Intrinsics.checkNotNullExpressionValue(titleSub, "textTitleSub");
                            ActiveStoreBean data3 = (ActiveStoreBean) response.getData();
                            List<ActiveItem> items2;
                            if (data3 == null || (items2 = data3.getItems()) == null
                                    || !!((Collection) items2).isEmpty()) {
                                visibility = 0;
                            }
                            titleSub.setVisibility(visibility == 0 ? 8 : shown);
                            ((com.bumptech.glide.RequestBuilder) Glide.with(activity)
                                    .load(item != null ? item.getImageUrl() : null).placeholder(R.drawable.feedback_placeholder))
                                    .into(binding.imgArrow);
                            String name = item != null ? item.getName() : null;
                            binding.imageAgri.setText(name);
                            String address1;
                            // A missing address is shown as an empty string instead of null.
                            if (item == null || (address1 = item.getAddress1()) == null) {
                                address1 = "";
                            }
                            binding.textName.setText(address1);
                            // fallbackPhone is always null, so with no item the phone part passed
                            // to CommonUtils.concat is null too.
                            String phoneText = CommonUtils.concat("+", item != null ? item.getPhoneCode() : null, " ",
                                    item != null ? item.getPhone() : fallbackPhone);
                            binding.textDate.setText(phoneText);
                        }
                    }
                } else if (result instanceof ErrorResult) {
                    // Errors are shown as a short toast of the exception text, the same as in kind
                    // 0.
                    Toast.makeText(activity, ((ErrorResult) result).exception.toString(), 0).show();
                } else {
                    Intrinsics.areEqual(result, loading);
                }
                return;
        }
    }
}
