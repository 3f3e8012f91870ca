/*
 * Reacts to values observed by PelnoRaFragment: server results, a paged crop list, an empty-list
 * flag and the removal of a selected crop. Indices 0 and 3 pass a result to handleResult, which
 * switches on the same index. Case 0 there fills the top-crops adapter; its default branch
 * (reached from index 3) stores two flags in preferences on success and opens DashBoardActivity.
 * Index 1 submits the paged list, 2 swaps the list for the empty view, and any other index removes
 * a crop from the selected list, putting a top-crops one back at its saved position.
 */
package app.pelnora;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.IndexedLambda;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter4.HomeProductAdapter;
import app.ui.binding.PelnoRaBinding;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import app.selection2.SelectedCrop;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CropListBean;
import com.zallalia.data.model.CropsItem;
import com.zallalia.ui.auth.add_crops.PelnoRaFragment;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.criyagen.R;

import java.util.Collection;
import java.util.List;

import logging.Logger2;

import logging.LoggerHolder;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One Function1 shared by several PelnoRaFragment callbacks. The index picks the behaviour, and
 * each index must be wired to a callback whose value has the type its branch casts to; otherwise
 * the cast throws ClassCastException.
 */
public final class PelnoRaHandler extends Lambda implements Function1 {
    /**
     * Decides both the branch in invoke and, for 0 and 3, the branch in handleResult.
     */
    public final int index;
    /**
     * Its adapters and binding are used directly; each must be set before the matching branch
     * runs.
     */
    public final PelnoRaFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        PelnoRaFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // Reaches handleResult case 0, which loads the top-crops list.
                handleResult((ApiResult) value);
                return unit;
            case 1:
                PagedList it = (PagedList) value;
                PagedListAdapter pagedItemAdapter = fragment.otherCropsAdapter;
                if (pagedItemAdapter != null) {
                    // PagedListAdapter works out the row changes from the new PagedList itself, so
                    // no notify call follows.
                    pagedItemAdapter.submitList(it);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("otherCropsAdapter");
                throw null;
            case 2:
                Boolean it2 = (Boolean) value;
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                // true hides the RecyclerView (8, View.GONE) and shows the empty view (0,
                // View.VISIBLE); false does the reverse.
                if (it2.booleanValue()) {
                    PelnoRaBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((RecyclerView) binding2.recyclerView).setVisibility(8);
                    PelnoRaBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.emptyView.setVisibility(0);
                } else {
                    PelnoRaBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    ((RecyclerView) binding4.recyclerView).setVisibility(0);
                    PelnoRaBinding binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    binding5.emptyView.setVisibility(8);
                }
                return unit;
            case 3:
                // Reaches the default branch of handleResult, the one that handles the saved-crops
                // result.
                handleResult((ApiResult) value);
                return unit;
            default:
                SelectedCrop selectedCrop = (SelectedCrop) value;
                Intrinsics.checkNotNullParameter(selectedCrop, "selectedCrop");
                ListAdapter selectedAdapter = fragment.selectedCropsAdapter;
                if (selectedAdapter != null) {
                    List<Object> currentList = selectedAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "selectedCropsAdapter.currentList");
                    // A mutable copy, because the adapter's current list is read-only.
                    List<SelectedCrop> removedItemList = CollectionsKt.toMutableList((Collection) currentList);
                    // Removes every entry for which the wrapped IndexedLambda, built with the
                    // removed crop, returns true.
                    removedItemList.removeIf(new PredicateWrapper(new IndexedLambda(21, selectedCrop)));
                    ListAdapter selectedAdapter2 = fragment.selectedCropsAdapter;
                    if (selectedAdapter2 != null) {
                        selectedAdapter2.submitList(removedItemList);
                        PelnoRaBinding binding6 = fragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        ((AppCompatTextView) binding6.selectedCountText).setText(fragment.getString(R.string.crop_selected_count, Integer.valueOf(CollectionsKt.toList(removedItemList).size())));
                        // The tag and crop were stored by CropSelectionHandler. Only "top_crops"
                        // entries are put back, because "all_crops" picks were never taken out of
                        // the paged list.
                        String lastLocation = selectedCrop.lastLocation.lastLocation;
                        CropsItem cropItem = selectedCrop.lastLocation.crop;
                        if (Intrinsics.areEqual(lastLocation, "top_crops")) {
                            HomeProductAdapter homeProductAdapter2 = fragment.topCropsAdapter;
                            if (homeProductAdapter2 != null) {
                                List currentList2 = homeProductAdapter2.items;
                                try {
                                    // Re-inserts at the saved position. If the list has shrunk
                                    // since, add throws IndexOutOfBoundsException and the crop is
                                    // appended instead: saved position 7 with 3 items left puts it
                                    // fourth.
                                    currentList2.add(selectedCrop.lastLocation.lastLocationIndex, cropItem);
                                } catch (Exception e) {
                                    Logger2 logger2 = LoggerHolder.logger;
                                    logger2.getClass();
                                    Logger2.warn();
                                    currentList2.add(cropItem);
                                }
                                HomeProductAdapter homeProductAdapter3 = fragment.topCropsAdapter;
                                if (homeProductAdapter3 != null) {
                                    Intrinsics.checkNotNullParameter(currentList2, "cropsList");
                                    // The list was changed in place, so a full redraw is needed to
                                    // show the restored crop.
                                    homeProductAdapter3.items = currentList2;
                                    homeProductAdapter3.notifyDataSetChanged();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("topCropsAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("topCropsAdapter");
                                throw null;
                            }
                        }
                        // Rebinds every selected row in addition to the change detection
                        // submitList already started.
                        RecyclerView.Adapter adapter = fragment.selectedCropsAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("selectedCropsAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("selectedCropsAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedCropsAdapter");
                throw null;
        }
    }

    /**
     * Switches on the handler's own index: 0 is for the top-crops fetch and anything else for the
     * saved-crops result. It is reached only from invoke cases 0 and 3.
     */
    public final void handleResult(ApiResult result) {
        Loading loading = Loading.INSTANCE;
        int index = this.index;
        Object obj = this.fragment;
        switch (index) {
            case 0:
                PelnoRaFragment fragment = (PelnoRaFragment) obj;
                // Errors and Loading are ignored in this branch; the top-crops list keeps whatever
                // it showed before.
                if ((result instanceof ErrorResult) || Intrinsics.areEqual(result, loading)) {
                    return;
                }
                if (result instanceof Success2) {
                    PelnoRaBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    AppCompatTextView topCropsTextView = (AppCompatTextView) binding.topCropsTextView;
                    Intrinsics.checkNotNullExpressionValue(topCropsTextView, "binding.topCropsTextView");
                    Success2 success = (Success2) result;
                    CropListBean data = (CropListBean) ((BaseResponse) success.response).getData();
                    Collection collection = (Collection) (data != null ? data.getCrops() : null);
                    // The label is visible (0) only when the crop list is non-null and non-empty;
                    // "^ true" negates the empty test. An empty list gives true ^ true = false, so
                    // 8 (GONE).
                    topCropsTextView.setVisibility((collection == null || collection.isEmpty()) ^ true ? 0 : 8);
                    CropListBean fetchData = (CropListBean) ((BaseResponse) success.response).getData();
                    if (fetchData != null) {
                        List<CropsItem> crops = fetchData.getCrops();
                        if (crops != null) {
                            // A mutable copy, because the pick and removal paths add and remove
                            // items of topCropsAdapter.items in place.
                            List<CropsItem> fetchCropsList = CollectionsKt.toMutableList((Collection) crops);
                            HomeProductAdapter homeProductAdapter = fragment.topCropsAdapter;
                            if (homeProductAdapter != null) {
                                homeProductAdapter.items = fetchCropsList;
                                homeProductAdapter.notifyDataSetChanged();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("topCropsAdapter");
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                PelnoRaFragment fragment2 = (PelnoRaFragment) obj;
                if (result instanceof Success2) {
                    Context requireContext = fragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Both preference flags are written before the dashboard starts, so the new
                    // activity already sees them.
                    PreferencesHelper.createHelper(requireContext).putBoolean("user_added_crops", true);
                    Context requireContext2 = fragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    PreferencesHelper.createHelper(requireContext2).putBoolean("in_auth_flow", false);
                    fragment2.startActivity(new Intent(fragment2.requireContext(), (Class<?>) DashBoardActivity.class).addFlags(335577088));
                    return;
                } else if (result instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) result).exception;
                    Object[] objArr = new Object[0];
                    logger.getClass();
                    Logger2.error(objArr);
                    return;
                } else {
                    // Loading is accepted and nothing is done.
                    Intrinsics.areEqual(result, loading);
                    return;
                }
        }
    }

    public PelnoRaHandler(PelnoRaFragment fragment, int i) {
        super(1);
        this.index = i;
        this.fragment = fragment;
    }
}
