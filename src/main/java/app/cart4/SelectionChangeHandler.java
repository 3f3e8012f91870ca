/*
 * Applies a check or uncheck of one crop or disease to RecProductlistActivity's selection state.
 * Case 0 handles Crops. It adds or removes the crop and its id in selectedCrops and
 * selectedCropIds, then copies the crop's selected flag onto each cropList entry with the same id.
 * Any other caseIndex handles DiseasesItem through selectedDiseases and selectedDiseaseIds, and it
 * leaves the full disease list alone. Afterwards the id collection is stored in resultHolder and
 * turned into selectedCropIdsText or selectedDiseaseIdsText. When that collection is not empty, a
 * new SelectedItemAdapter wired to a CropSelectionRemover is installed.
 */
package app.cart4;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.products.SelectedItemAdapter;

import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity;

import java.util.ArrayList;
import java.util.Collection;

// Updates the selected crops (case 0) or diseases (default) when an item is checked or unchecked.
public final class SelectionChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final RecProductlistActivity activity;
    /**
     * Shared with whoever created this handler; each call replaces its element with a collection
     * built from the current id list.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef resultHolder;
    public final int caseIndex;

    public SelectionChangeHandler(RecProductlistActivity activity, kotlin.jvm.internal.Ref.ObjectRef resultHolder, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object invoke(Object value, Object selected) {
        Unit unit = Unit.INSTANCE;

        int caseIndex = this.caseIndex;
        kotlin.jvm.internal.Ref.ObjectRef holder = this.resultHolder;
        RecProductlistActivity activity = this.activity;
        Integer none = null;
        switch (caseIndex) {
            case 0:
                Crops crops = (Crops)value;
                if ((Boolean)selected) {
                    // A null crop, or a crop without an id, adds no id, yet the crop itself is
                    // still added to selectedCrops, so the two lists can differ in length.
                    if (crops != null) {
                        Number id = crops.getId();
                        if (id != null) {
                            int intValue = id.intValue();
                            activity.selectedCropIds.add(Integer.valueOf(intValue));
                        }
                    }

                    activity.selectedCrops.add(crops);

                    ArrayList cropList = activity.cropList;
                    if (cropList != null) {
                        int index = 0;
                        for (Object element : cropList) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                pl.i_2.Q();
                                throw null;
                            }

                            Crops candidate = (Crops)element;
                            // Matches by id rather than by equality; a null crop matches entries
                            // whose id is null.
                            if (Intrinsics.areEqual(candidate.getId(), crops != null ? crops.getId() : none)) {
                                // Copies the crop's own flag, so cropList shows whatever selected
                                // value the caller set on the crop.
                                candidate.setSelected(crops != null ? crops.getSelected() : null);
                            }
                            index = nextIndex;
                        }
                    }
                } else  {
                    ArrayList ids = activity.selectedCropIds;
                    Integer removedId;
                    if (crops != null) {
                        removedId = crops.getId();
                    } else {
                        removedId = none;
                    }

                    pl.i_2.b(ids);
                    // removedId is an Integer, so this removes the first matching id value rather
                    // than the element at that index; for example, ids [12, 7] with id 7 leave
                    // [12].
                    ids.remove(removedId);
                    // Removes by equality; a crop that is not in the list leaves selectedCrops
                    // unchanged.
                    activity.selectedCrops.remove(crops);

                    ArrayList list = activity.cropList;
                    if (list != null) {
                        int listIndex = 0;
                        for (Object element : list) {
                            int nextIndex = listIndex + 1;
                            if (listIndex < 0) {
                                pl.i_2.Q();
                                throw null;
                            }

                            Crops candidate = (Crops)element;
                            if (Intrinsics.areEqual(candidate.getId(), crops != null ? crops.getId() : none)) {
                                ((Crops) element).setSelected(crops != null ? crops.getSelected() : null);
                            }
                            listIndex = nextIndex;
                        }
                    }
                }

                // Rebuilt after every change, so the text and the adapter below follow the full
                // current id list.
                Collection newCollection = pl.CollectionHelpers.b0(activity.selectedCropIds);
                holder.element = newCollection;

                // When no ids remain, selectedCropIdsText is cleared and the existing adapter is
                // refreshed over the now empty selectedCrops list.
                if (!((Collection) holder.element).isEmpty()) {
                    // The ids joined by commas, without brackets or spaces
                    String holderValue = holder.element.toString();
                    String trimmed = gm.StringUtils.g0(holderValue, "[", "");
                    String selectedResult = gm.StringUtils.g0(trimmed, "]", "");
                    String finalResult = gm.StringUtils.g0(selectedResult, " ", "");
                    activity.getBinding().pager.getCurrentItem();
                    activity.selectedCropIdsText = finalResult;
                    // The adapter is stored on the activity before the RecyclerView check, so
                    // CropSelectionRemover notifies this adapter even when no RecyclerView is set.
                    RecyclerView.Adapter adapter = activity.selectedCropAdapter = new SelectedItemAdapter(activity.selectedCrops, new CropSelectionRemover(activity, 0), 0);
                    RecyclerView recyclerView = activity.selectedCropRecyclerView;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    } else {
                        // Without a RecyclerView nothing is shown, but selectedCropIdsText and
                        // selectedCropAdapter are already updated.
                        return unit;
                    }
                } else {
                    activity.selectedCropIdsText = "";
                    if (activity.selectedCropAdapter != null) {
                        activity.selectedCropAdapter.notifyDataSetChanged();
                    }
                }

                return unit;
            default:
                DiseasesItem item = (DiseasesItem) value;
                if ((Boolean) selected) {
                    if (item != null) {
                        Number id = item.getId();
                        if (id != null) {
                            int intValue = id.intValue();
                            activity.selectedDiseaseIds.add(Integer.valueOf(intValue));
                        }
                    }

                    activity.selectedDiseases.add(item);
                } else {
                    ArrayList list = activity.selectedDiseaseIds;
                    Integer coordinates;
                    if (item != null) {
                        coordinates = item.getId();
                    } else {
                        coordinates = none;
                    }
                    pl.i_2.b(list);
                    // Removes by value, as in the crop branch.
                    list.remove(coordinates);
                    activity.selectedDiseases.remove(item);
                }

                Collection diseasesSelected = pl.CollectionHelpers.b0(activity.selectedDiseaseIds);
                holder.element = diseasesSelected;
                if (!((Collection) holder.element).isEmpty()) {
                    // The ids joined by commas, without brackets or spaces
                    String holderValue = holder.element.toString();
                    String trimmed = gm.StringUtils.g0(holderValue, "[", "");
                    String selectedResult = gm.StringUtils.g0(trimmed, "]", "");
                    String finalResult = gm.StringUtils.g0(selectedResult, " ", "");

                    activity.getBinding().pager.getCurrentItem();
                    activity.selectedDiseaseIdsText = finalResult;
                    // Case 1 sends the remover down its disease path, since any non-zero caseIndex
                    // takes the default branch there.
                    RecyclerView.Adapter diseaseAdapter = activity.selectedDiseaseAdapter = new SelectedItemAdapter(activity.selectedDiseases, new CropSelectionRemover(activity, 1), 1);
                    RecyclerView recyclerView = activity.selectedDiseaseRecyclerView;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(diseaseAdapter);
                    } else {
                        return unit;
                    }
                } else {
                    // With no disease ids left, the text is cleared and the existing adapter is
                    // redrawn over the emptied selectedDiseases.
                    activity.selectedDiseaseIdsText = "";
                    if (activity.selectedDiseaseAdapter != null) {
                        activity.selectedDiseaseAdapter.notifyDataSetChanged();
                    }
                }

                return unit;
        }
    }
}
