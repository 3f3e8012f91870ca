/*
 * Adds a crop the user picks to PelnoRaFragment's selected-crops list, capped at five entries, and
 * updates the count label from the new list size. Index 0 first rebuilds
 * fragment.selectedCropItems from the items flagged in the paged other-crops list, copies them
 * into cropList, then appends the crop tagged "all_crops" at position 0 and scrolls the page to
 * the top. Any other index appends the crop tagged "top_crops" with its list position and takes it
 * out of the top-crops adapter. PelnoRaHandler later reads that tag and position to put a removed
 * crop back. The fragment's adapters must be set before invoke; a missing one throws
 * UninitializedPropertyAccessException.
 */
package app.pelnora;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ListAdapter;

import app.adapter4.HomeProductAdapter;
import androidx.paging.PagedListAdapter;
import app.selection2.SelectedCrop;
import app.selection2.SelectedCropLastLocation;
import app.ui.binding.PelnoRaBinding;

import com.zallalia.data.model.CropsItem;
import com.zallalia.ui.auth.add_crops.PelnoRaFragment;
import com.criyagen.R;

import toast.ToastUtils;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument callback for PelnoRaFragment. Index 0 handles a pick from the all-crops list
 * (crop, selected flag); any other index handles a pick from the top-crops list (crop, position).
 */
public final class CropSelectionHandler extends Lambda implements Function2 {
    /**
     * Fixed at construction; only 0 is told apart, and every other value runs the top-crops
     * branch.
     */
    public final int index;
    /**
     * Read and changed directly through its fields: the adapters, binding, selectedCropItems and
     * cropList.
     */
    public final PelnoRaFragment fragment;

