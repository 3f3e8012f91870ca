/*
 * Routes market-place screen results into the activity's lists, pending selection fields and
 * views, choosing the handler from mode. invoke is the entry point: it casts its argument by mode
 * and calls onResponse or onListResult, or handles a Boolean directly. Crop and purpose lists fill
 * dropdowns whose click listeners share the same list objects, so row positions map to ids. A
 * loaded market item prefills the form inputs and, when the intent carries a from extra, the
 * pending ids and location.
 */
package app.marketplace;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CropTypeBean;
import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.MarketItem;
import com.zallalia.data.model.MarketPlaceData;
import com.zallalia.data.model.PurposesItem;
import com.zallalia.executive_UI.market_place.ExMarketPlaceActivity;
import com.criyagen.R;

import databinding.ActivityExMarketPlaceBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Success2;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

/**
 * Callback whose mode picks the work: 0, 2 and 3 take an ApiResult, 1 and 4 a PagedList, and
 * any other mode a Boolean.
 */
public final class MarketPlaceResponseHandler extends Lambda implements Function1 {
    // selects which result this handler processes
    public final int mode;
    /**
     * Owner of the lists, pending id and text fields and binding views that every mode reads or
     * writes.
     */
    public final ExMarketPlaceActivity activity;

    public MarketPlaceResponseHandler(ExMarketPlaceActivity activity, int mode) {
        // Declares a one-argument function, matching invoke(Object).
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 1 rebuilds the crop dropdown; every other mode, reached as mode 4 from invoke, stores
     * the page and submits it to the adapter.
     */
    public final void onListResult(PagedList pagingData) {
        int mode = this.mode;
        ExMarketPlaceActivity activity = this.activity;
        switch (mode) {
            case 1: {
                // Appended rather than replaced, so the names below come from every crop gathered
                // so far.
                activity.items.addAll(pagingData);
                ArrayList items = activity.items;
                ArrayList<String> names = new ArrayList<>();
                if (items.size() > 0) {
                    // Preselects the first crop's id before the user picks; an empty list leaves
                    // the earlier value.
                    activity.pendingIntValue = ((CropsItem) items.get(0)).getId();
                }
                int i = 0;
                for (Object next : items) {
                    int i2 = i + 1;
                    // i only turns negative after counting past Integer.MAX_VALUE elements; it is
                    // not otherwise used.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    names.add(((CropsItem) next).getName().toString());
                    i = i2;
                }
                Context applicationContext = activity.getApplicationContext();
                // Without an application context the dropdown receives a null adapter.
                ArrayAdapter<String> arrayAdapter = applicationContext != null
                        ? new ArrayAdapter<String>(applicationContext, R.layout.layout_spinner_item, names) : null;
                activity.getBinding().cropDropdown.setAdapter(arrayAdapter);
                ActivityExMarketPlaceBinding binding = activity.getBinding();
                // The listener gets this same items list, so clicking position p selects
                // items.get(p), whose name is names.get(p).
                binding.cropDropdown.setOnItemClickListener(new SpinnerSelectionListener(activity, items, 0));
                activity.getBinding().cropDropdown.showDropDown();
                return;
            }
            default: {
                activity.searchResults.addAll(pagingData);
                // With no adapter the page is still kept in searchResults.
                PagedListAdapter pagedItemAdapter = activity.service;
                if (pagedItemAdapter != null) {
                    pagedItemAdapter.submitList(pagingData);
                }
                return;
            }
        }
    }

    /**
     * Mode 0 reports a submit result, mode 2 loads purposes, and mode 3 falls to default, which
     * fills the form from one market item.
     */
    public final void onResponse(ApiResult response) {
        int mode = this.mode;
        ExMarketPlaceActivity activity = this.activity;
        switch (mode) {
            case 0:
                if (response instanceof ErrorResult) {
                    // Errors show the exception's text; success shows the server message and
                    // closes the activity.
                    Toast.makeText(activity, ((ErrorResult) response).exception.toString(), 0).show();
                } else if (response instanceof Success2) {
                    String message = ((BaseResponse) ((Success2) response).response).getMessage();
                    Toast.makeText(activity, message, 0).show();
                    activity.finish();
                }
                return;
            case 2:
                if (response instanceof Success2) {
                    Success2 success = (Success2) response;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    // Only errorcode 0 is handled; a null or nonzero code such as 5 leaves the
                    // variety dropdown unchanged.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        CropTypeBean cropTypeBean = (CropTypeBean) ((BaseResponse) success.response).getData();
                        if (cropTypeBean != null) {
                            List<PurposesItem> items = cropTypeBean.getItems();
                            if (items != null) {
                                // Added to the existing list, so repeated loads accumulate
                                // entries.
                                activity.farmerList.addAll(items);
                            }
                        }
                        ArrayList farmerList = activity.farmerList;
                        ArrayList<String> names = new ArrayList<>();
                        if (farmerList.size() > 0) {
                            // Defaults the purpose id to the first entry, as mode 1 does for
                            // crops.
                            activity.pendingIntValue2 = ((PurposesItem) farmerList.get(0)).getId();
                        }
                        int i = 0;
                        for (Object next : farmerList) {
                            int i2 = i + 1;
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            names.add(String.valueOf(((PurposesItem) next).getName()));
                            i = i2;
                        }
                        Context applicationContext = activity.getApplicationContext();
                        ArrayAdapter<String> arrayAdapter = applicationContext != null
                                ? new ArrayAdapter<String>(applicationContext, R.layout.layout_spinner_item, names) : null;
                        activity.getBinding().varietyDropdown.setAdapter(arrayAdapter);
                        ActivityExMarketPlaceBinding binding = activity.getBinding();
                        // Mode 1 makes clicks write pendingIntValue2 from this list.
                        binding.varietyDropdown.setOnItemClickListener(new SpinnerSelectionListener(activity, farmerList, 1));
                    }
                } else if (response instanceof ErrorResult) {
                    // the error message is not passed on to the logger
                    logging.Logger2.log(new Object[0]);
                }
                return;
            default:
                if (response instanceof Success2) {
                    MarketPlaceData marketPlaceData = (MarketPlaceData) ((BaseResponse) ((Success2) response).response).getData();
                    MarketItem data = marketPlaceData != null ? marketPlaceData.getData() : null;
                    // Pending ids, date, time and location are copied only when the intent has a
                    // from extra; the visible inputs below are filled either way.
                    if (activity.getIntent().hasExtra("from")) {
                        activity.pendingIntValue2 = data != null ? data.getVarietyId() : null;
                        activity.pendingText = data != null ? data.getMarketPlaceDate() : null;
                        activity.pendingText2 = data != null ? data.getMarketPlaceTime() : null;
                        activity.pendingInt = data != null ? data.getFarmerId() : null;
                        activity.pendingIntValue = data != null ? data.getCropId() : null;
                        activity.latitude = data != null ? data.getLatitude() : null;
                        activity.longitude = data != null ? data.getLongitude() : null;
                        activity.address = data != null ? data.getLocation() : null;
                    }
                    ArrayList items = activity.items;
                    if (!items.isEmpty()) {
                        int i = 0;
                        // Sets the crop dropdown text for each crop whose id equals the item's
                        // cropId; a null item or cropId matches nothing, leaving the text as it
                        // was.
                        for (Object next : items) {
                            int i2 = i + 1;
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            CropsItem cropsItem = (CropsItem) next;
                            boolean matches = false;
                            if (data != null) {
                                int id = cropsItem.getId();
                                Integer cropId = data.getCropId();
                                matches = cropId != null && id == cropId.intValue();
                            }
                            if (matches) {
                                activity.getBinding().cropDropdown.setText(cropsItem.getName());
                            }
                            i = i2;
                        }
                    }
                    ActivityExMarketPlaceBinding binding = activity.getBinding();
                    // A null item clears every input to null text.
                    binding.gradeInput.setText(data != null ? data.getGrade() : null);
                    binding.qtyInput.setText(data != null ? data.getQty() : null);
                    binding.dateText.setText(data != null ? data.getMarketPlaceDate() : null);
                    binding.timeText.setText(data != null ? data.getMarketPlaceTime() : null);
                    binding.priceInput.setText(data != null ? data.getExceptingPrice() : null);
                } else if (response instanceof ErrorResult) {
                    Toast.makeText(activity, ((ErrorResult) response).exception.toString(), 0).show();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Each branch returns Unit. Modes 1 and 4 both go to onListResult, where 4 takes the
        // default branch.
        switch (this.mode) {
            case 0:
                onResponse((ApiResult) obj);
                return unit;
            case 1:
                onListResult((PagedList) obj);
                return unit;
            case 2:
                onResponse((ApiResult) obj);
                return unit;
            case 3:
                onResponse((ApiResult) obj);
                return unit;
            case 4:
                onListResult((PagedList) obj);
                return unit;
            default:
                // Only false shows the suggestion list; true does nothing.
                if (!(Boolean) obj) {
                    this.activity.getBinding().suggestionDropdown.showDropDown();
                }
                return unit;
        }
    }
}
