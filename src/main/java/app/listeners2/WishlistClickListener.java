/*
 * Dispatches the wishlist screen's taps by type. It closes the screen, opens the sort or filter
 * bottom sheet, or starts the cart, the top-deals product list or two further screens. The filter
 * branch stores the sheet's views in activity fields that SelectionChangeLambda and
 * SelectedItemLambda later update. It also reuses this class with types 5 and 6 for the sheet's
 * all-crops and all-pests links. The sort branch refills the activity's shared option list each
 * time it opens.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.User;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.ui.miriRo.MiriRoActivity;
import com.zallalia.ui.selectPest.SelectPestActivity;
import com.zallalia.ui.wishlist.WishlistActivity;
import com.criyagen.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.innovattic.rangeseekbar.RangeSeekBar;

import java.util.ArrayList;

import renvezo.ui.MultiTypeAdapter;
import app.listeners.IndexedClickListener;
import app.product.SortOption;
import app.request.ShopViewModel;
import app.topsellers.ui.DialogDismissLambda;
import kotlin.jvm.internal.Ref;

public final class WishlistClickListener implements View.OnClickListener {
    public final WishlistActivity activity;
    /**
     * 0 closes, 1 sorts, 2 filters, 3 opens the cart, 4 opens top deals, and 5 and any other value
     * start the two remaining screens.
     */
    public final int type;

    public WishlistClickListener(WishlistActivity wishlistActivity, int i) {
        this.type = i;
        this.activity = wishlistActivity;
    }

    @Override
    public final void onClick(View view) {
        WishlistActivity activity = this.activity;
        switch (this.type) {
            case 0:
                {
                    // Ends the activity, which returns to the previous screen on the back stack.
                    activity.finish();
                    return;
                }
            case 1:
                {
                    // The dialog is held in an ObjectRef so the row callback given to the adapter
                    // shares the same dialog reference.
                    Ref.ObjectRef dialog = new Ref.ObjectRef();
                    dialog.element = new BottomSheetDialog(activity, R.style.BottomSheetDialogueStyle);
                    View sheetView = activity.getLayoutInflater().inflate(R.layout.bottomsheet_sort, null);
                    RecyclerView recSort = (RecyclerView) sheetView.findViewById(R.id.recSort);
                    ArrayList sortOptions = activity.sortOptions;
                    // The list is cleared first, so repeated opens do not append a second set; the
                    // six options are added with ids 1 to 6 in display order.
                    sortOptions.clear();
                    sortOptions.add(new SortOption(1, "Popularity"));
                    sortOptions.add(new SortOption(2, "Price Low to High"));
                    sortOptions.add(new SortOption(3, "Price High to Low"));
                    sortOptions.add(new SortOption(4, "Newest"));
                    sortOptions.add(new SortOption(5, "Discount"));
                    sortOptions.add(new SortOption(6, "Hot Products"));
                    recSort.setAdapter(new MultiTypeAdapter(sortOptions, new DialogDismissLambda(1, dialog), 4));
                    ((BottomSheetDialog) dialog.element).setCancelable(true);
                    ((BottomSheetDialog) dialog.element).setContentView(sheetView);
                    ((BottomSheetDialog) dialog.element).show();
                    return;
                }
            case 2:
                {
                    BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogueStyle);
                    View sheetView = activity.getLayoutInflater().inflate(R.layout.bottomsheet_filter, null);
                    // These activity fields are overwritten on each open, so later callbacks act
                    // on the latest inflated sheet.
                    activity.recSelectedCrops = (RecyclerView) sheetView.findViewById(R.id.recSelectedCrops);
                    activity.recSelectedPest = (RecyclerView) sheetView.findViewById(R.id.recSelectedPest);
                    activity.cropsRecyclerView = (RecyclerView) sheetView.findViewById(R.id.recCrops);
                    activity.diseasesRecyclerView = (RecyclerView) sheetView.findViewById(R.id.recPests);
                    activity.minPriceText = (TextView) sheetView.findViewById(R.id.textSt);
                    activity.maxPriceText = (TextView) sheetView.findViewById(R.id.textEnd);
                    activity.priceRangeText = (TextView) sheetView.findViewById(R.id.textValue);
                    TextView textTitle2 = (TextView) sheetView.findViewById(R.id.textTitle2);
                    activity.priceSeekBar = (RangeSeekBar) sheetView.findViewById(R.id.distanceProgress);
                    View textAllCrops = (TextView) sheetView.findViewById(R.id.textAllCrops);
                    View textAllPests = (TextView) sheetView.findViewById(R.id.textAllPests);
                    View textClear = (TextView) sheetView.findViewById(R.id.textClear);
                    ShopViewModel viewModel = activity.getViewModel();
                    User user = activity.user;
                    Integer languageId;
                    int language;
                    // Falls back to language 1 when no user or language is set
                    if (user != null && (languageId = user.getLanguageId()) != null) {
                        language = languageId;
                    } else {
                        language = 1;
                    }
                    // Loads the wishlist with the chosen language and the fixed argument "8"; a
                    // WishlistObserver of type 5 receives results while the activity's lifecycle
                    // is active.
                    viewModel.loadWishlist(activity, language, "8").observe(activity, new WishlistObserver(activity, 5));
                    textClear.setOnClickListener(new IndexedClickListener(16));
                    // The links reuse this listener: types 5 and 6 start the two screens at the
                    // end of this switch.
                    textAllCrops.setOnClickListener(new WishlistClickListener(activity, 5));
                    textAllPests.setOnClickListener(new WishlistClickListener(activity, 6));
                    // Cancelable, so back press closes the sheet.
                    dialog.setCancelable(true);
                    dialog.setContentView(sheetView);
                    dialog.show();
                    return;
                }
            case 3:
                {
                    activity.startActivity(new Intent(activity, CartActivity.class));
                    return;
                }
            case 4:
                {
                    // The extras give the product list its title and a type value of 5.
                    activity.startActivity(new Intent(activity, ProductListActivity.class).putExtra("title", "Top Deals")
                            .putExtra("type", 5));
                    return;
                }
            case 5:
                {
                    activity.startActivity(new Intent(activity, MiriRoActivity.class));
                    return;
                }
            default:
                {
                    activity.startActivity(new Intent(activity, SelectPestActivity.class));
                    return;
                }
        }
    }
}
