/*
 * Handles clicks for many screens through one listener class, choosing its action by the kind
 * number fixed at construction. Most kinds close a dialog stored in the shared holder, kind 6
 * passes a Context from the holder to a helper, and kinds 18 to 20 flip the visibility of sections
 * in a list row's binding. The holder is a Ref.ObjectRef read at click time, so whatever the
 * owning screen has stored in its element by then is what gets acted on. Kinds outside 0 to 24
 * fall to the default branch and are handled as a bottom sheet dismissal.
 */
package app.addprofile;


import kotlin.jvm.internal.Ref;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.product.FavoritesFragment;
import app.ui.listing.MediaViewHolder;
import app.ui.listing.SecondaryToolbarViewHolder;
import app.ui.listing.ToolbarViewHolder;

import com.zallalia.executive_UI.add_profile.ExAddProfileActivity;
import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;
import com.zallalia.ui.addAddress.AddAddressActivity;
import com.zallalia.ui.allProductList.AllProductListActivity;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.dashboard.home.HomeFragment;
import com.zallalia.ui.dashboard.shop.ShopFragment;
import com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity;
import com.zallalia.ui.editAddress.EditAddressActivity;
import com.zallalia.ui.myAccount.MyAccountActivity;
import com.zallalia.ui.offers.OffersActivity;
import com.zallalia.ui.planting.PlantingActivity;
import com.zallalia.ui.purchaseService.PurchaseServiceActivity;
import com.zallalia.ui.search.SearchProductsActivity;
import com.zallalia.ui.topSellingProducts.TopSellersActivity;
import com.zallalia.ui.wishlist.WishlistActivity;

