/*
 * Binds a paged list of products into saved-product cells and routes taps on those cells to
 * callbacks. The constructor keeps its three handler objects as Kotlin function fields. Each bind
 * reads the item at the position again for every field, and every field tolerates a null item.
 * Listeners made during bind look up the holder's current position when the user acts. They then
 * pass control to ProductCheckedListener or ProductClickListener, together with a context holder
 * that all of a row's listeners share.
 */
package app.cartlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cart5.CartItemChangeHandler;
import app.cart5.CartProductHandler;
import app.diff.ItemDiffCallback;
import app.network2.ApiClient;
import androidx.paging.PagedListAdapter;
import app.ui.binding.ProductSavedCellBinding;
import app.util2.AppUtils;

import com.zallalia.data.model.ProductsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProductAdapter extends PagedListAdapter {
    public final kotlin.jvm.functions.Function3 likeListener;
    public final kotlin.jvm.functions.Function3 wishlistListener;
    public final Function2 itemClickListener;
    /**
     * Built once and shared by every adapter instance, then handed to the paged base class for
     * list diffing.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(3);

    /**
     * The first two handlers are stored as the like and wishlist callbacks. The third is the
     * item-click callback, which ProductClickListener invokes with the item and its position.
     */
    public ProductAdapter(CartProductHandler cartProductHandler, CartProductHandler cartProductHandler2, CartItemChangeHandler cartItemChangeHandler) {
        super(DIFF_CALLBACK);
        this.likeListener = cartProductHandler;
        this.wishlistListener = cartProductHandler2;
        this.itemClickListener = cartItemChangeHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Wraps the row's context in a Ref holder that all four listeners created below share;
        // each listener reads its element only when it fires.
        Ref.ObjectRef contextRef = new Ref.ObjectRef();
        Context itemContext = holder.itemView.getContext();
        contextRef.element = itemContext;
        RequestManager requestManager = Glide.with(itemContext);
        String baseUrl = ApiClient.baseUrl;
        // With placeholders enabled, getItem returns null for a position whose page has not
        // loaded, so each field below falls back to null instead of failing.
        ProductsItem item = (ProductsItem) getItem(position);
        RequestBuilder requestBuilder = AppUtils.loadImage(baseUrl, item != null ? item.getImage() : null, requestManager);
        requestBuilder.into(holder.binding.imageProduct);
        ProductsItem item1 = (ProductsItem) getItem(position);
        String manufacture = item1 != null ? item1.getManufacture() : null;
        ProductsItem item2 = (ProductsItem) getItem(position);
        holder.binding.productText.setText(m1_2.n(manufacture, " ", item2 != null ? item2.getName() : null));
        ProductsItem item3 = (ProductsItem) getItem(position);
        holder.binding.priceText.setText(AppUtils.concatTwoStrings("₹ ", item3 != null ? item3.getPrice() : null));
        TextView textView = holder.binding.offerPriceText;
        StringBuilder mrpText = new StringBuilder();
        ProductsItem item4 = (ProductsItem) getItem(position);
        String mrp = item4 != null ? item4.getMrp() : null;
        mrpText.append("₹ ");
        // A null MRP appends null to the builder, which writes the text "null", so the row shows
        // "₹ null".
        mrpText.append(mrp != null ? m1_2.j(mrp) : null);
        textView.setText(mrpText.toString());
        // strike through the MRP
        holder.binding.offerPriceText.setPaintFlags(16 | holder.binding.offerPriceText.getPaintFlags());
        ProductsItem item5 = (ProductsItem) getItem(position);
        holder.binding.likesText.setText(AppUtils.concatIntegerString(item5 != null ? item5.getLike_count() : null, " Likes"));
        holder.binding.offerLabelText.setVisibility(View.GONE);
        ProductsItem item6 = (ProductsItem) getItem(position);
        holder.binding.offerText.setText(AppUtils.concatTwoStrings("You save ₹ ", item6 != null ? item6.getDiscount() : null));
        ProductsItem item7 = (ProductsItem) getItem(position);
        Integer userLiked;
        CompoundButton compoundButton = holder.binding.favouriteCheck;
        // Checked only when user_liked is exactly 1. A null item, a null value or any other
        // number, such as 0 or 2, leaves the box unchecked.
        compoundButton.setChecked((item7 == null || (userLiked = item7.getUser_liked()) == null || userLiked.intValue() != 1) ? false : true);
        // The favourite box gets checked-listener mode 0, and the bookmark box below gets mode 1.
        compoundButton.setOnCheckedChangeListener(checkedListener(contextRef, holder, 0));
        ProductsItem item8 = (ProductsItem) getItem(position);
        Integer wishlist;
        CompoundButton compoundButton2 = holder.binding.bookmarkCheck;
        // The wishlist flag follows the same rule: only a value of 1 checks the box.
        compoundButton2.setChecked((item8 == null || (wishlist = item8.getWishlist()) == null || wishlist.intValue() != 1) ? false : true);
        compoundButton2.setOnCheckedChangeListener(checkedListener(contextRef, holder, 1));
        // The add icon gets click mode 0 and the whole row gets mode 1.
        holder.binding.imageAdd.setOnClickListener(clickListener(contextRef, holder, 0));
        holder.itemView.setOnClickListener(clickListener(contextRef, holder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflated cell is wrapped in a ProductViewHolder, and onBindViewHolder casts it back
        // to reach its views.
        return new ProductViewHolder(ProductSavedCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    /**
     * Builds a listener that reads the holder's position when the box changes, not at bind time,
     * so a recycled or moved row acts on the item it now shows. When RecyclerView reports
     * NO_POSITION, because the holder is detached or its data is pending, the change does nothing.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener(final Ref.ObjectRef contextRef, final ProductViewHolder holder, final int mode) {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    new ProductCheckedListener(contextRef, ProductAdapter.this, current, holder.binding, mode).onCheckedChanged(button, isChecked);
                }
            }
        };
    }

    /**
     * Uses the same position lookup as the checked listener. A new ProductClickListener is built
     * for each click, so it carries the position current at that moment.
     */
    private View.OnClickListener clickListener(final Ref.ObjectRef contextRef, final ProductViewHolder holder, final int mode) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    new ProductClickListener(contextRef, ProductAdapter.this, current, mode).onClick(view);
                }
            }
        };
    }
}
