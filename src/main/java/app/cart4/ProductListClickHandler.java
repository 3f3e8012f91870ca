/*
 * One click listener whose actionId picks what a click does on the RecProductlistActivity it
 * holds: open notifications, finish, show the sort sheet or the filter sheet, open checkout or the
 * liked-products wishlist, clear the filters, or reset the crop or pest list. The filter sheet
 * wires its Clear, all-crops and all-pests labels to new instances with ids 6, 7 and 8, and its
 * Apply button to ClickDispatcher 10. Clear posts a ProductList on the default EventBus, which the
 * product pages registered there receive. The filter sheet's views are kept on the activity so
 * later clicks can reach them.
 */
package app.cart4;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ResultHandler;
import app.crops.ui.CropAdapter;
import app.listeners.ClickDispatcher;
import app.product.ProductList;
import app.product.SortOption;

import renvezo.ui.MultiTypeAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.zallalia.data.model.CategoryItem;
import com.zallalia.executive_UI.checkout.ECheckoutActivity;
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.wishlist.WishlistActivity;
import com.criyagen.R;
import com.innovattic.rangeseekbar.RangeSeekBar;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProductListClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 7 select a case; 8 and any other value take the default, the pest reset.
     */
    public final int actionId;
    public final RecProductlistActivity activity;

    public ProductListClickHandler(RecProductlistActivity recProductlistActivity, int i) {
        this.actionId = i;
        this.activity = recProductlistActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        RecProductlistActivity recProductlistActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultIndex = RecProductlistActivity.DEFAULT_INDEX;
                // The same check in every case throws NullPointerException when the handler was
                // built with a null activity.
                Intrinsics.checkNotNullParameter(recProductlistActivity, "this$0");
                recProductlistActivity.startActivity(new Intent(recProductlistActivity, (Class<?>) NotificationActivity.class));
                return;
            }
            case 1: {
                int defaultIndex = RecProductlistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recProductlistActivity, "this$0");
                recProductlistActivity.finish();
                return;
            }
            case 2: {
                int defaultIndex = RecProductlistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recProductlistActivity, "this$0");
                // Each click creates a new dialog; setCancelable(true) lets back or an outside tap
                // close it.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(recProductlistActivity, R.style.BottomSheetDialogueStyle);
                View inflate = recProductlistActivity.getLayoutInflater().inflate(R.layout.bottomsheet_sort, (ViewGroup) null);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recSort);
                ArrayList arrayList = recProductlistActivity.sortOptions;
                // Cleared before refilling, so repeated opens keep exactly six options, ids 1 to 6
                // with their labels.
                arrayList.clear();
                arrayList.add(new SortOption(1, "Popularity"));
                arrayList.add(new SortOption(2, "Price Low to High"));
                arrayList.add(new SortOption(3, "Price High to Low"));
                arrayList.add(new SortOption(4, "Newest"));
                arrayList.add(new SortOption(5, "Discount"));
                arrayList.add(new SortOption(6, "Top Selling"));
                // A chosen option goes to ResultHandler kind 19, which gets the activity and this
                // dialog; MultiTypeAdapter kind 4 draws the rows.
                recyclerView.setAdapter(new MultiTypeAdapter(arrayList, new ResultHandler(19, recProductlistActivity, bottomSheetDialog), 4));
                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.setContentView(inflate);
                bottomSheetDialog.show();
                return;
            }
            case 3: {
                int defaultIndex = RecProductlistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recProductlistActivity, "this$0");
                BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(recProductlistActivity, R.style.BottomSheetDialogueStyle);
                View inflate2 = recProductlistActivity.getLayoutInflater().inflate(R.layout.bottomsheet_filter, (ViewGroup) null);
                // Stored on the activity before loadFilters runs. The Clear case (6) later empties
                // recSelectedPest and recSelectedCrops through these fields.
                recProductlistActivity.recSelectedCrops = (RecyclerView) inflate2.findViewById(R.id.recSelectedCrops);
                recProductlistActivity.recSelectedPest = (RecyclerView) inflate2.findViewById(R.id.recSelectedPest);
                recProductlistActivity.recCrops = (RecyclerView) inflate2.findViewById(R.id.recCrops);
                recProductlistActivity.recPests = (RecyclerView) inflate2.findViewById(R.id.recPests);
                recProductlistActivity.textSt = (TextView) inflate2.findViewById(R.id.textSt);
                recProductlistActivity.textEnd = (TextView) inflate2.findViewById(R.id.textEnd);
                recProductlistActivity.textValue = (TextView) inflate2.findViewById(R.id.textValue);
                TextView textView = (TextView) inflate2.findViewById(R.id.textTitle2);
                recProductlistActivity.distanceProgress = (RangeSeekBar) inflate2.findViewById(R.id.distanceProgress);
                TextView textView2 = (TextView) inflate2.findViewById(R.id.textAllCrops);
                TextView textView3 = (TextView) inflate2.findViewById(R.id.textAllPests);
                TextView textView4 = (TextView) inflate2.findViewById(R.id.textClear);
                TextView textView5 = (TextView) inflate2.findViewById(R.id.btnApply);
                recProductlistActivity.loadFilters();
                textView4.setOnClickListener(new ProductListClickHandler(recProductlistActivity, 6));
                textView2.setOnClickListener(new ProductListClickHandler(recProductlistActivity, 7));
                textView3.setOnClickListener(new ProductListClickHandler(recProductlistActivity, 8));
                // Apply gets the dialog and the activity through ClickDispatcher kind 10.
                textView5.setOnClickListener(new ClickDispatcher(10, bottomSheetDialog2, recProductlistActivity));
                bottomSheetDialog2.setCancelable(true);
                bottomSheetDialog2.setContentView(inflate2);
                bottomSheetDialog2.show();
                return;
            }
            case 4: {
                int defaultIndex = RecProductlistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recProductlistActivity, "this$0");
                // Opens checkout with type 2 and the activity's visitId and isFromShop.
                recProductlistActivity.startActivity(new Intent(recProductlistActivity, (Class<?>) ECheckoutActivity.class).putExtra("type", 2).putExtra("visitId", recProductlistActivity.visitId).putExtra("isFromShop", recProductlistActivity.isFromShop));
                return;
            }
            case 5: {
                int defaultIndex = RecProductlistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recProductlistActivity, "this$0");
                // Opens the wishlist titled "Liked Products" with visitId, cartType and type 2.
                recProductlistActivity.startActivity(new Intent(recProductlistActivity, (Class<?>) WishlistActivity.class).putExtra("title", "Liked Products").putExtra("visitId", recProductlistActivity.visitId).putExtra("cartType", recProductlistActivity.cartType).putExtra("type", 2));
                return;
            }
            case 6: {
                int defaultIndex = RecProductlistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recProductlistActivity, "this$0");
                // The pager's current index chooses the category: index 2 sends
                // categories.get(2).getId(). The index must be within categories.
                int currentItem = recProductlistActivity.getBinding().viewPager.getCurrentItem();
                recProductlistActivity.loadFilters();
                RecyclerView recyclerView2 = recProductlistActivity.recSelectedPest;
                // These fields may be null, since case 3 is where they are set; a null one is
                // skipped.
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter((RecyclerView.Adapter) null);
                }
                RecyclerView recyclerView3 = recProductlistActivity.recSelectedCrops;
                if (recyclerView3 != null) {
                    recyclerView3.setAdapter((RecyclerView.Adapter) null);
                }
                // The event carries the category id and five empty strings.
                // CategoryFragment.onMessage1 copies the empty filters into its fields and
                // reloads.
                EventBus.getDefault().post(new ProductList(recProductlistActivity.categories.get(currentItem).getId(), "", "", "", "", ""));
                return;
            }
            case 7: {
                int defaultIndex = RecProductlistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recProductlistActivity, "this$0");
                // Nothing happens unless both cropList and cropAdapter are set; otherwise the
                // whole cropList is passed to refreshItems.
                ArrayList arrayList2 = recProductlistActivity.cropList;
                if (arrayList2 != null) {
                    CropAdapter cropAdapter = (CropAdapter) recProductlistActivity.cropAdapter;
                    if (cropAdapter != null) {
                        cropAdapter.refreshItems(arrayList2);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                int defaultIndex = RecProductlistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recProductlistActivity, "this$0");
                // Same reset for pests, using the pests' list and adapter.
                List list = recProductlistActivity.diseases;
                // Both diseases and diseaseAdapter must be non-null before refreshItems is called.
                if (list != null) {
                    CropAdapter cropAdapter2 = (CropAdapter) recProductlistActivity.diseaseAdapter;
                    if (cropAdapter2 != null) {
                        cropAdapter2.refreshItems(list);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
