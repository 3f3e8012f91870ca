/*
 * Handles clicks on the product list screen, with kind choosing one action per instance. Kinds 0,
 * 4 and 5 and any kind not handled by a case open other screens (notifications, cart, wishlist,
 * pest selection), kind 1 finishes the activity, kind 2 builds and shows a sort bottom sheet, and
 * kind 3 builds a filter bottom sheet. The filter sheet binds its views onto activity fields and
 * wires its own clear, all-crops and all-pests links with new instances of kinds 6, 7 and 8. Those
 * kinds therefore depend on state set by kind 3 and by the filter-data observer.
 */
package app.allproductlist.callbacks;


import kotlin.jvm.internal.Ref;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.crops.ui.CropAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.addprofile.ClickActionHandler;
import com.zallalia.ui.allProductList.AllProductListActivity;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.selectPest.SelectPestActivity;
import com.zallalia.ui.wishlist.WishlistActivity;
import com.criyagen.R;
import com.innovattic.rangeseekbar.RangeSeekBar;

import app.actions.ResultHandler;

import java.util.ArrayList;

import renvezo.ui.MultiTypeAdapter;

import app.product.SortOption;


public final class ProductListClickListener implements View.OnClickListener {
    /**
     * 0 notifications, 1 finish, 2 sort sheet, 3 filter sheet, 4 cart, 5 wishlist, 6 clear
     * filters, 7 all crops; any other value opens pest selection.
     */
    public final int kind;
    public final AllProductListActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    activity.startActivity(new Intent(activity, NotificationActivity.class));
                    return;
                }
            case 1:
                {
                    // Ends this activity; nothing is passed back.
                    activity.finish();
                    return;
                }
            case 2:
                {
                    // Sort bottom sheet
                    Ref.ObjectRef dialogRef = new Ref.ObjectRef();
                    // The dialog sits in a Ref.ObjectRef so that ResultHandler, created before the
                    // sheet is shown, holds the same dialog reference.
                    dialogRef.element = new BottomSheetDialog(activity, R.style.BottomSheetDialogueStyle);
                    View sheet = activity.getLayoutInflater().inflate(R.layout.bottomsheet_sort, null);
                    RecyclerView recSort = (RecyclerView) sheet.findViewById(R.id.recSort);
                    ArrayList sortOptions = activity.sortOptions;
                    // The activity's list is cleared first so reopening the sheet does not
                    // duplicate the six options; ids 1 to 6 pair with the labels below.
                    sortOptions.clear();
                    sortOptions.add(new SortOption(1, "Popularity"));
                    sortOptions.add(new SortOption(2, "Price Low to High"));
                    sortOptions.add(new SortOption(3, "Price High to Low"));
                    sortOptions.add(new SortOption(4, "Newest"));
                    sortOptions.add(new SortOption(5, "Discount"));
                    sortOptions.add(new SortOption(6, "Top Selling"));
                    // The adapter shares the activity's sortOptions list; picks go to
                    // ResultHandler kind 26 along with the activity and the dialog holder.
                    recSort.setAdapter(new MultiTypeAdapter(sortOptions, new ResultHandler(26, activity, dialogRef), 4));
                    ((BottomSheetDialog) dialogRef.element).setCancelable(true);
                    ((BottomSheetDialog) dialogRef.element).setContentView(sheet);
                    ((BottomSheetDialog) dialogRef.element).show();
                    return;
                }
            case 3:
                {
                    // Filter bottom sheet
                    Ref.ObjectRef dialogRef = new Ref.ObjectRef();
                    // A new dialog is built on every click, so each opening starts from a fresh
                    // sheet.
                    dialogRef.element = new BottomSheetDialog(activity, R.style.BottomSheetDialogueStyle);
                    View sheet = activity.getLayoutInflater().inflate(R.layout.bottomsheet_filter, null);
                    // The sheet's views are stored on the activity because ProductListObserver's
                    // filter branch fills them in; that branch skips everything while textEnd is
                    // still null.
                    activity.recSelectedCrops = (RecyclerView) sheet.findViewById(R.id.recSelectedCrops);
                    activity.recSelectedPest = (RecyclerView) sheet.findViewById(R.id.recSelectedPest);
                    activity.recCrops = (RecyclerView) sheet.findViewById(R.id.recCrops);
                    activity.recPests = (RecyclerView) sheet.findViewById(R.id.recPests);
                    activity.textStart = (TextView) sheet.findViewById(R.id.textSt);
                    activity.textEnd = (TextView) sheet.findViewById(R.id.textEnd);
                    activity.textValue = (TextView) sheet.findViewById(R.id.textValue);
                    TextView textTitle2 = (TextView) sheet.findViewById(R.id.textTitle2);
                    activity.priceRangeBar = (RangeSeekBar) sheet.findViewById(R.id.distanceProgress);
                    View textAllCrops = (TextView) sheet.findViewById(R.id.textAllCrops);
                    View textAllPests = (TextView) sheet.findViewById(R.id.textAllPests);
                    View textClear = (TextView) sheet.findViewById(R.id.textClear);
                    View btnApply = (TextView) sheet.findViewById(R.id.btnApply);
                    // Called only after the views above are bound, so filter data that arrives
                    // later has views to fill.
                    activity.fetchFilters();
                    // Sub-actions reuse this class: kind 6 clears filters, kind 7 shows every
                    // crop, and kind 8 falls into the default branch and opens pest selection.
                    textClear.setOnClickListener(new ProductListClickListener(activity, 6));
                    textAllCrops.setOnClickListener(new ProductListClickListener(activity, 7));
                    textAllPests.setOnClickListener(new ProductListClickListener(activity, 8));
                    // The apply button gets the same dialog holder as the sheet.
                    btnApply.setOnClickListener(new ClickActionHandler(4, dialogRef));
                    ((BottomSheetDialog) dialogRef.element).setCancelable(true);
                    ((BottomSheetDialog) dialogRef.element).setContentView(sheet);
                    ((BottomSheetDialog) dialogRef.element).show();
                    return;
                }
            case 4:
                {
                    activity.startActivity(new Intent(activity, CartActivity.class));
                    return;
                }
            case 5:
                {
                    // Opens the wishlist screen with a title extra and a type extra of 2.
                    activity.startActivity(new Intent(activity, WishlistActivity.class).putExtra("title", "Liked Products")
                            .putExtra("type", 2));
                    return;
                }
            case 6:
                {
                    // Clear all filters
                    activity.fetchFilters();
                    // These fields are only set once the filter sheet has been opened, so they can
                    // be null here; a null adapter empties each selected-items list.
                    RecyclerView recSelectedPest = activity.recSelectedPest;
                    if (recSelectedPest != null) {
                        recSelectedPest.setAdapter(null);
                    }
                    RecyclerView recSelectedCrops = activity.recSelectedCrops;
                    if (recSelectedCrops != null) {
                        recSelectedCrops.setAdapter(null);
                    }
                    // All six filter arguments are passed as empty strings.
                    activity.applyFilters("", "", "", "", "", "");
                    return;
                }
            case 7:
                {
                    // Show all crops
                    ArrayList allCrops = activity.allCrops;
                    // allCrops and cropAdapter are set by ProductListObserver's filter branch,
                    // which shows at most the first 11 crops; this swaps in the full list. Before
                    // that data arrives, nothing happens.
                    if (allCrops != null) {
                        CropAdapter cropAdapter = activity.cropAdapter;
                        if (cropAdapter != null) {
                            cropAdapter.setItems(allCrops);
                        }
                    }
                    return;
                }
            default:
                {
                    // Reached by kind 8 (the all-pests link) and by any other kind not matched
                    // above.
                    activity.startActivity(new Intent(activity, SelectPestActivity.class));
                    return;
                }
        }
    }

    public ProductListClickListener(AllProductListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
