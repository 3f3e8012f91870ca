/*
 * Handles the Top Sellers screen's clicks by action: 0 closes the activity, 1 opens a sort bottom
 * sheet, 2 opens a filter bottom sheet, 3 opens the cart, 4 opens MiriRoActivity, and any other
 * value opens SelectPestActivity. The filter sheet stores its views on activity fields and starts
 * a wishlist load observed by TopSellersObserver with kind 4. That observer's default branch fills
 * those same fields once the data arrives. The sheet's "all crops" and "all pests" links reuse
 * this class with actions 4 and 5.
 */
package app.topsellers.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.User;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.miriRo.MiriRoActivity;
import com.zallalia.ui.selectPest.SelectPestActivity;
import com.zallalia.ui.topSellingProducts.TopSellersActivity;
import com.criyagen.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Ref;

import renvezo.ui.MultiTypeAdapter;
import zallalia.ui.ActivityLauncher;
import app.product.SortOption;
import app.request.ShopViewModel;

public final class TopSellersClickListener implements View.OnClickListener {
  public final int action;
  public final TopSellersActivity activity;

  public TopSellersClickListener(final TopSellersActivity activity, final int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(final View it) {
    final TopSellersActivity this$0 = activity;
    switch (action) {
      case 0: {
        this$0.finish();
        return;
      }
      case 1: {
        // The dialog is wrapped in a Ref.ObjectRef so DialogDismissLambda, created before the
        // dialog is shown, shares the same reference and can reach it when an option is picked.
        final Ref.ObjectRef dialog = new Ref.ObjectRef();
        dialog.element = new BottomSheetDialog(this$0, R.style.BottomSheetDialogueStyle);
        final View bottomSheetView = this$0.getLayoutInflater().inflate(R.layout.bottomsheet_sort, null);
        final RecyclerView recSort = bottomSheetView.findViewById(R.id.recSort);
        // The list is cleared first so it holds the six options once each time the sheet opens.
        this$0.sortList.clear();
        this$0.sortList.add(new SortOption(1, "Popularity"));
        this$0.sortList.add(new SortOption(2, "Price Low to High"));
        this$0.sortList.add(new SortOption(3, "Price High to Low"));
        this$0.sortList.add(new SortOption(4, "Newest"));
        this$0.sortList.add(new SortOption(5, "Discount"));
        this$0.sortList.add(new SortOption(6, "Hot Products"));
        // The adapter receives the activity's sortList itself, the same list that
        // TopSellersObserver's filter branch clears.
        final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this$0.sortList, new DialogDismissLambda(0, dialog), 4);
        recSort.setAdapter(multiTypeAdapter);
        ((BottomSheetDialog) dialog.element).setCancelable(true);
        ((BottomSheetDialog) dialog.element).setContentView(bottomSheetView);
        ((BottomSheetDialog) dialog.element).show();
        return;
      }
      case 2: {
        final BottomSheetDialog dialogue = new BottomSheetDialog(this$0, R.style.BottomSheetDialogueStyle);
        final View bottomSheetView = this$0.getLayoutInflater().inflate(R.layout.bottomsheet_filter, null);
        // These views go into activity fields rather than locals because the observer set up below
        // reads them when the response arrives; each opening of the sheet replaces them with the
        // newly inflated views.
        this$0.recSelectedCrops = bottomSheetView.findViewById(R.id.recSelectedCrops);
        this$0.recSelectedPest = bottomSheetView.findViewById(R.id.recSelectedPest);
        this$0.recCrops = bottomSheetView.findViewById(R.id.recCrops);
        this$0.recPests = bottomSheetView.findViewById(R.id.recPests);
        this$0.textSt = bottomSheetView.findViewById(R.id.textSt);
        this$0.textEnd = bottomSheetView.findViewById(R.id.textEnd);
        this$0.textValue = bottomSheetView.findViewById(R.id.textValue);
        final TextView txtTitle = bottomSheetView.findViewById(R.id.textTitle2);
        this$0.distanceProgress = bottomSheetView.findViewById(R.id.distanceProgress);
        final TextView txtAllCrops = bottomSheetView.findViewById(R.id.textAllCrops);
        final TextView txtAllPests = bottomSheetView.findViewById(R.id.textAllPests);
        final TextView txtClear = bottomSheetView.findViewById(R.id.textClear);
        final ShopViewModel viewModel = this$0.getViewModel();
        final User user = this$0.user;
        Integer languageId;
        int langId;
        // falls back to language 1 when the user or its language is missing
        if (user != null && (languageId = user.getLanguageId()) != null) {
          langId = languageId;
        } else {
          langId = 1;
        }
        // The observer with kind 4 falls into its default branch, which fills the price labels,
        // the range bar and the crop and pest lists.
        viewModel.loadWishlist(this$0, langId, "8").observe(this$0, new TopSellersObserver(this$0, 4));
        txtClear.setOnClickListener(new ActivityLauncher(14));
        // Actions 4 and 5 route to MiriRoActivity and SelectPestActivity respectively.
        txtAllCrops.setOnClickListener(new TopSellersClickListener(this$0, 4));
        txtAllPests.setOnClickListener(new TopSellersClickListener(this$0, 5));
        dialogue.setCancelable(true);
        dialogue.setContentView(bottomSheetView);
        dialogue.show();
        return;
      }
      case 3: {
        this$0.startActivity(new Intent(this$0, CartActivity.class));
        return;
      }
      case 4: {
        this$0.startActivity(new Intent(this$0, MiriRoActivity.class));
        return;
      }
      // Action 5 and any other unlisted value end up here.
      default: {
        this$0.startActivity(new Intent(this$0, SelectPestActivity.class));
        return;
      }
    }
  }
}
