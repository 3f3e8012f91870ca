/*
 * Handles two buttons on the crop detail screen, picked by the constructor that built the
 * listener: arguments in the order (activity, response) set mode 0 and (response, activity) set
 * mode 1. Mode 0 calls the advisor phone number found in the server response, asking for the call
 * permission first if it is not held. Mode 1 gathers every product listed in the response's
 * calendar entries into a JSON array and sends it through the crop view model in a coroutine,
 * whose LiveData result the activity observes. Both modes read the response as a Success2, so they
 * need a successful result.
 */
package app.zaldevio;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CprGarviLia;
import com.zallalia.data.model.User;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import androidx.core.content.ContextCompat;

import app.cpr.AdvisorDetails;
import app.cpr.CprItem;
import app.cpr.CprProductDetails;
import app.cpr.CprResponse;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.network2.ApiResult;
import app.network2.Success2;

import app.observer.FunctionObserver;

import app.sync.ZaldeVioViewModel;
import app.sync.DeviceIdLoadCoroutine;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import views.ViewFinder;

public final class ZaldeVioActionListener implements View.OnClickListener {
    public final ZaldeVioActivity activity;
    public final ApiResult response;
    public final int mode;

    public ZaldeVioActionListener(ZaldeVioActivity activity, ApiResult response) {
        this.mode = 0;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ApiResult apiResult = this.response;
                // phone stays null if the data, the cpr item or the advisor details are missing.
                Object data = ((BaseResponse) ((Success2) apiResult).response).getData();
                String phone = null;
                CprResponse zaldeVioResponse = (CprResponse) data;
                if (zaldeVioResponse != null) {
                    CprItem cprData = zaldeVioResponse.getCprData();
                    if (cprData != null) {
                        AdvisorDetails advisorDetails = cprData.getAdvisorDetails();
                        if (advisorDetails != null) {
                            phone = advisorDetails.getPhone();
                        }
                    }
                }
                int companion = ZaldeVioActivity.companionId;
                // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, only when the
                // permission is held; with a null phone nothing happens, and when the permission
                // is not held this click only requests it and places no call.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") == 0) {
                    if (phone != null) {
                        Intent intent = new Intent("android.intent.action.CALL");
                        // ACTION_CALL dials at once without showing the dialer, which is why
                        // CALL_PHONE has to be held.
                        intent.setData(Uri.parse("tel:" + phone));
                        activity.startActivity(intent);
                    }
                } else {
                    activity.activityResultLauncher.launch("android.permission.CALL_PHONE");
                }
                break;
            default:
                ApiResult apiResult2 = this.response;
                Object data2 = ((BaseResponse) ((Success2) apiResult2).response).getData();
                CprResponse responseCrop = (CprResponse) data2;
                CprItem cprItem;
                List<CprGarviLia> calendarEntries;
                ArrayList arrayList2;
                // Entries with a null or empty product list are dropped, then the remaining lists
                // are joined in order; for example entries holding [A, B], [] and [C] give [A, B,
                // C]. arrayList2 stays null when the data, the cpr item or the calendar list is
                // missing.
                if (responseCrop != null && (cprItem = responseCrop.getCprData()) != null
                        && (calendarEntries = cprItem.getGarviLia()) != null) {
                    // only calendar entries that carry products
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : calendarEntries) {
                        CprGarviLia cprGarviLia = (CprGarviLia) obj;
                        List<CprProductDetails> productDetails = cprGarviLia.getProductDetails();
                        if (productDetails != null && !productDetails.isEmpty()) {
                            arrayList.add(obj);
                        }
                    }
                    arrayList2 = new ArrayList();
                    for (Object obj2 : arrayList) {
                        List<CprProductDetails> productDetails2 = ((CprGarviLia) obj2).getProductDetails();
                        List productList = productDetails2 != null ? CollectionsKt.toList(productDetails2) : null;
                        CollectionsKt.addAll(arrayList2, productList);
                    }
                } else {
                    arrayList2 = null;
                }
                // Each product becomes one object with variant_id, quantity and product_id; when
                // arrayList2 is null the array is sent empty.
                JsonArray optAddToCart = new JsonArray();
                if (arrayList2 != null) {
                    Iterable iterable2 = arrayList2;
                    ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        CprProductDetails cprProductDetails = (CprProductDetails) it2.next();
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("variant_id", cprProductDetails.getVariantId());
                        jsonObject.addProperty("quantity", cprProductDetails.getQuantity());
                        jsonObject.addProperty("product_id", cprProductDetails.getProductId());
                        optAddToCart.add(jsonObject);
                        arrayList5.add(Unit.INSTANCE);
                    }
                }
                int companion2 = ZaldeVioActivity.companionId;
                ZaldeVioViewModel zaldeVioViewModel = activity.getCropViewModel();
                final ZaldeVioActivity zaldeVioActivity = activity;
                final String str = zaldeVioActivity.userId;
                final String str2 = zaldeVioActivity.userToken;
                User user = zaldeVioActivity.user;
                Integer languageId = null;
                // languageId stays null when no user is loaded on the activity.
                if (user != null) {
                    languageId = user.getLanguageId();
                }
                // The load runs on AppDispatchers.background, off the click thread. Its result is
                // then tied to the activity through a FunctionObserver wrapping ZaldeVioLambda.
                LiveData s11 = ViewFinder.launchLiveData(
                        Dispatchers.getIO(),
                        new DeviceIdLoadCoroutine(zaldeVioViewModel, zaldeVioActivity, str, str2, languageId, optAddToCart, 0, 0, null));
                // LiveData hands the result to ZaldeVioLambda only while the activity is at least
                // started, and drops the observer when the activity is destroyed.
                s11.observe(zaldeVioActivity, new FunctionObserver(25, new ZaldeVioLambda(activity, 10)));
                break;
        }
    }

    public ZaldeVioActionListener(ApiResult apiResult, ZaldeVioActivity zaldeVioActivity) {
        mode = 1;
        response = apiResult;
        activity = zaldeVioActivity;
    }
}