    @Override
    public final Object invoke(Object first, Object second) {
        // Each branch that finishes normally returns Unit, so the caller gets no result beyond the
        // side effects.
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        PelnoRaFragment fragment = this.fragment;
        switch (index) {
            case 0:
                CropsItem cropsItem = (CropsItem) first;
                boolean isSelected = ((Boolean) second).booleanValue();
                // Cleared before the rebuild so ids of crops unflagged since the last pick drop
                // out. Each flagged item adds its id once per pass.
                fragment.selectedCropItems.clear();
                PagedListAdapter pagedItemAdapter = fragment.otherCropsAdapter;
                if (pagedItemAdapter != null) {
                    Iterable iterable = pagedItemAdapter.getCurrentList();
                    if (iterable != null) {
                        // The counter exists only for the overflow guard: it can go negative only
                        // after int overflow, and then throwIndexOverflow throws.
                        int indexLooping = 0;
                        for (Object object : iterable) {
                            int indexLooping2 = indexLooping;
                            indexLooping++;
                            if (indexLooping2 >= 0) {
                                CropsItem cropsItem2 = (CropsItem) object;
                                Integer isSelectedCrop = cropsItem2.isCropSelected();
                                // isCropSelected is an Integer; null or any value other than 1
                                // counts as not selected.
                                if (isSelectedCrop != null && isSelectedCrop.intValue() == 1) {
                                    fragment.selectedCropItems.add(Integer.valueOf(cropsItem2.getId()));
                                }
                            } else {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    // A copy taken with toList, so later changes to selectedCropItems do not reach
                    // cropList.
                    fragment.cropList = CollectionsKt.toList(fragment.selectedCropItems);
                    ListAdapter selectedAdapter = fragment.selectedCropsAdapter;
                    if (selectedAdapter != null) {
                        // The limit is checked before adding: with 5 or more entries only a toast
                        // is shown and nothing is added. With 4 entries the crop is added and the
                        // label shows 5.
                        if (selectedAdapter.getCurrentList().size() >= 5) {
                            ToastUtils.makeToast(fragment.requireContext(), fragment.getString(R.string.add_crops_limit), 0, 3).show();
                        } else {
                            ListAdapter selectedAdapter2 = fragment.selectedCropsAdapter;
                            if (selectedAdapter2 != null) {
                                List<Object> currentList = selectedAdapter2.getCurrentList();
                                Intrinsics.checkNotNullExpressionValue(currentList, "selectedCropsAdapter.currentList");
                                List<SelectedCrop> removedItemList = CollectionsKt.toMutableList((Collection) currentList);
                                // Built on a mutable copy of the adapter's current list. A null
                                // cropsItem appends a null entry instead of throwing.
                                removedItemList.add(cropsItem != null ? new SelectedCrop(cropsItem.getId(), cropsItem.getName(), cropsItem.getImage(), new SelectedCropLastLocation("all_crops", 0, cropsItem)) : null);
                                ListAdapter selectedAdapter3 = fragment.selectedCropsAdapter;
                                if (selectedAdapter3 != null) {
                                    // A new list instance is submitted because ListAdapter ignores
                                    // a resubmission of the same instance; the count label is then
                                    // set from the new size.
                                    selectedAdapter3.submitList(CollectionsKt.toList(removedItemList));
                                    PelnoRaBinding binding = fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    ((AppCompatTextView) binding.selectedCountText).setText(fragment.getString(R.string.crop_selected_count, Integer.valueOf(CollectionsKt.toList(removedItemList).size())));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("selectedCropsAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedCropsAdapter");
                                throw null;
                            }
                        }
                        // Runs whether or not the crop was added, so the page also scrolls to the
                        // top after the limit toast.
                        PelnoRaBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((NestedScrollView) binding2.scrollView).scrollTo(0, 0);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("selectedCropsAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("otherCropsAdapter");
                throw null;
            default:
                CropsItem cropsItem3 = (CropsItem) first;
                // The crop's position in the top-crops list, stored in SelectedCropLastLocation so
                // removal can re-insert it there.
                int itemPosition = ((Number) second).intValue();
                // Unlike branch 0, a null crop throws here before any state changes.
                Intrinsics.checkNotNullParameter(cropsItem3, "crop");
                ListAdapter selectedAdapter4 = fragment.selectedCropsAdapter;
                if (selectedAdapter4 != null) {
                    // Same five-entry cap as branch 0; at the cap the top-crops list is left
                    // unchanged.
                    if (selectedAdapter4.getCurrentList().size() >= 5) {
                        ToastUtils.makeToast(fragment.requireContext(), fragment.getString(R.string.add_crops_limit), 0, 3).show();
                    } else {
                        ListAdapter selectedAdapter5 = fragment.selectedCropsAdapter;
                        if (selectedAdapter5 != null) {
                            List<Object> currentList2 = selectedAdapter5.getCurrentList();
                            Intrinsics.checkNotNullExpressionValue(currentList2, "selectedCropsAdapter.currentList");
                            List<SelectedCrop> removedItemList2 = CollectionsKt.toMutableList((Collection) currentList2);
                            removedItemList2.add(new SelectedCrop(cropsItem3.getId(), cropsItem3.getName(), cropsItem3.getImage(), new SelectedCropLastLocation("top_crops", itemPosition, cropsItem3)));
                            ListAdapter selectedAdapter6 = fragment.selectedCropsAdapter;
                            if (selectedAdapter6 != null) {
                                selectedAdapter6.submitList(CollectionsKt.toList(removedItemList2));
                                PelnoRaBinding binding3 = fragment.binding;
                                Intrinsics.checkNotNull(binding3);
                                ((AppCompatTextView) binding3.selectedCountText).setText(fragment.getString(R.string.crop_selected_count, Integer.valueOf(CollectionsKt.toList(removedItemList2).size())));
                                HomeProductAdapter homeProductAdapter = fragment.topCropsAdapter;
                                if (homeProductAdapter != null) {
                                    List currentList3 = homeProductAdapter.items;
                                    // remove(Object) matches by equals and drops only the first
                                    // equal item; if none matches, the list is unchanged. The
                                    // adapter's items list is changed in place.
                                    currentList3.remove(cropsItem3);
                                    HomeProductAdapter homeProductAdapter2 = fragment.topCropsAdapter;
                                    if (homeProductAdapter2 != null) {
                                        // Assigns the same list back and redraws every row,
                                        // because the removal bypassed the adapter's own
                                        // notifications.
                                        homeProductAdapter2.items = currentList3;
                                        homeProductAdapter2.notifyDataSetChanged();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("topCropsAdapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("topCropsAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedCropsAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedCropsAdapter");
                            throw null;
                        }
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedCropsAdapter");
                throw null;
        }
    }

    public CropSelectionHandler(PelnoRaFragment fragment, int i) {
        super(2);
        this.index = i;
        this.fragment = fragment;
    }
}
