/*
 * Handles every tap on the product-list screen through one listener class, with the index chosen
 * at construction selecting the action. The actions open and close the search bar, open the
 * notification, cart and wishlist screens, close the activity, and build the sort and filter
 * bottom sheets. Opening the filter sheet stores its views on the activity. It then creates three
 * more instances of this class, with indexes 8, 9 and 10, for clearing filters and showing all
 * crops or all pests. Every action works through state held on the activity, such as its binding,
 * categories and lists, so it must stay alive while the listener is in use.
 */
package app.product;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.CategoryItem;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.ui.wishlist.WishlistActivity;
import com.criyagen.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import renvezo.ui.MultiTypeAdapter;
import callbacks.CallbackLambda;
import kotlin.jvm.internal.Intrinsics;
import news.ClickHandler;

public final class ProductListClickListener implements View.OnClickListener {
    /**
     * Chooses the action onClick runs. Values 8, 9 and 10 are assigned by case 5 to the filter
     * sheet's own controls.
     */
    public final int index;
    public final ProductListActivity activity;

    public ProductListClickListener(ProductListActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int REQUEST_ID = ProductListActivity.REQUEST_ID;
                ProductListActivity listActivity = this.activity;
                // Throws if the listener was built with a null activity; each case repeats this
                // check before using the activity.
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                // Shows the search input and its image while hiding the title pair; case 1
                // reverses exactly these four views.
                listActivity.getBinding().inputField.setVisibility(View.VISIBLE);
                listActivity.getBinding().imageF.setVisibility(View.VISIBLE);
                listActivity.getBinding().titleA.setVisibility(View.GONE);
                listActivity.getBinding().imageD.setVisibility(View.GONE);
                break;

            case 1:
                 REQUEST_ID = ProductListActivity.REQUEST_ID;
                listActivity = this.activity;
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                // Clears the text before hiding the field, then reloads with an empty query across
                // the activity's categories so the list drops the earlier search.
                listActivity.getBinding().inputField.getText().clear();
                listActivity.getBinding().inputField.setVisibility(View.GONE);
                listActivity.getBinding().imageF.setVisibility(View.GONE);
                listActivity.getBinding().titleA.setVisibility(View.VISIBLE);
                listActivity.getBinding().imageD.setVisibility(View.VISIBLE);
                listActivity.searchProducts("", listActivity.categories);
                break;

            case 2:
                 REQUEST_ID = ProductListActivity.REQUEST_ID;
                listActivity = this.activity;
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                listActivity.startActivity(new Intent(listActivity, NotificationActivity.class));
                break;

            case 3:
                 REQUEST_ID = ProductListActivity.REQUEST_ID;
                listActivity = this.activity;
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                // Closes the product-list screen.
                listActivity.finish();
                break;

            case 4:
                 REQUEST_ID = ProductListActivity.REQUEST_ID;
                listActivity = this.activity;
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                // A new sheet is built on every click, so nothing is carried over from an earlier
                // one.
                final BottomSheetDialog dialog1 = new BottomSheetDialog(listActivity, R.style.BottomSheetDialogueStyle);
                View view1 = listActivity.getLayoutInflater().inflate(R.layout.bottomsheet_sort, null);
                RecyclerView recSort = view1.findViewById(R.id.recSort);
                ArrayList<SortOption> options = listActivity.sortOptions;
                // sortOptions is the activity's own list and is cleared first, so reopening the
                // sheet shows six entries rather than twelve. Ids 1 to 6 pair with the labels in
                // the order they are added.
                options.clear();
                options.add(new SortOption(1, "Popularity"));
                options.add(new SortOption(2, "Price Low to High"));
                options.add(new SortOption(3, "Price High to Low"));
                options.add(new SortOption(4, "Newest"));
                options.add(new SortOption(5, "Discount"));
                options.add(new SortOption(6, "Top Selling"));

                recSort.setAdapter(
                        new MultiTypeAdapter(options, new CallbackLambda(10, listActivity, dialog1), 4)
                );

                // Cancelable, so a back press dismisses the sheet without choosing an option.
                dialog1.setCancelable(true);
                dialog1.setContentView(view1);
                dialog1.show();
                break;

            case 5:
                 REQUEST_ID = ProductListActivity.REQUEST_ID;
                listActivity = this.activity;
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                final BottomSheetDialog dialog2 = new BottomSheetDialog(listActivity, R.style.BottomSheetDialogueStyle);
                View view2 = listActivity.getLayoutInflater().inflate(R.layout.bottomsheet_filter, null);

                // The sheet's views are stored on the activity so that setupFilterLists and the
                // clear action in case 8 can reach them after this click returns.
                listActivity.selectedCropsRecycler = view2.findViewById(R.id.recSelectedCrops);
                listActivity.selectedPestsRecycler = view2.findViewById(R.id.recSelectedPest);
                listActivity.cropsRecycler = view2.findViewById(R.id.recCrops);
                listActivity.pestsRecycler = view2.findViewById(R.id.recPests);
                listActivity.minPriceText = view2.findViewById(R.id.textSt);
                listActivity.maxPriceText = view2.findViewById(R.id.textEnd);
                listActivity.priceRangeText = view2.findViewById(R.id.textValue);
                TextView txtTitle = view2.findViewById(R.id.textTitle2);
                listActivity.priceSeekBar = view2.findViewById(R.id.distanceProgress);
                View txtAllCrops = view2.findViewById(R.id.textAllCrops);
                View txtAllPest = view2.findViewById(R.id.textAllPests);
                View clearView = view2.findViewById(R.id.textClear);
                View btnApply = view2.findViewById(R.id.btnApply);

                // Runs after the lookups above, so the activity's fields already point at this
                // sheet's views.
                listActivity.setupFilterLists();

                // Clear, all-crops and all-pests reuse this class with indexes 8, 9 and 10; apply
                // goes through a separate handler that is given the dialog.
                clearView.setOnClickListener(new ProductListClickListener(listActivity, 8));
                txtAllCrops.setOnClickListener(new ProductListClickListener(listActivity, 9));
                txtAllPest.setOnClickListener(new ProductListClickListener(listActivity, 10));
                btnApply.setOnClickListener(new ClickHandler(12, dialog2, listActivity));

                dialog2.setCancelable(true);
                dialog2.setContentView(view2);
                dialog2.show();
                break;

            case 6:
                 REQUEST_ID = ProductListActivity.REQUEST_ID;
                listActivity = this.activity;
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                listActivity.startActivity(new Intent(listActivity, CartActivity.class));
                break;

            case 7:
                 REQUEST_ID = ProductListActivity.REQUEST_ID;
                listActivity = this.activity;
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                // Opens the wishlist with a fixed title and type 2.
                listActivity.startActivity(
                        new Intent(listActivity, WishlistActivity.class)
                                .putExtra("title", "Liked Products")
                                .putExtra("type", 2)
                );
                break;

            case 8:
                 REQUEST_ID = ProductListActivity.REQUEST_ID;
                listActivity = this.activity;
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                // The pager's current page selects the category whose id the reset event carries;
                // categories.get throws if that page has no matching entry.
                int currentPosition = listActivity.getBinding().pager.getCurrentItem();
                // Rebuilds the filter lists before the selected-item lists are emptied below.
                listActivity.setupFilterLists();

                // These fields are assigned only once the filter sheet has opened, hence the null
                // checks; removing an adapter empties that list on screen.
                if (listActivity.selectedPestsRecycler != null) {
                    listActivity.selectedPestsRecycler.setAdapter(null);
                }

                if (listActivity.selectedCropsRecycler != null) {
                    listActivity.selectedCropsRecycler.setAdapter(null);
                }

                // Posts on the default EventBus, so any subscriber for ProductList receives the
                // category id together with five empty strings.
                org.greenrobot.eventbus.EventBus.getDefault().post(
                        new ProductList(
                                listActivity.categories.get(currentPosition).getId(),
                                "", "", "", "", ""
                        )
                );
                break;

            case 9:
                 REQUEST_ID = ProductListActivity.REQUEST_ID;
                listActivity = this.activity;
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                List cropData = listActivity.cropList;
                // Does nothing unless both the crop list and its adapter exist; otherwise the
                // adapter is refilled with the full crop list.
                if (cropData != null && listActivity.cropAdapter != null) {
                    listActivity.cropAdapter.refreshItems(cropData);
                }
                break;

            // Handles index 10 and any other value not listed above, doing for the disease list
            // what case 9 does for crops.
            default:
                 REQUEST_ID = ProductListActivity.REQUEST_ID;
                listActivity = this.activity;
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                List pestData = listActivity.diseaseList;
                if (pestData != null && listActivity.diseaseAdapter != null) {
                    listActivity.diseaseAdapter.refreshItems(pestData);
                }
                break;
        }
    }
}
