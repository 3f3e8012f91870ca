/*
 * Callback shared by several screen events that dispatches on index. Index 0 stores the date and
 * time of a picked availability slot. Indexes 1 and 5 route an ApiResult to handleResponse, and 2
 * and 4 route a PagedList to onCropsResult. Index 3 toggles the progress bar, and higher values
 * handle a crop problem click. handleResponse and onCropsResult switch on the same index again: 1
 * means availability and 5 means last visit, while 2 means crops and 4 means the visit list. Every
 * branch writes its results into fields or views of the held activity.
 */
package droneservice.listeners;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import app.holder.CartAdapter;

import app.util2.AppUtils;

import android.view.View;
import android.widget.Toast;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.DroneAvailabilityItem;
import com.zallalia.data.model.ExDroneAvailabilityResponse;
import com.zallalia.data.model.VisitItem;
import com.zallalia.data.model.VisitListBean;
import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import logging.Logger2;
import logging.LoggerHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DroneServiceHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke, handleResponse and onCropsResult. It never changes after
     * construction, so each instance serves one event type.
     */
    public final int index;
    public final ExDroneServiceActivity activity;

    public DroneServiceHandler(ExDroneServiceActivity activity, int index) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes a single argument.
        super(1);
        this.index = index;
        this.activity = activity;

    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        switch (index) {
            case 0: { // selected availability slot
                DroneAvailabilityItem obj = (DroneAvailabilityItem)object;
                String thisWeek;
                String date;
                // orderRef gets the first 10 characters, which is the yyyy-MM-dd part of a
                // timestamp shaped like yyyy-MM-ddTHH:mm:ss. A null item or a null createdAt
                // stores null, and a createdAt shorter than 10 characters throws
                // StringIndexOutOfBoundsException.
                if (obj != null && (thisWeek = obj.getCreatedAt()) != null) {
                    date = thisWeek.substring(0, 10);
                    Intrinsics.checkNotNullExpressionValue(date, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                } else {
                    date = null;
                }
                activity.orderRef = date;
                String time = null;
                if (obj != null) {
                    String createdAt = obj.getCreatedAt();
                    if (createdAt != null) {
                        // Keeps characters 11 to 15 (HH:mm) as the time, so createdAt must be at
                        // least 16 characters long.
                        time = createdAt.substring(11, 16);
                        Intrinsics.checkNotNullExpressionValue(time, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    }
                }
                activity.orderNote = time;
                return unit;
            }
            case 1: {
                // Index 1 lands in handleResponse's availability branch. Index 5 below lands in
                // its default branch, which handles the last visit.
                handleResponse((ApiResult) object);
                return unit;
            }
            case 2: {
                // Index 2 lands in onCropsResult's crops branch. Index 4 below lands in its
                // default branch, which handles the visit list.
                onCropsResult((PagedList) object);
                return unit;
            }
            case 3: { // progress visibility
                View smoothProgressBar;
                Boolean isLoading = (Boolean)object;
                // A null Boolean throws here instead of reaching the unboxing in the if.
                Intrinsics.checkNotNullExpressionValue(isLoading,"it");
                if (isLoading) {
                    smoothProgressBar = this.activity.getBinding().progressBar;
                    i = 8;
                } else {
                    smoothProgressBar = this.activity.getBinding().progressBar;
                }
                smoothProgressBar.setVisibility(i);
                return unit;
            }
            case 4: {
                onCropsResult((PagedList) object);
                return unit;
            }

            case 5: {
                handleResponse((ApiResult) object);
                return unit;
            }
            default: { // crop problem click
                // Only ids 1 and 2 change state, and they set lastCropIndex and cropSelectionCount
                // to opposite values. Id 1 gives 1 and 0, and id 2 gives 0 and 1. Any other id
                // leaves both fields as they were.
                CropProblem obj = (CropProblem)object;
                Intrinsics.checkNotNullParameter(obj,"onClick");
                int id = obj.id;
                if (id != 1) {
                    if (id == 2) {
                        this.activity.lastCropIndex = 0;
                        this.activity.cropSelectionCount = 1;
                    }
                } else {
                    this.activity.lastCropIndex = 1;
                    this.activity.cropSelectionCount = 0;
                }
                return unit;
            }
        }
    }

    /**
     * Handles one ApiResult state. Success2 fills views, ErrorResult reports the error text, and
     * Loading is compared against but changes nothing.
     */
    public final void handleResponse(ApiResult resource) {
        Loading loading = Loading.INSTANCE;
        List list = null;
        switch (index) {
            case 1: { // drone availability
                // Nothing is shown when the availability list is missing or empty, so whatever
                // adapter recDate already had stays in place.
                if (resource instanceof Success2) {
                    Success2 success = (Success2) resource;
                    ExDroneAvailabilityResponse data = (ExDroneAvailabilityResponse) ((BaseResponse) success.response).getData();
                    Collection availability = (Collection) (data != null ? data.getDroneAvailabilityItem() : null);
                    if (availability != null && !availability.isEmpty()) {
                        // Copying into a fresh ArrayList gives the adapter its own list, while the
                        // loop below still marks the same item objects.
                        ArrayList items = new ArrayList<>();
                        ExDroneAvailabilityResponse data2 = (ExDroneAvailabilityResponse) ((BaseResponse) success.response).getData();
                        if (data2 != null) {
                            list = data2.getDroneAvailabilityItem();
                        }
                        Intrinsics.checkNotNull(list);
                        items.addAll((Collection) list);

                        for (DroneAvailabilityItem cartItem : (ArrayList<DroneAvailabilityItem>) items) {
                            // The areas are compared as floats (the acre field takes decimals). An
                            // empty or non-numeric acre field leaves the item unmarked.
                            try {
                            if (activity.getIntent().hasExtra("EDIT")) {
                                float totalAreValue = Float.parseFloat(String.valueOf(cartItem.getTotalArea()));
                                float spinnerValue = Float.parseFloat(activity.getBinding().textAcre.getText().toString());
                                // Example: totalArea 5.5 with acre text "4" marks the item true,
                                // while acre text "6" marks it false.
                                cartItem.setGrater(totalAreValue > spinnerValue);

                            } else {
                                float totalAreValue = Float.parseFloat(String.valueOf(cartItem.getTotalArea()));
                                float spinnerValue = Float.parseFloat(activity.getBinding().textAcre.getText().toString());
                                cartItem.setGrater(totalAreValue > spinnerValue);
                            }
                            } catch (NumberFormatException e) {
                                cartItem.setGrater(false);
                            }
                        }
                        // The index-0 handler passed to CartAdapter writes orderRef and orderNote
                        // through invoke's first branch when it receives a DroneAvailabilityItem.
                        CartAdapter cartAdapter = new CartAdapter(activity, items, new DroneServiceHandler(activity, 0));
                        activity.getBinding().recDate.setAdapter(cartAdapter);
                        cartAdapter.notifyDataSetChanged();
                    }
                }
                else if (resource instanceof ErrorResult) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, ((ErrorResult)resource).exception, 0).show();
                }
                else {
                    Intrinsics.areEqual(resource, loading);
                }
                break;
            }

            default: { // last visit details
                if (resource instanceof Success2) {
                    Success2 success = (Success2) resource;
                    VisitListBean data = (VisitListBean) ((BaseResponse) success.response).getData();
                    if (data != null) {
                        list = data.getItems();
                    }
                    // Only the first visit in the list is shown. An empty or missing list shows
                    // the fixed "No visits found" text instead.
                    if (list != null && !list.isEmpty()) {
                        VisitItem item = (VisitItem) list.get(0);
                        // The shown date comes from passing updatedAt with an input pattern and an
                        // output pattern, and it is appended after the "Last visited by " prefix.
                        activity.getBinding().lastVisitText.setText(AppUtils.concatTwoStrings("Last visited by ",
                                com.bumptech.glide.d_2.t(0, String.valueOf(item.getUpdatedAt()),
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd, MMM yyyy hh:mm a")));
                        VisitListBean data1 = (VisitListBean) ((BaseResponse) success.response).getData();
                        if (data1 != null) {
                            List<VisitItem> items3 = data1.getItems();
                            if (items3 != null) {
                                VisitItem item1 = items3.get(0);
                                if (item1 != null) {
                                    item1.getId();
                                }
                            }
                        }
                    } else {
                        activity.getBinding().lastVisitText.setText("No visits found");
                    }
                }
                else if (resource instanceof ErrorResult) {
                    Logger2 logger22 = LoggerHolder.instance;
                    String message = ((ErrorResult)resource).exception;
                    Object[] objArray = new Object[0];
                    logger22.getClass();
                    Logger2.log(objArray);
                }
                else {
                    Intrinsics.areEqual(resource, loading);
                }
                break;
            }
        }

}

    /**
     * Takes a PagedList for index 2 (crops) or for any other index (visits). The list is submitted
     * to the matching adapter only when that adapter already exists.
     */
    public final void onCropsResult(PagedList cropsItemCalendarEvent) {

        switch (index) {
            case 2: { // crops list, remembers the first crop id
                PagedListAdapter cropAdapter = activity.cropAdapter;
                if (cropAdapter != null) {
                    cropAdapter.submitList(cropsItemCalendarEvent);
                }
                // serviceId follows the incoming list: while the adapter diffs it against a
                // previous one, getCurrentList still gives the previous list.
                PagedListAdapter currentAdapter = activity.cropAdapter;
                boolean z;
                if (currentAdapter != null) {
                    Collection currentList = cropsItemCalendarEvent;
                    z = currentList != null && !currentList.isEmpty();
                } else {
                    z = false;
                }
                // z is true only when the adapter exists and the list has at least one element,
                // which keeps the get(0) below in range.
                if (z) {
                    PagedListAdapter adapter = activity.cropAdapter;
                    PagedList calendars = adapter != null ? cropsItemCalendarEvent : null;
                    Intrinsics.checkNotNull(calendars);
                    // A null first element, as a PagedList placeholder can be, sets serviceId to
                    // null.
                    CropsItem item = (CropsItem) calendars.get(0);
                    activity.serviceId = item != null ? Integer.valueOf(item.getId()) : null;
                }
                break;
            }

            default: { // visit list
                // Each emitted list is appended to activity.visits, which this method never
                // clears, so repeated emissions pile up their items there.
                activity.visits.addAll(cropsItemCalendarEvent);
                PagedListAdapter serviceAdapter = activity.serviceAdapter;
                if (serviceAdapter != null) {
                    serviceAdapter.submitList(cropsItemCalendarEvent);
                }
                break;
            }
        }

    }
}
