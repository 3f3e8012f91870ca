/*
 * Removes an entry from the activity's selected crops (kind 0) or selected diseases (kind 1) at a
 * given position and notifies the matching adapter. For any other kind, it loads a product's
 * variants and hands them to an AddToCartCallback. It is invoked as a two-argument function: the
 * removal kinds use only the second argument, as the position, and the loading kind uses only the
 * first, as a ProductsItem.
 */
package app.topsellers.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.ui.topSellingProducts.TopSellersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.cart4.AddToCartCallback;
import app.request.ShopViewModel;

public final class SelectionRemover extends Lambda implements Function2 {
  public final int kind;
  public final TopSellersActivity activity;

  public SelectionRemover(final TopSellersActivity activity, final int n) {
    super(2);
    this.kind = n;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object selectedCropItem, final Object n) {
    final Unit unit = Unit.INSTANCE;
    final TopSellersActivity activity = this.activity;
    switch (kind) {
      case 0: {
        // The position must be inside selectedCrops; an out-of-range value makes remove throw
        // before any adapter is notified.
        final int position = ((Number) n).intValue();
        // size is taken before the removal; the removed range covers the one removed item.
        final int size = activity.selectedCrops.size();
        activity.selectedCrops.remove(position);
        final RecyclerView.Adapter adapter = activity.selectedCropsAdapter;
        // The adapter is a late-initialized property; if it was never set, this throws an
        // uninitialized-property exception naming "selectedadapter".
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("selectedadapter");
          throw null;
        }
        // Reports a change and then a removal at the same position; for example, removing position
        // 2 of a 5-item list reports item 2 changed, then one item removed starting at 2.
        adapter.notifyItemChanged(position);
        final RecyclerView.Adapter adapter1 = activity.selectedCropsAdapter;
        if (adapter1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("selectedadapter");
          throw null;
        }
        adapter1.notifyItemRangeRemoved(position, 1);
        return unit;
      }
      case 1: {
        final int position = ((Number) n).intValue();
        // Same steps as case 0, applied to selectedDiseases and selectedDiseasesAdapter, with
        // "selectedPestadapter" as the name in the exception.
        final int size = activity.selectedDiseases.size();
        activity.selectedDiseases.remove(position);
        final RecyclerView.Adapter adapter = activity.selectedDiseasesAdapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("selectedPestadapter");
          throw null;
        }
        adapter.notifyItemChanged(position);
        final RecyclerView.Adapter adapter1 = activity.selectedDiseasesAdapter;
        if (adapter1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("selectedPestadapter");
          throw null;
        }
        adapter1.notifyItemRangeRemoved(position, 1);
        return unit;
      }
      default: {
        final ProductsItem item = (ProductsItem) selectedCropItem;
        final Integer id = item.getId();
        final Integer zero = 0;
        // langId starts at 1 and is replaced only when both the user and its language id are
        // non-null.
        int langId = 1;
        final Integer one = 1;
        final ShopViewModel viewModel = activity.getViewModel();
        final User user = activity.user;
        if (user != null) {
          final Integer languageId = user.getLanguageId();
          if (languageId != null) {
            langId = languageId;
          }
        }
        // The activity is the lifecycle owner of this observation, so callbacks follow its
        // lifecycle. The product id goes to the load as a string, and to the callback as an
        // Integer together with the item.
        viewModel.loadVariants(activity, langId, String.valueOf(id), one, one, zero, zero, one, zero, zero,
            zero, zero, zero, zero, zero, activity.userId, activity.userToken).observe(activity, new AddToCartCallback(activity, id, item, 19));
        return unit;
      }
    }
  }
}
