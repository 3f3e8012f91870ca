/*
 * Reacts to an on/off toggle of a crop filter option (variant 0) or a disease filter option (any
 * other variant). The boolean second argument decides the direction: on adds the item's id and
 * object to the activity's selection lists, and off removes them. The id list then goes through
 * CollectionHelpers.b0 into the shared selectedIdsHolder. When that result is non-empty, the ids
 * are sent to filterProducts in the slot for that filter type. A new SelectedItemAdapter over the
 * selected objects, wired to ProductSelectionHandler with the same variant, is then set on the
 * matching RecyclerView.
 */
package app.allproductlist.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.products.ProductsAdapter;

import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.ui.allProductList.AllProductListActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import pl.CollectionHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

public final class ProductSelectionToggle extends Lambda implements Function2 {
   public final int variant;
   /**
    * A Kotlin Ref.ObjectRef, so the id collection written here is visible to whoever created this
    * lambda and shares the holder.
    */
   public final Ref.ObjectRef selectedIdsHolder;
   public final AllProductListActivity activity;

   public ProductSelectionToggle(AllProductListActivity activity, Ref.ObjectRef selectedIdsHolder, int variant) {
      super(2);
      this.variant = variant;
      this.activity = activity;
      this.selectedIdsHolder = selectedIdsHolder;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      Ref.ObjectRef selectedIdsHolder = this.selectedIdsHolder;
      AllProductListActivity activity = this.activity;
      Integer noId = null;
      switch (this.variant) {
         case 0: {
            Crops crops = (Crops) first;
            // Unboxing throws NullPointerException if the flag is null; true means the option was
            // turned on.
            if ((Boolean) second) {
               ((ArrayList) activity.selectedColors).add(crops != null ? crops.getId() : null);
               activity.selectedCrops.add(crops);
               ArrayList filters = activity.selectedFilters;
               if (filters != null) {
                  int index = 0;
                  for (Object next : filters) {
                     int counter = index + 1;
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }

                     Crops filterCrop = (Crops) next;
                     // The toggled crop's selected flag is copied onto every entry of
                     // selectedFilters with the same id, so the full list and the chip list agree;
                     // areEqual also treats two null ids as a match.
                     if (Intrinsics.areEqual(filterCrop.getId(), crops != null ? crops.getId() : null)) {
                        filterCrop.setSelected(crops != null ? crops.getSelected() : null);
                     }

                     index = counter;
                  }
               }
            } else {
               // The argument is an Integer object, so this removes by value, not by index.
               activity.selectedColors.remove(crops != null ? crops.getId() : null);
               activity.selectedCrops.remove(crops);
               ArrayList filters = activity.selectedFilters;
               if (filters != null) {
                  int index = 0;
                  for (Object next : filters) {
                     int counter = index + 1;
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }

                     Crops filterCrop = (Crops) next;
                     if (Intrinsics.areEqual(filterCrop.getId(), crops != null ? crops.getId() : null)) {
                        filterCrop.setSelected(crops != null ? crops.getSelected() : null);
                     }

                     index = counter;
                  }
               }
            }

            selectedIdsHolder.element = CollectionHelpers.b0(activity.selectedColors);
            // When no ids remain, nothing is refiltered and the previous chip adapter stays on
            // screen.
            if (!((Collection) selectedIdsHolder.element).isEmpty()) {
               // Turns "[1, 2, 3]" into "1,2,3"
               String ids = gm.StringUtils.g0(gm.StringUtils.g0(gm.StringUtils.g0(selectedIdsHolder.element.toString(), "[", ""), "]", ""), " ", "");
               // The ids go in the third of the six filterProducts slots for crops and in the
               // fourth for diseases; the other slots are empty strings.
               this.activity.filterProducts("", "", ids, "", "", "");
               // A new adapter is built on every toggle and also stored in brandAdapter, so
               // ProductSelectionHandler variant 0 can later notify that same adapter.
               RecyclerView.Adapter adapter = activity.brandAdapter = new app.ui.products.SelectedItemAdapter(activity.selectedCrops, new ProductSelectionHandler(activity, 0), 0);
               RecyclerView recFilterThree = activity.recFilterThree;
               if (recFilterThree != null) {
                  recFilterThree.setAdapter(adapter);
               }
            }

            return unit;
         }
         default: {
            DiseasesItem diseasesItem = (DiseasesItem) first;
            if ((Boolean) second) {
               // Unlike crops, disease toggles update no full filter list; only the id list and
               // the object list change.
               activity.selectedDiseaseIds.add(diseasesItem != null ? diseasesItem.getId() : noId);
               activity.selectedDiseases.add(diseasesItem);
            } else {
               activity.selectedDiseaseIds.remove(diseasesItem != null ? diseasesItem.getId() : noId);
               activity.selectedDiseases.remove(diseasesItem);
            }

            selectedIdsHolder.element = CollectionHelpers.b0(activity.selectedDiseaseIds);
            if (!((Collection) selectedIdsHolder.element).isEmpty()) {
               String ids = gm.StringUtils.g0(gm.StringUtils.g0(gm.StringUtils.g0(selectedIdsHolder.element.toString(), "[", ""), "]", ""), " ", "");
               this.activity.filterProducts("", "", "", ids, "", "");
               RecyclerView.Adapter adapter = activity.categoryAdapter = new app.ui.products.SelectedItemAdapter(activity.selectedDiseases, new ProductSelectionHandler(activity, 1), 1);
               RecyclerView recFilterTwo = activity.recFilterTwo;
               if (recFilterTwo != null) {
                  recFilterTwo.setAdapter(adapter);
               }
            }

            return unit;
         }
      }
   }
}
