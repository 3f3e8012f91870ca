/*
 * Handles two-argument callbacks on the product list screen, with the work chosen by variant.
 * Variant 0 removes a selected crop chip at a position, clears the crop's selected flag in the
 * activity's full filter list and refreshes the matching adapters. Variant 1 does the same for a
 * selected disease, matched against productList. Any other variant adds the given product to the
 * cart through the view model and hands the LiveData result to AddToCartCallback. The selection
 * lists and adapters live on the activity and are shared with ProductSelectionToggle, which builds
 * the chip adapters that carry this handler.
 */
package app.allproductlist.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.cart4.AddToCartCallback;
import app.request.ShopViewModel;

import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.ui.allProductList.AllProductListActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductSelectionHandler extends Lambda implements Function2 {
   public final int variant;
   public final AllProductListActivity activity;

   public ProductSelectionHandler(AllProductListActivity activity, int variant) {
      super(2);
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      AllProductListActivity activity = this.activity;
      int index = 0;
      switch (this.variant) {
         case 0: {
            Crops crops = (Crops) first;
            // The second argument is used both as an index into selectedCrops and as the adapter
            // position to refresh.
            int position = ((Number) second).intValue();
            int size = activity.selectedCrops.size();
            ArrayList filters = activity.selectedFilters;
            Integer filterCount;
            if (filters != null) {
               filterCount = filters.size();
            } else {
               filterCount = null;
            }

            // If selectedFilters is null, checkNotNull throws NullPointerException, so the screen
            // must set that list before a chip can be removed.
            Intrinsics.checkNotNull(filterCount);
            if (filterCount > 0) {
               ArrayList filterList = activity.selectedFilters;
               int changedIndex;
               if (filterList != null) {
                  Iterator iterator = filterList.iterator();
                  // changedIndex starts at the chip position and is replaced by the index of the
                  // last filter equal to the removed crop; if nothing matches, the chip position
                  // is kept. For example, removing a crop that sits at index 4 of selectedFilters
                  // from chip position 0 refreshes item 4 of cartAdapter.
                  changedIndex = position;
                  while (iterator.hasNext()) {
                     Object next = iterator.next();
                     int counter = index + 1;
                     // The counter is checked for int overflow, as Kotlin's indexed loops are; the
                     // check can only trip past Integer.MAX_VALUE elements.
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }

                     // Deselect the removed crop in the full filter list
                     Crops filterObj = (Crops) next;
                     if (Intrinsics.areEqual(crops, filterObj)) {
                        filterObj.setSelected(Boolean.FALSE);
                        changedIndex = index;
                     }

                     index = counter;
                  }
               } else {
                  changedIndex = position;
               }

               RecyclerView.Adapter cartAdapter = activity.cartAdapter;
               if (cartAdapter != null) {
                  cartAdapter.notifyItemChanged(changedIndex);
               }
            }

            // remove(int) removes by index, not by object, so a position outside selectedCrops
            // throws IndexOutOfBoundsException.
            activity.selectedCrops.remove(position);
            RecyclerView.Adapter brandAdapter = activity.brandAdapter;
            if (brandAdapter != null) {
               brandAdapter.notifyItemChanged(position);
            }

            RecyclerView.Adapter rangeAdapter = activity.brandAdapter;
            if (rangeAdapter != null) {
               rangeAdapter.notifyItemRemoved(position);
            }

            return unit;
         }
         case 1: {
            DiseasesItem diseasesItem = (DiseasesItem) first;
            // The second argument serves as the index removed from selectedDiseases and as the
            // adapter position notified.
            int diseaseId = ((Number) second).intValue();
            int size = activity.selectedDiseases.size();
            activity.selectedDiseases.remove(diseaseId);
            RecyclerView.Adapter categoryAdapter = activity.categoryAdapter;
            if (categoryAdapter != null) {
               categoryAdapter.notifyItemChanged(diseaseId);
            }

            RecyclerView.Adapter rangeAdapter = activity.categoryAdapter;
            if (rangeAdapter != null) {
               rangeAdapter.notifyItemRemoved(diseaseId);
            }

            // Every productList entry is cast to DiseasesItem, so the list must hold only disease
            // items at this point or the cast throws.
            List productList = activity.productList;
            if (productList != null) {
               int itemIndex = 0;
               for (Object next : productList) {
                  int counter = itemIndex + 1;
                  if (itemIndex < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  DiseasesItem item = (DiseasesItem) next;
                  // Only the productList entry equal to the removed item is set to FALSE.
                  if (Intrinsics.areEqual(diseasesItem, item)) {
                     item.setSelected(Boolean.FALSE);
                  }

                  itemIndex = counter;
               }

               // filterAdapter is notified only when productList exists, and at the same position
               // that was removed from the chip list.
               RecyclerView.Adapter filterAdapter = activity.filterAdapter;
               if (filterAdapter != null) {
                  filterAdapter.notifyItemChanged(diseaseId);
               }
            }

            return unit;
         }
         default: {
            ProductsItem product = (ProductsItem) first;
            Integer productId = product.getId();
            // The boxed 1 and 0 values fill fixed slots of the cart request and are the same for
            // every product; only the product id, the language and the user credentials vary.
            Integer zero = 0;
            Integer one = 1;
            ShopViewModel viewModel = activity.getViewModel();
            User user = activity.user;
            Integer languageId;
            int lId;
            // This uses the same language fallback as the other handlers: 1 unless the user has a
            // language id.
            if (user != null && (languageId = user.getLanguageId()) != null) {
               lId = languageId;
            } else {
               lId = 1;
            }

            viewModel.addToCart(activity, lId, String.valueOf(productId), one, one, zero, zero, one, zero,
                  zero, zero, zero, zero, zero, zero, activity.userId, activity.userToken)
                  .observe(activity, new AddToCartCallback(activity, productId, product, 1));
            return unit;
         }
      }
   }
}
