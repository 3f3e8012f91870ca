/*
 * Handles row clicks for several RecyclerView adapters through one View.OnClickListener. The kind
 * fixed at construction picks a branch, and owner, target and extra are cast to whatever that
 * branch expects, so a caller must pass objects that match the kind or the cast throws. Branches
 * update the clicked row's views, write adapter fields such as selectedPosition, state or
 * wishlistState, or start the premium farmer profile activity, and most then hand the result to a
 * callback held by the adapter. The bookmark and wishlist branches first read the is_logged_in
 * flag from PreferencesHelper and toggle only when it is true.
 */
package app.agri.ui;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.CartAdapter;
import app.cartlist.MultiViewAdapter;
import androidx.core.content.ContextCompat;
import app.crops.adapters2.CropSelectionAdapter;
import app.ui.binding.ItemBinding;
import app.ui.binding.ProductCellBinding;
import app.ui.binding.MiriRoCellBinding;
import app.crops.ui.FarmerListAdapter;
import app.ui.listing.ProductAdapter;
import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.FarmList;
import com.zallalia.data.model.FarmerListItem;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.PurposesItem;
import com.zallalia.data.model.VariantsItem;
import com.zallalia.executive_UI.premium_profile.ExPremiumFarmerProfileActivity;
import com.criyagen.R;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several lists; {@code kind} selects which list's click is handled.
 */
