/*
 * Undoes a selection when an item is removed from the selected-items list on
 * RecProductlistActivity; it takes the item and its position in that list. Case 0 works on crops.
 * It clears the matching crop's selected flag in cropList and refreshes that row through
 * cropAdapter. It then removes the crop from selectedCrops at the given position and tells
 * selectedCropAdapter. Any other caseIndex does the same for diseases, but it removes the item
 * from selectedDiseases before clearing the flag in diseases. SelectionChangeHandler builds these
 * with case 0 for the crop adapter and case 1 for the disease adapter.
 */
package app.cart4;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Removes an item from the selected crops (case 0) or the selected diseases (default).
public final class CropSelectionRemover extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final RecProductlistActivity activity;
    public final int caseIndex;

    public CropSelectionRemover(RecProductlistActivity activity, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object position) {
        Unit unit = Unit.INSTANCE;

        int caseIndex = this.caseIndex;
        RecProductlistActivity activity = this.activity;
        int index = 0;
        switch (caseIndex) {
            case 0: {
                Crops crops = (Crops) value;
                int intValue = ((Number) position).intValue();

                // The size is read before the removal; the range removed later covers only the
                // one removed item.
                int size = activity.selectedCrops.size();
                ArrayList list = activity.cropList;
                Integer listSize;
                if (list != null) {
                    listSize = list.size();
                } else {
                    listSize = null;
                }

                // Throws NullPointerException when cropList is null, so case 0 needs cropList set
                // before any removal.
                Intrinsics.checkNotNull(listSize);
                int newIntValue = listSize;
                // An empty cropList skips the flag clearing and the cropAdapter refresh, but the
                // selected crop is still removed below.
                if (newIntValue > 0) {
                    newIntValue = intValue;
                    ArrayList list1 = activity.cropList;
                    if (list1 != null) {
                        Iterator iterator = list1.iterator();
                        // Position of the removed crop in the full crop list
                        int changedIndex = intValue;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                pl.i_2.Q();
                                throw null;
                            }
                            Crops candidate = (Crops)element;
                            // Intrinsics.areEqual is a null-safe equals; every equal crop is
                            // unselected, and changedIndex ends on the last match. If nothing
                            // matches, the selected-list position is reused as the cropAdapter
                            // index.
                            if (Intrinsics.areEqual(crops, candidate)) {
                                candidate.setSelected(false);
                                changedIndex = index;
                            }
                            index = nextIndex;
                        }
                        newIntValue = changedIndex;
                    }

                    RecyclerView.Adapter adapter = activity.cropAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(newIntValue);
                    }
                }

                // Removes by index because intValue is an int. Example: selectedCrops [A, B, C],
                // cropList [X, B, Y] and position 1 unselect B at cropList index 1 and notify
                // cropAdapter at 1. They then leave selectedCrops as [A, C], with position 1
                // reported removed.
                activity.selectedCrops.remove(intValue);
                RecyclerView.Adapter selectedAdapter = activity.selectedCropAdapter;
                if (selectedAdapter != null) {
                    selectedAdapter.notifyItemChanged(intValue);
                }
                RecyclerView.Adapter rangeAdapter = activity.selectedCropAdapter;
                if (rangeAdapter != null) {
                    rangeAdapter.notifyItemRangeRemoved(intValue, 1);
                }

                return unit;
            }
            default: {
                DiseasesItem item = (DiseasesItem) value;
                int intValue = ((Number) position).intValue();

                int size = activity.selectedDiseases.size();
                // Here the selected list shrinks before the full disease list is scanned; the scan
                // reads only diseases, so it is not affected.
                activity.selectedDiseases.remove(intValue);
                RecyclerView.Adapter adapter = activity.selectedDiseaseAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(intValue);
                }

                adapter = activity.selectedDiseaseAdapter;
                if (adapter != null) {
                    adapter.notifyItemRangeRemoved(intValue, 1);
                }

                List diseases = activity.diseases;
                // With no diseases list, neither the flags nor diseaseAdapter are updated.
                if (diseases != null) {
                    int diseaseIndex = 0;
                    int changedIndex = intValue;
                    for (Object element : diseases) {
                        int nextDiseaseIndex = diseaseIndex + 1;
                        if (diseaseIndex < 0) {
                            pl.i_2.Q();
                            throw null;
                        }

                        DiseasesItem disease = (DiseasesItem) element;
                        if (Intrinsics.areEqual(item, disease)) {
                            disease.setSelected(false);
                            changedIndex = diseaseIndex;
                        }
                        diseaseIndex = nextDiseaseIndex;
                    }

                    RecyclerView.Adapter anotherAdapter = activity.diseaseAdapter;
                    if (anotherAdapter != null) {
                        anotherAdapter.notifyItemChanged(changedIndex);
                    }
                }

                return unit;
            }
        }
    }
}
