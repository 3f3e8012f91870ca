/*
 * Reacts to a crop or disease chip being checked or unchecked in ProductListActivity's filter
 * lists, as a two-argument Kotlin lambda called with the item and a Boolean checked state.
 * $handler 0 handles crops and any other value handles diseases. A toggle adds or removes the item
 * and its id in the activity's selected lists, then stores a value derived from the id list in the
 * shared $selection holder. While that holder's collection is non-empty, the id string is rebuilt
 * and the selected-chip row gets a new SelectedItemAdapter whose ItemRemovalHandler uses the same
 * mode.
 */
package app.product;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.ui.productList.ProductListActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.products.SelectedItemAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ItemSelectionHandler extends Lambda implements Function2 {

    public final int $handler;
    public final ProductListActivity this$0;
    /**
     * Kotlin Ref holder supplied by ProductListResponseHandler, a fresh one per chip list on each
     * filter load. Its element is overwritten on every toggle and read back for the emptiness
     * test.
     */
    public final Ref.ObjectRef $selection;

    public ItemSelectionHandler(ProductListActivity productListActivity, Ref.ObjectRef dialogHolder, int i) {
        super(2);
        this.$handler = i;
        this.this$0 = productListActivity;
        this.$selection = dialogHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($handler) {
            case 0: {
                Crops crops = (Crops) obj;
                // obj2 is unboxed directly, so it must be a non-null Boolean.
                if ((Boolean) obj2) {
                    if (crops != null) {
                        // An item with a null id is still added to selectedCrops but not to
                        // selectedCropIds, so it never reaches cropIds.
                        Integer id = crops.getId();
                        if (id != null) {
                            this.this$0.selectedCropIds.add(Integer.valueOf(id.intValue()));
                        }
                    }
                    this.this$0.selectedCrops.add(crops);
                    // Copies the toggled crop's selected flag onto every cropList entry with the
                    // same id. Matching is by id here, while ItemRemovalHandler matches by equals.
                    // Two null ids count as equal, so a null-id crop also updates null-id entries.
                    List<Crops> list = this.this$0.cropList;
                    if (list != null) {
                        int $changed$iv$iv = 0;
                        for (Object obj3 : list) {
                            int index$iv$iv = $changed$iv$iv + 1;
                            if ($changed$iv$iv >= 0) {
                                Crops crops2 = (Crops) obj3;
                                if (Intrinsics.areEqual(crops2.getId(), crops != null ? crops.getId() : null)) {
                                    crops2.setSelected(crops != null ? crops.getSelected() : null);
                                }
                                $changed$iv$iv = index$iv$iv;
                            } else {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                } else {
                    ArrayList crops3 = this.this$0.selectedCropIds;
                    // The boxed Integer argument selects remove(Object), which drops the first
                    // equal id rather than an index. Removing an id that is absent leaves the list
                    // unchanged.
                    Integer str = crops != null ? crops.getId() : null;
                    crops3.remove(str);
                    // Removes by equals; the loop below then copies the toggled crop's flag onto
                    // entries with the same id.
                    this.this$0.selectedCrops.remove(crops);
                    List<Crops> list2 = this.this$0.cropList;
                    if (list2 != null) {
                        int $changed$iv$iv2 = 0;
                        for (Object obj4 : list2) {
                            int index$iv$iv2 = $changed$iv$iv2 + 1;
                            if ($changed$iv$iv2 >= 0) {
                                Crops crops4 = (Crops) obj4;
                                if (Intrinsics.areEqual(crops4.getId(), crops != null ? crops.getId() : null)) {
                                    crops4.setSelected(crops != null ? crops.getSelected() : null);
                                }
                                $changed$iv$iv2 = index$iv$iv2;
                            } else {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                }
                this.$selection.element = pl.CollectionHelpers.b0(this.this$0.selectedCropIds);
                // cropIds and the selected-crop adapter are updated on each toggle; with no id
                // selected, cropIds is cleared and the shown chips are refreshed.
                if (!((Collection) this.$selection.element).isEmpty()) {
                    // "[1, 2, 3]" becomes "1,2,3"
                    String ids = gm.StringUtils.g0(gm.StringUtils.g0(gm.StringUtils.g0(this.$selection.element.toString(), "[", ""), "]", ""), " ", "");
                    this.this$0.getBinding().pager.getCurrentItem();
                    this.this$0.cropIds = ids;
                    // A new adapter is built on every toggle that leaves ids behind. It is wired
                    // to an ItemRemovalHandler in crop mode, so each chip's remove action updates
                    // these same activity lists.
                    this.this$0.selectedCropAdapter = new SelectedItemAdapter(this.this$0.selectedCrops, new ItemRemovalHandler(this.this$0, 0), 0);
                    RecyclerView recyclerView2 = this.this$0.selectedCropsRecycler;
                    if (recyclerView2 != null) {
                        recyclerView2.setAdapter(this.this$0.selectedCropAdapter);
                    }
                } else {
                    // Emptiness is judged on the ids, so crops with null ids can stay in
                    // selectedCrops while cropIds is emptied.
                    this.this$0.cropIds = "";
                    if (this.this$0.selectedCropAdapter != null) {
                        this.this$0.selectedCropAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same as the crop branch, except that the full diseaseList is not scanned, so no
                // diseaseList entry has its selected flag changed here.
                DiseasesItem diseasesItem = (DiseasesItem) obj;
                if ((Boolean) obj2) {
                    if (diseasesItem != null) {
                        Integer id2 = diseasesItem.getId();
                        if (id2 != null) {
                            this.this$0.selectedDiseaseIds.add(Integer.valueOf(id2.intValue()));
                        }
                    }
                    this.this$0.selectedDiseases.add(diseasesItem);
                } else {
                    ArrayList diseasesItem2 = this.this$0.selectedDiseaseIds;
                    Integer diseaseId = diseasesItem != null ? diseasesItem.getId() : null;
                    diseasesItem2.remove(diseaseId);
                    this.this$0.selectedDiseases.remove(diseasesItem);
                }
                this.$selection.element = pl.CollectionHelpers.b0(this.this$0.selectedDiseaseIds);
                // diseaseIds and the selected-disease adapter are updated on each toggle; with no
                // id selected, diseaseIds is cleared and the shown chips are refreshed.
                if (!((Collection) this.$selection.element).isEmpty()) {
                    // "[1, 2, 3]" becomes "1,2,3"
                    String ids2 = gm.StringUtils.g0(gm.StringUtils.g0(gm.StringUtils.g0(this.$selection.element.toString(), "[", ""), "]", ""), " ", "");
                    this.this$0.getBinding().pager.getCurrentItem();
                    this.this$0.diseaseIds = ids2;
                    // The adapter and its removal handler both use mode 1, the disease mode.
                    this.this$0.selectedDiseaseAdapter = new SelectedItemAdapter(this.this$0.selectedDiseases, new ItemRemovalHandler(this.this$0, 1), 1);
                    RecyclerView recyclerView3 = this.this$0.selectedPestsRecycler;
                    if (recyclerView3 != null) {
                        recyclerView3.setAdapter(this.this$0.selectedDiseaseAdapter);
                    }
                } else {
                    this.this$0.diseaseIds = "";
                    if (this.this$0.selectedDiseaseAdapter != null) {
                        this.this$0.selectedDiseaseAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
