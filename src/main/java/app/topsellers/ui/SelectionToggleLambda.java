/*
 * Called with a crop or disease item and a checked flag, it keeps the activity's selected-id list
 * and selected-object list in step. On a check, the id and the item are added; on an uncheck, each
 * is removed by equals. A copy of the id list is then stored in the shared Ref.ObjectRef. A new
 * SelectedItemAdapter over the selected items, built with a SelectionRemover of the same variant,
 * replaces the adapter field and is set on the matching RecyclerView when that view exists.
 * Variant 0 handles crops and recSelectedCrops; any other value handles diseases and
 * recSelectedPest.
 */
package app.topsellers.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.ui.topSellingProducts.TopSellersActivity;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.ui.products.SelectedItemAdapter;
import kotlin.text.StringsKt;

public final class SelectionToggleLambda extends Lambda implements Function2 {
    // 0 toggles a crop selection, anything else a disease selection.
    public final int variant;
    public final TopSellersActivity activity;
    /**
     * After each call this holds a fresh list copied from the activity's ids, not the live list.
     */
    public final Ref.ObjectRef holder;

    public SelectionToggleLambda(TopSellersActivity topSellersActivity, Ref.ObjectRef dialogHolder, int variant) {
        super(2);
        this.variant = variant;
        this.activity = topSellersActivity;
        this.holder = dialogHolder;
    }

    @Override
    public final Object invoke(Object value, Object checked) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Ref.ObjectRef dialogHolder = this.holder;
        TopSellersActivity topSellersActivity = this.activity;
        boolean hasSelection = false;
        switch (variant) {
            case 0:
                Crops crops = (Crops) value;
                // Ids and items are added and removed as a pair. A null crop adds or removes a
                // null id alongside the null item.
                if (((Boolean) checked).booleanValue()) {
                    topSellersActivity.selectedCropIds.add(crops != null ? crops.getId() : null);
                    topSellersActivity.selectedCrops.add(crops);
                } else {
                    topSellersActivity.selectedCropIds.remove(crops != null ? crops.getId() : null);
                    topSellersActivity.selectedCrops.remove(crops);
                }
                // toList copies the ids, so later edits to selectedCropIds do not change what the
                // holder already holds.
                dialogHolder.element = CollectionsKt.toList(topSellersActivity.selectedCropIds);
                if (!((Collection) dialogHolder.element).isEmpty()) {
                    hasSelection = true;
                }
                if (hasSelection) {
                    // Joined id string is built but not used.
                    dialogHolder.element.toString().replace("[", "").replace("]", "").replace(" ", "");
                }
                // A new adapter is built on each toggle and stored in the activity, so the shown
                // list matches the current selection. Crops use variant 0 for both the remover and
                // the adapter.
                topSellersActivity.selectedCropsAdapter = new SelectedItemAdapter(topSellersActivity.selectedCrops, new SelectionRemover(topSellersActivity, 0), 0);
                RecyclerView recyclerView = topSellersActivity.recSelectedCrops;
                // With a null RecyclerView, the new adapter is kept in the activity field but is
                // attached to no view.
                if (recyclerView != null) {
                    recyclerView.setAdapter(topSellersActivity.selectedCropsAdapter);
                }
                return unit;
            default:
                // The disease branch repeats the crop steps using selectedDiseaseIds and
                // selectedDiseases.
                DiseasesItem diseasesItem = (DiseasesItem) value;
                if (((Boolean) checked).booleanValue()) {
                    topSellersActivity.selectedDiseaseIds.add(diseasesItem != null ? diseasesItem.getId() : null);
                    topSellersActivity.selectedDiseases.add(diseasesItem);
                } else {
                    topSellersActivity.selectedDiseaseIds.remove(diseasesItem != null ? diseasesItem.getId() : null);
                    topSellersActivity.selectedDiseases.remove(diseasesItem);
                }
                dialogHolder.element = CollectionsKt.toList(topSellersActivity.selectedDiseaseIds);
                if (!((Collection) dialogHolder.element).isEmpty()) {
                    hasSelection = true;
                }
                if (hasSelection) {
                    // Joined id string is built but not used.
                    dialogHolder.element.toString().replace("[", "").replace("]", "").replace(" ", "");
                }
                // Diseases use variant 1 for both the SelectionRemover and the
                // SelectedItemAdapter, and recSelectedPest is the target view.
                topSellersActivity.selectedDiseasesAdapter = new SelectedItemAdapter(topSellersActivity.selectedDiseases, new SelectionRemover(topSellersActivity, 1), 1);
                RecyclerView recyclerView2 = topSellersActivity.recSelectedPest;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(topSellersActivity.selectedDiseasesAdapter);
                }
                return unit;
        }
    }
}