import kr.co.prnd.readmore.ReadMoreTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionHandler
        implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; each caller must pair it with a holder whose element has the
     * type that branch casts to.
     */
    public final int kind;
    /**
     * Mutable box whose element the owner can set or replace after construction; the click always
     * uses the element current at that moment.
     */
    public final Ref.ObjectRef holder;

    public ClickActionHandler(int kind,
                              Ref.ObjectRef holder) {
        this.kind   = kind;
        this.holder = holder;
    }

    /** A kind whose holder is a dialog the caller made itself (the product lists' cart sheet, 5). */
    public ClickActionHandler(int kind, android.app.Dialog dialog) {
        // A new box is made here, so the caller cannot swap the dialog later. For kind 5 the
        // dialog must be a BottomSheetDialog, since that branch casts to it.
        this(kind, new Ref.ObjectRef());
        this.holder.element = dialog;
    }

    // Each kind either dismisses a screen's dialog, opens a helper with a context,
    // or toggles the expandable section of a list holder.
    @Override
    public final void onClick(View v) {

        Ref.ObjectRef dh = holder;

        switch (kind) {

            // Kinds 0, 3, 12, 13, 14, 15 and 22 cast to plain Dialog and tolerate an empty holder
            // by skipping dismiss.
            case 0:
                int i = ExAddProfileActivity.CLASS_INIT;
                // This check throws only if the box itself is null; the element inside is not
                // checked by it.
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                Dialog dialog = (Dialog) dh.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // Kinds 1, 2, 4, 5, 7 to 11, 16, 17, 21, 23, 24 and the default cast straight to
            // BottomSheetDialog with no null check, so an empty holder throws NullPointerException
            // and a plain Dialog element throws ClassCastException.
            case 1:
                int i2 = MeldaNexActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            case 2:
                int i3 = executive.FragmentActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            case 3:
                int i4 = AddAddressActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                Dialog dialog2 = (Dialog) dh.element;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                break;
            case 4:
                int i5 = AllProductListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            case 5:
                int i6 = AllProductListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            // The holder's element here is a Context, not a dialog.
            case 6:
                Intrinsics.checkNotNullParameter(dh, "$context");
                Context context = (Context) dh.element;
                // Unlike the dialog kinds, a null element stops here with an exception naming
                // "context" before the helper is called.
                Intrinsics.checkNotNullExpressionValue(context, "context");
                com.bumptech.glide.d_2.l0(context);
                break;
            case 7:
                int i7 = CartActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            case 8:
                int i8 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            case 9:
                int i9 = ShopFragment.DEFAULT_FIELD_FLAG;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            case 10:
                int i10 = DorreVikPestisidesActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            case 11:
                int i11 = DorreVikPestisidesActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            case 12:
                int i12 = EditAddressActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                Dialog dialog3 = (Dialog) dh.element;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                break;
            case 13:
                int i13 = EditAddressActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                Dialog dialog4 = (Dialog) dh.element;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                break;
            case 14:
                int i14 = MyAccountActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                Dialog dialog5 = (Dialog) dh.element;
                if (dialog5 != null) {
                    dialog5.dismiss();
                }
                break;
            case 15:
                int i15 = MyAccountActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                Dialog dialog6 = (Dialog) dh.element;
                if (dialog6 != null) {
                    dialog6.dismiss();
                }
                break;
            case 16:
                int i16 = OffersActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            case 17:
                int i17 = PlantingActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            // Kinds 18 to 20 toggle sections of a list row. A section that is GONE or INVISIBLE
            // counts as collapsed and gets shown.
            case 18:
                // The element must be a ToolbarViewHolder; it is not null-checked, so an empty
                // holder throws on the first binding access.
                Intrinsics.checkNotNullParameter(dh, "$holder");
                // Only VISIBLE counts as expanded. Collapsing sets GONE so the hidden views take
                // no space in the row, and it hides the description text too, while expanding
                // shows only the details layout and list, leaving the description as collapse set
                // it.
                if (((ConstraintLayout) ((ToolbarViewHolder) dh.element).binding.detailsLayout).getVisibility() == View.VISIBLE) {
                    ((ConstraintLayout) ((ToolbarViewHolder) dh.element).binding.detailsLayout).setVisibility(View.GONE);
                    ((RecyclerView) ((ToolbarViewHolder) dh.element).binding.detailsList).setVisibility(View.GONE);
                    ((ReadMoreTextView) ((ToolbarViewHolder) dh.element).binding.descriptionText).setVisibility(View.GONE);
                    break;
                } else {
                    ((ConstraintLayout) ((ToolbarViewHolder) dh.element).binding.detailsLayout).setVisibility(View.VISIBLE);
                    ((RecyclerView) ((ToolbarViewHolder) dh.element).binding.detailsList).setVisibility(View.VISIBLE);
                    break;
                }
            case 19:
                Intrinsics.checkNotNullParameter(dh, "$holder");
                // Toggles a single section, expandedLayout, of a MediaViewHolder row; the element
                // must be that holder type.
                if (((ConstraintLayout) ((MediaViewHolder) dh.element).binding.expandedLayout).getVisibility() == View.VISIBLE) {
                    ((ConstraintLayout) ((MediaViewHolder) dh.element).binding.expandedLayout).setVisibility(View.GONE);
                    break;
                } else {
                    ((ConstraintLayout) ((MediaViewHolder) dh.element).binding.expandedLayout).setVisibility(View.VISIBLE);
                    break;
                }
            case 20:
                Intrinsics.checkNotNullParameter(dh, "$holder");
                // Same single-section toggle for the detailsLayout of a
                // SecondaryToolbarViewHolder.
                if (((ConstraintLayout) ((SecondaryToolbarViewHolder) dh.element).binding.detailsLayout).getVisibility() == View.VISIBLE) {
                    ((ConstraintLayout) ((SecondaryToolbarViewHolder) dh.element).binding.detailsLayout).setVisibility(View.GONE);
                    break;
                } else {
                    ((ConstraintLayout) ((SecondaryToolbarViewHolder) dh.element).binding.detailsLayout).setVisibility(View.VISIBLE);
                    break;
                }
            case 21:
                int i18 = FavoritesFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            case 22:
                int i19 = PurchaseServiceActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                Dialog dialog7 = (Dialog) dh.element;
                if (dialog7 != null) {
                    dialog7.dismiss();
                }
                break;
            case 23:
                int i20 = SearchProductsActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            case 24:
                int i21 = TopSellersActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
                break;
            // Any kind not listed above, including negative values, ends up here.
            default:
                int i22 = WishlistActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dh, "$dialog");
                ((BottomSheetDialog) dh.element).dismiss();
        }
    }
}
