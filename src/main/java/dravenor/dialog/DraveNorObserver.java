/*
 * Handles values for ExDraveNorActivity, with one class serving several streams through the kind
 * fixed at construction. invoke casts each value for its kind and updates the activity's views,
 * adapters and fields, handing paged lists to onCropsUpdated. A non-empty crop list makes its
 * first crop the selected one and calls loadDraveNor. A deal plan result sets the result count and
 * the deals list, and a loading flag hides or shows the crop section.
 */
package dravenor.dialog;

import app.util2.AppUtils;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CropDealPlans;
import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.CropsItems;
import com.zallalia.executive_UI.crop_deals.ExDraveNorActivity;

import app.ui.binding.BannerHeaderBinding;

import java.util.Collection;
import java.util.List;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import crops.CropAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Extends Kotlin's Lambda and implements Function1, so it can be passed where a one-argument
 * Kotlin function is expected; every path through invoke returns Unit.INSTANCE.
 */
public final class DraveNorObserver extends Lambda implements Function1 {
    // Selects what this observer reacts to: 0 = crop deal plans result, 1 = crop list,
    // 2 = loading flag, anything else = deals list.
    public final int kind;
    public final ExDraveNorActivity activity;

    /**
     * invoke calls this for kind 1 and for any kind other than 0, 1 and 2; its own switch
     * separates only kind 1, so those other kinds take the deals path.
     */
    public final void onCropsUpdated(PagedList events) {
        int kind = this.kind;
        ExDraveNorActivity act = activity;
        switch (kind) {
            case 1: {
                PagedListAdapter adapter = act.cropAdapter;
                // With a null adapter the submit is skipped, and the same field read again leaves
                // hasCrops false, so no crop is selected.
                if (adapter != null) {
                    adapter.submitList(events);
                }
                PagedListAdapter adapter1 = act.cropAdapter;
                boolean hasCrops = false;
                if (adapter1 != null) {
                    Collection collection = adapter1.getCurrentList();
                    if (collection != null && !collection.isEmpty()) {
                        hasCrops = true;
                    }
                }
                if (hasCrops) {
                    // Preselect the first crop and load its deals
                    PagedListAdapter adapter2 = act.cropAdapter;
                    PagedList list;
                    CropsItem item;
                    Integer id;
                    // get(0) is reached only after the non-empty check above. A null adapter or a
                    // null first item stores a null id, but loadDraveNor still runs.
                    if (adapter2 != null && (list = adapter2.getCurrentList()) != null
                            && (item = (CropsItem) list.get(0)) != null) {
                        id = item.getId();
                    } else {
                        id = null;
                    }
                    // loadDraveNor receives only the activity, so the selected id is stored on it
                    // before the call.
                    act.selectedCropId = id;
                    ExDraveNorActivity.loadDraveNor(act);
                }
                return;
            }
            default: {
                // The list is appended to act.items before the submit, and stays appended even
                // when dealsAdapter is null.
                act.items.addAll(events);
                PagedListAdapter dealsAdapter = act.dealsAdapter;
                if (dealsAdapter != null) {
                    dealsAdapter.submitList(events);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ExDraveNorActivity act = activity;
        switch (kind) {
            case 0: {
                ApiResult result = (ApiResult) value;
                // Only a success with at least one plan item shows the list; null data, null items
                // or an empty list all go to the 0 Results branch.
                if (result instanceof Success2) {
                    Success2 success = (Success2) result;
                    CropDealPlans data = (CropDealPlans) ((BaseResponse) success.response).getData();
                    boolean hasItems = false;
                    if (data != null) {
                        List<CropsItems> items = data.getItems();
                        if (items != null && !((Collection) items).isEmpty()) {
                            hasItems = true;
                        }
                    }
                    if (hasItems) {
                        ((RecyclerView) act.getBinding().recyclerDeals).setVisibility(0);
                        databinding.ActivityExDraveNorBinding binding = act.getBinding();
                        BaseResponse response = (BaseResponse) success.response;
                        CropDealPlans data1 = (CropDealPlans) response.getData();
                        List<CropsItems> items1;
                        Integer count;
                        if (data1 != null && (items1 = data1.getItems()) != null) {
                            count = items1.size();
                        } else {
                            count = null;
                        }
                        String text = AppUtils.concat(count, " Results");
                        binding.textResultCount.setText(text);
                        // A new CropAdapter is built for each successful non-empty result and
                        // wired to the activity's itemClickListener.
                        CropDealPlans data2 = (CropDealPlans) response.getData();
                        if (data2 != null) {
                            List<CropsItems> items2 = data2.getItems();
                            if (items2 != null) {
                                ((RecyclerView) act.getBinding().recyclerDeals)
                                        .setAdapter(new CropAdapter(items2, act.itemClickListener, 0));
                            }
                        }
                    } else {
                        // Visibility 4 is INVISIBLE, so the empty deals list keeps its layout
                        // space.
                        act.getBinding().textResultCount.setText("0 Results");
                        ((RecyclerView) act.getBinding().recyclerDeals).setVisibility(4);
                    }
                } else if (result instanceof ErrorResult) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(act, ((ErrorResult) result).exception.toString(), 0).show();
                } else {
                    Intrinsics.areEqual(result, Loading.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1:
                onCropsUpdated((PagedList) value);
                return Unit.INSTANCE;
            case 2: {
                Boolean loading = (Boolean) value;
                // A null Boolean throws here, with the name it in the message, before the unboxing
                // below.
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                int visibility = 0;
                View view;
                // true hides both the crop list and cropsSection with GONE (8); false shows both
                // with VISIBLE (0).
                if (loading) {
                    View cropList = (RecyclerView) act.getBinding().recyclerCrops;
                    visibility = 8;
                    cropList.setVisibility(8);
                    view = act.getBinding().cropsSection;
                } else {
                    view = (RecyclerView) act.getBinding().recyclerCrops;
                }
                view.setVisibility(visibility);
                act.getBinding().cropsSection.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            default:
                onCropsUpdated((PagedList) value);
                return Unit.INSTANCE;
        }
    }

    public DraveNorObserver(ExDraveNorActivity activity, int kind) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
}
