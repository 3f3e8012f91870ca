/*
 * Handles the removal of one chip from the selected crops row or the selected pests row of
 * ProductListActivity, as a two-argument Kotlin lambda called with the removed item and its
 * position in that row. $handler picks the list: 0 works on crops and any other value on diseases.
 * Each removal keeps four pieces of activity state in step: the selected item list, the selected
 * id list, the id string in cropIds or diseaseIds, and the selected flag on the matching entry of
 * the full list. Both the selected-row adapter and the full-list adapter are then told which rows
 * changed.
 */
package app.product;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.ui.productList.ProductListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemRemovalHandler extends Lambda implements Function2 {

    /**
     * Set by the creator: ItemSelectionHandler passes 0 for the crop chips and 1 for the disease
     * chips.
     */
    public final int $handler;
    public final ProductListActivity this$0;

    public ItemRemovalHandler(ProductListActivity productListActivity, int i) {
        super(2);
        this.$handler = i;
        this.this$0 = productListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($handler) {
            case 0: {
                Crops crops = (Crops) obj;
                int intValue = ((Number) obj2).intValue();
                // The old size is captured before removal; only the one removed item is notified
                // as removed.
                int size = this.this$0.selectedCrops.size();
                List<Crops> list = this.this$0.cropList;
                Integer count = list != null ? list.size() : null;
                if (count.intValue() > 0) {
                    List<Crops> list2 = this.this$0.cropList;
                    // The scan runs only when cropList has entries. When no entry equals the crop,
                    // position stays at the chip's own index, so notifyItemChanged then targets
                    // that index in the full list.
                    int position = intValue;
                    if (list2 != null) {
                        int $changed$iv$iv = 0;
                        // Entries are matched by equals, not by id. If several match, all are
                        // unselected and position ends on the last one. The negative-index check
                        // only trips after Integer.MAX_VALUE items, as in Kotlin's forEachIndexed.
                        for (Object obj3 : list2) {
                            int index$iv$iv = $changed$iv$iv + 1;
                            if ($changed$iv$iv >= 0) {
                                Crops crops2 = (Crops) obj3;
                                if (Intrinsics.areEqual(crops, crops2)) {
                                    crops2.setSelected(false);
                                    position = $changed$iv$iv;
                                }
                                $changed$iv$iv = index$iv$iv;
                            } else {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    RecyclerView.Adapter u0Var = this.this$0.cropAdapter;
                    if (u0Var != null) {
                        u0Var.notifyItemChanged(position);
                    }
                }
                // intValue is a primitive int, so this is List.remove(int) and drops the element
                // at that index; an index outside the list throws IndexOutOfBoundsException. The
                // id removal below passes a boxed Integer, so it uses remove(Object) and drops the
                // first equal id instead.
                this.this$0.selectedCrops.remove(intValue);
                // The crop's id leaves the filter too: "[1, 2, 3]" becomes "1,2,3", none gives "".
                this.this$0.selectedCropIds.remove(crops != null ? crops.getId() : null);
                this.this$0.cropIds = gm.StringUtils.g0(gm.StringUtils.g0(gm.StringUtils.g0(this.this$0.selectedCropIds.toString(), "[", ""), "]", ""), " ", "");
                // Both notifications come after the lists are updated. The changed call refreshes
                // the slot, then the range call removes exactly one row at the same position.
                RecyclerView.Adapter u0Var2 = this.this$0.selectedCropAdapter;
                if (u0Var2 != null) {
                    u0Var2.notifyItemChanged(intValue);
                }
                RecyclerView.Adapter u0Var3 = this.this$0.selectedCropAdapter;
                if (u0Var3 != null) {
                    u0Var3.notifyItemRangeRemoved(intValue, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same steps as the crop branch in a different order: the selected row is updated
                // and notified first, then the full disease list is scanned.
                DiseasesItem diseasesItem = (DiseasesItem) obj;
                int intValue6 = ((Number) obj2).intValue();
                int size2 = this.this$0.selectedDiseases.size();
                // Removal by index, as for crops; the id below is removed by value.
                this.this$0.selectedDiseases.remove(intValue6);
                // The pest's id leaves the filter too, as with crops.
                this.this$0.selectedDiseaseIds.remove(diseasesItem != null ? diseasesItem.getId() : null);
                this.this$0.diseaseIds = gm.StringUtils.g0(gm.StringUtils.g0(gm.StringUtils.g0(this.this$0.selectedDiseaseIds.toString(), "[", ""), "]", ""), " ", "");
                RecyclerView.Adapter u0Var4 = this.this$0.selectedDiseaseAdapter;
                if (u0Var4 != null) {
                    u0Var4.notifyItemChanged(intValue6);
                }
                RecyclerView.Adapter u0Var5 = this.this$0.selectedDiseaseAdapter;
                if (u0Var5 != null) {
                    u0Var5.notifyItemRangeRemoved(intValue6, 1);
                }
                List<DiseasesItem> list3 = this.this$0.diseaseList;
                // There is no emptiness check here: a null diseaseList skips both the scan and the
                // diseaseAdapter notification.
                if (list3 != null) {
                    int $changed$iv$iv2 = 0;
                    // Starts at the removed position and ends on the last index whose entry equals
                    // the removed item. For example, removing chip 0 whose item sits at index 5 of
                    // diseaseList notifies row 5.
                    int changedIndex = intValue6;
                    for (Object obj4 : list3) {
                        int index$iv$iv3 = $changed$iv$iv2 + 1;
                        if ($changed$iv$iv2 >= 0) {
                            DiseasesItem diseasesItem2 = (DiseasesItem) obj4;
                            if (Intrinsics.areEqual(diseasesItem, diseasesItem2)) {
                                diseasesItem2.setSelected(false);
                                changedIndex = $changed$iv$iv2;
                            }
                            $changed$iv$iv2 = index$iv$iv3;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    RecyclerView.Adapter a6b3 = this.this$0.diseaseAdapter;
                    if (a6b3 != null) {
                        a6b3.notifyItemChanged(changedIndex);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