public final class AgriItemClickListener
        implements View.OnClickListener {
    /**
     * Branch selector: 0 purpose chip, 1 farmer profile, 2 farm checkbox, 3 cart bookmark, 4
     * variant count decrease, 5 product wishlist, and any other value runs the crop selection
     * branch.
     */
    public final int kind;
    /**
     * owner, target and extra change meaning with kind; for example, kind 0 takes the
     * PurposeAdapter, its PurposeViewHolder and a Context, while kind 1 takes a Ref.ObjectRef
     * holding a Context, an address String and a FarmerListAdapter.
     */
    public final Object owner;
    /**
     * Adapter position captured when the listener was built, so a click after the list changes
     * reads whatever item now sits at that index.
     */
    public final int position;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        int kindValue = kind;
        // Default bookmark icon; branches 3 and 5 switch to ic_icon_ios_bookmark only when the new
        // state is 1.
        int icon = R.drawable.ic_icon_feather_bookmark;
        // Used as the selected flag when the purpose item at position is null, so a null item
        // draws the unselected chip.
        boolean noItem = false;
        int position = this.position;
        Object extra = this.extra;
        Object target = this.target;
        Object owner = this.owner;
        switch (kindValue) {
            case 0:
                PurposeAdapter adapter = (PurposeAdapter) owner;
                PurposeViewHolder holder = (PurposeViewHolder) target;
                Context context = (Context) extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                PurposesItem item = (PurposesItem) adapter.getCurrentList().get(position);
                // The chip background follows the item's isSelected value as read before the
                // callback runs; a null isSelected counts as unselected because areEqual compares
                // it with Boolean.TRUE.
                boolean selected = item != null ? Intrinsics.areEqual(item.isSelected(), Boolean.TRUE) : noItem;
                View textView = holder.binding.textPurpose;
                textView.setBackground(ContextCompat.getDrawable(context, selected ? R.drawable.chip_shape_select : R.drawable.chip_un_selected));
                PurposesItem item1 = (PurposesItem) adapter.getCurrentList().get(position);
                if (item1 != null) {
                    // The callback receives the item and Boolean.FALSE; this listener itself never
                    // changes the item's selection.
                    adapter.onItemClick.invoke(item1, Boolean.FALSE);
                }
                return;
            case 1:
                kotlin.jvm.internal.Ref.ObjectRef dialogHolder = (kotlin.jvm.internal.Ref.ObjectRef) owner;
                String address = (String) target;
                FarmerListAdapter adapter2 = (FarmerListAdapter) extra;
                Intrinsics.checkNotNullParameter(dialogHolder, "$context");
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                // The Context is read from the ObjectRef at click time, so the value held there
                // when the click happens is the one used.
                Context context2 = (Context) dialogHolder.element;
                Intent intent = new Intent((Context) dialogHolder.element, ExPremiumFarmerProfileActivity.class)
                        .putExtra("address", address);
                FarmerListItem item2 = (FarmerListItem) adapter2.getCurrentList().get(position);
                // A null item at position puts null for farmerName and farmerId, and the activity
                // is still started.
                Intent intent1 = intent.putExtra("farmerName", item2 != null ? item2.getName() : null);
                FarmerListItem item3 = (FarmerListItem) adapter2.getCurrentList().get(position);
                context2.startActivity(intent1.putExtra("farmerId", item3 != null ? item3.getId() : null));
                return;
            case 2:
                CartAdapter adapter3 = (CartAdapter) owner;
                FarmList list = (FarmList) target;
                MiriRoCellBinding binding = (MiriRoCellBinding) extra;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                Intrinsics.checkNotNullParameter(list, "$item");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                position = position - 1;
                adapter3.selectedPosition = position;
                ((kotlin.jvm.functions.Function2) adapter3.onFarmChecked).invoke(list, binding.checkBox.isChecked());
                // The callback gets the farm and the checkbox's current checked state;
                // notifyDataSetChanged then rebinds every row against the new selectedPosition.
                adapter3.notifyDataSetChanged();
                return;
            case 3:
                Ref.ObjectRef dialog = (Ref.ObjectRef) owner;
                CartAdapter adapter4 = (CartAdapter) target;
                ProductCellBinding binding2 = (ProductCellBinding) extra;
                Intrinsics.checkNotNullParameter(dialog, "$context");
                Intrinsics.checkNotNullParameter(adapter4, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                Object context3 = dialog.element;
                Intrinsics.checkNotNullParameter(context3, "context");
                // A missing is_logged_in key counts as logged out, which sends the click to the
                // else branch with no state or icon change.
                if (PreferencesHelper.createHelper((Context) context3).getBoolean("is_logged_in", false)) {
                    ImageView imageView;
                    // state is one field on the adapter rather than on the row's item, so the
                    // toggle flips whatever the last bookmark click in any row left: 1 becomes 0
                    // with the feather icon, and any other value becomes 1 with the ios icon.
                    if (adapter4.state == 1) {
                        adapter4.state = 0;
                        imageView = (ImageView) binding2.imageView;
                    } else {
                        adapter4.state = 1;
                        imageView = (ImageView) binding2.imageView;
                        icon = R.drawable.ic_icon_ios_bookmark;
                    }
                    // The icon is set before the callback, so the row already shows the new state
                    // when the callback gets the item at position and the new state.
                    imageView.setImageResource(icon);
                    ((kotlin.jvm.functions.Function2) adapter4.onBookmarkChanged).invoke(((List) adapter4.items).get(position), adapter4.state);
                } else {
                    // The logged-out path passes the Context from the ObjectRef onward and leaves
                    // state and the icon untouched.
                    Object context4 = dialog.element;
                    Intrinsics.checkNotNullParameter(context4, "context");
                    com.bumptech.glide.d_2.k0((Context) context4);
                }
                return;
            case 4:
                Ref.IntRef counter = (Ref.IntRef) owner;
                MultiViewAdapter adapter5 = (MultiViewAdapter) target;
                n4_2 viewHolder = (n4_2) extra;
                Intrinsics.checkNotNullParameter(counter, "$count");
                Intrinsics.checkNotNullParameter(adapter5, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");
                // Decrements, then clamps at zero: 3 becomes 2, while 0 goes to -1 and back to 0,
                // so repeated clicks never make the count negative.
                if (--counter.element < 0) {
                    counter.element = 0;
                }
                // The new count is written onto the VariantsItem at position, shown as text in the
                // holder, then passed with the whole data list to the adapter listener.
                List items = (List) adapter5.data;
                ((VariantsItem) items.get(position)).setCartCount(counter.element);
                ((TextView) viewHolder.h).setText(String.valueOf(counter.element));
                ((kotlin.jvm.functions.Function2) adapter5.listener).invoke(counter.element, items);
                return;
            case 5:
                Ref.ObjectRef dialog2 = (Ref.ObjectRef) owner;
                ProductAdapter adapter6 = (ProductAdapter) target;
                ItemBinding binding3 = (ItemBinding) extra;
                Intrinsics.checkNotNullParameter(dialog2, "$context");
                Intrinsics.checkNotNullParameter(adapter6, "this$0");
                Intrinsics.checkNotNullParameter(binding3, "$this_apply");
                Object context5 = dialog2.element;
                Intrinsics.checkNotNullParameter(context5, "context");
                if (PreferencesHelper.createHelper((Context) context5).getBoolean("is_logged_in", false)) {
                    ImageView imageView2;
                    // wishlistState is shared by the adapter's rows, so the toggle starts from the
                    // row's own item, and the new state goes back on it below.
                    if (Integer.valueOf(1).equals(((ProductsItem) adapter6.getCurrentList().get(position)).getWishlist())) {
                        // Reached only when the item's wishlist is exactly 1; a null or 0 value
                        // takes the else branch and becomes 1 with the ios icon.
                        adapter6.wishlistState = 0;
                        imageView2 = (ImageView) binding3.extraView;
                    } else {
                        adapter6.wishlistState = 1;
                        imageView2 = (ImageView) binding3.extraView;
                        icon = R.drawable.ic_icon_ios_bookmark;
                    }
                    imageView2.setImageResource(icon);
                    Object item4 = adapter6.getCurrentList().get(position);
                    // A missing item has already thrown above, before the icon changed.
                    Intrinsics.checkNotNull(item4);
                    ((ProductsItem) item4).setWishlist(adapter6.wishlistState);
                    // The new state is already stored on the item, so the next click on this row
                    // toggles from it; the callback gets the item, the state and the position as
                    // boxed Integers.
                    Integer wishlistState = adapter6.wishlistState;
                    Integer pos = position;
                    adapter6.bookmarkListener.invoke(item4, wishlistState, pos);
                } else {
                    Object context6 = dialog2.element;
                    Intrinsics.checkNotNullParameter(context6, "context");
                    com.bumptech.glide.d_2.k0((Context) context6);
                }
                return;
            default:
                // Any kind outside 0 to 5 lands here: owner is the n4_2 holder, target the
                // CropSelectionAdapter, and extra the clicked CropsItem.
                n4_2 viewHolder2 = (n4_2) owner;
                CropSelectionAdapter adapter7 = (CropSelectionAdapter) target;
                CropsItem item5 = (CropsItem) extra;
                Intrinsics.checkNotNullParameter(viewHolder2, "$this_apply");
                Intrinsics.checkNotNullParameter(adapter7, "this$0");
                ((ImageView) viewHolder2.f).setVisibility(0);
                ((TextView) viewHolder2.d).setTextColor(adapter7.context.getResources().getColor(R.color.checkbox));
                // The listener runs before selectedPosition changes, so during the callback the
                // adapter still holds the previous selection; notifyDataSetChanged afterwards
                // rebinds all rows against the new one.
                adapter7.listener.invoke(item5);
                adapter7.selectedPosition = position;
                adapter7.notifyDataSetChanged();
                return;
        }
    }

    /**
     * Adapter-first form, which PurposeAdapter uses with kind 0; here position is the second
     * argument, while in the Object-only form it is the fourth.
     */
    public AgriItemClickListener(RecyclerView.Adapter adapter, int i, Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.owner = adapter;
        this.position = i;
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * General form: owner, target and extra, then position and kind.
     */
    public AgriItemClickListener(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.position = i;
        this.target = obj2;
        this.extra = obj3;
    }

    /**
     * Fixes kind at 4 and keeps the caller's Ref.IntRef, so each decrement persists in the counter
     * shared with whoever created it.
     */
    public AgriItemClickListener(Ref.IntRef counter, MultiViewAdapter multiViewAdapter, int i, n4_2 viewBinding) {
        this.kind = 4;
        this.owner = counter;
        this.target = multiViewAdapter;
        this.position = i;
        this.extra = viewBinding;
    }
}
