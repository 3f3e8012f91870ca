/*
 * A paged RecyclerView adapter for product rows. Each bind loads the product image with Glide from
 * the API base URL, fills in name, price, MRP, savings and like count, and sets the like and
 * bookmark toggles from the item's flags. Paging can supply null placeholder items, which is why
 * every field read is null-checked. User actions leave through callbacks given to the constructor.
 * Listeners and click handlers are created fresh on every bind and capture that bind's item and
 * position.
 */
package app.topsellers.ui;

import android.view.View;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.ProductsItem;
import com.google.android.gms.internal.measurement.m1_2;

import app.ui.binding.ProductSavedCellBinding;
import app.diff.ItemDiffCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.crops.ui.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.network2.ApiClient;
import androidx.paging.PagedListAdapter;
import app.util2.AppUtils;

public final class ProductsAdapter extends PagedListAdapter {
    /**
     * A single static diff callback shared by every adapter instance and handed to the paging base
     * class.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(22);
    public final Context context;
    public final Function3 likeListener;
    public final Function3 cartListener;
    public final Function2 selectListener;

    /**
     * Row listeners call the stored callbacks later without null checks.
     */
    public ProductsAdapter(Context context, ProductActionLambda productActionLambda, ProductActionLambda productActionLambda2, SelectionRemover selectionRemover) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.likeListener = productActionLambda;
        this.cartListener = productActionLambda2;
        this.selectListener = selectionRemover;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProductsItem productsItem = (ProductsItem) getItem(position);
        // Glide.with(context) ties the image request to the adapter's context.
        AppUtils.buildRequest(ApiClient.BASE_URL, productsItem != null ? productsItem.getImage() : null, Glide.with(this.context)).into(holder.binding.imageProduct);
        String productName = m1_2.n(productsItem != null ? productsItem.getManufacture() : null, " ", productsItem != null ? productsItem.getName() : null);
        ProductSavedCellBinding productSavedCellBinding = holder.binding;
        productSavedCellBinding.textProduct.setText(productName);
        productSavedCellBinding.textPrice.setText(AppUtils.concatTwoStrings("₹ ", productsItem != null ? productsItem.getPrice() : null));
        String mrp;
        Integer mrpValue;
        // The MRP string goes through m1_2.j, and the result is appended after the rupee sign. A
        // missing MRP therefore shows as "₹ null".
        if (productsItem != null && (mrp = productsItem.getMrp()) != null) {
            mrpValue = m1_2.j(mrp);
        } else {
            mrpValue = null;
        }
        productSavedCellBinding.textOfferPrice.setText("₹ " + mrpValue);
        TextView textView = productSavedCellBinding.textOfferPrice;
        // 16 is Paint.STRIKE_THRU_TEXT_FLAG, which strikes through the MRP. The bitwise OR keeps
        // the text view's other paint flags.
        textView.setPaintFlags(textView.getPaintFlags() | 16);
        TextView textView2 = productSavedCellBinding.textOfferPrice;
        textView2.setPaintFlags(textView2.getPaintFlags() | 16);
        productSavedCellBinding.textOffer.setText(AppUtils.concatTwoStrings("You save ₹ ", productsItem != null ? productsItem.getDiscount() : null));
        // The old price and savings show only when discountPercent is non-null and not exactly
        // "0.00". For example, "12.50" shows them and "0.00" hides them, but "0" still shows them
        // because it is compared as a string.
        if ((productsItem != null ? productsItem.getDiscountPercent() : null) != null && !Intrinsics.areEqual(productsItem != null ? productsItem.getDiscountPercent() : null, "0.00")) {
            productSavedCellBinding.textOfferPrice.setVisibility(View.VISIBLE);
            productSavedCellBinding.textOffer.setVisibility(View.VISIBLE);
            String discountPercent;
            Integer discountValue;
            if (productsItem != null && (discountPercent = productsItem.getDiscountPercent()) != null) {
                discountValue = m1_2.j(discountPercent);
            } else {
                discountValue = null;
            }
            productSavedCellBinding.textView4.setText("-" + discountValue + "%");
        } else {
            // GONE, so a row without a discount takes no space for the old price or
            // savings.
            productSavedCellBinding.textOfferPrice.setVisibility(View.GONE);
            productSavedCellBinding.textOffer.setVisibility(View.GONE);
        }
        productSavedCellBinding.textView4.setVisibility(View.GONE);
        productSavedCellBinding.textLikes.setText(String.valueOf(productsItem != null ? productsItem.getLike_count() : null));
        Integer userLiked;
        boolean liked;
        // The like toggle is on only when user_liked is exactly 1. A null value or any other
        // number leaves it off.
        if (productsItem != null && (userLiked = productsItem.getUser_liked()) != null && userLiked.intValue() == 1) {
            liked = true;
        } else {
            liked = false;
        }
        // The checked state is set before the new listener is attached. The old listener does see
        // this change, but ignores it because the toggle is not pressed.
        productSavedCellBinding.imageFavourite.setChecked(liked);
        productSavedCellBinding.imageFavourite.setOnCheckedChangeListener(new LikeCheckedListener(this, productsItem, productSavedCellBinding, position, 0));
        boolean wishlisted = false;
        if (productsItem != null) {
            Integer wishlist = productsItem.getWishlist();
            if (wishlist != null && wishlist.intValue() == 1) {
                wishlisted = true;
            }
        }
        // The bookmark toggle follows the same order: wishlist must equal 1, and the state is set
        // before the listener is attached.
        productSavedCellBinding.imageBookmark.setChecked(wishlisted);
        productSavedCellBinding.imageBookmark.setOnCheckedChangeListener(new LikeCheckedListener(this, productsItem, productSavedCellBinding, position, 1));
        // Add-button clicks and whole-row clicks go to handler objects built with this adapter and
        // the item. The add button's handler also gets the position.
        productSavedCellBinding.imageAdd.setOnClickListener(new ClickHandler(this, productsItem, position, 23));
        holder.itemView.setOnClickListener(new news.ClickHandler(14, this, productsItem));
    }

    /**
     * Inflates a fresh cell binding against the parent and wraps it in a holder. All data filling
     * is left to onBindViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ProductSavedCellBinding productSavedCellBinding = ProductSavedCellBinding.inflate(from, parent);
        return new ProductViewHolder(productSavedCellBinding);
    }
}
