/*
 * Binds a paged list of ProductsItem objects to two row layouts picked per item: COMBO and BOGO
 * offers get a HeaderItemBinding in ProductViewHolder, and every other item gets a
 * ProductCellBinding in ComboViewHolder with image, name, price, MRP, savings, discount and
 * favourite and bookmark checkboxes. getItemViewType, onCreateViewHolder and onBindViewHolder must
 * agree on the type numbers, because binding casts the holder by type. Clicks go to
 * ProductClickListener and checkbox toggles to ProductCheckListener, both given this adapter and
 * the bound position; ProductCheckListener calls back through the Function fields set in the
 * constructor.
 */
package app.category.pager;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.Glide;
import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.DefaultRecPdt;
import com.zallalia.data.model.ProductsItem;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.binding.ProductCellBinding;

import app.actions.HeaderItemBinding;

import androidx.paging.PagedListAdapter;

import app.network2.ApiClient;


import kotlin.jvm.internal.Intrinsics;

import app.crop.deals.ItemDiffCallback;

import app.cart4.ProductItemClickHandler;
import app.cart4.ProductItemActionHandler;

public final class ProductAdapter extends PagedListAdapter {

    /**
     * Handed to PagedListAdapter so list updates are diffed with it; one instance is shared by
     * every adapter.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(21);
    public final Integer offset;
    public final Integer limit;
    /**
     * Invoked by ProductCheckListener kind 0, the favourite checkbox, with the item, 1 or 0, and
     * the position.
     */
    public final Function3 onItemClick;
    /**
     * Invoked by ProductCheckListener kind 1, the bookmark checkbox, with the item, 1 or 0, and
     * the position.
     */
    public final Function3 onFavouriteChange;
    public final Function2 onBookmarkClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // PagedListAdapter.getItem returns null for placeholder positions, which is why every item
        // read below is null-guarded.
        Intrinsics.checkNotNullParameter(holder, "h");
        Context context = holder.itemView.getContext();
        // View type 0 takes the header path; the cast matches the holder onCreateViewHolder built
        // for that type.
        if (getItemViewType(i) == 0) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            RequestBuilder requestBuilder = m1_2.u(ApiClient.baseUrl, ((ProductsItem) getItem(i)) != null ? ((ProductsItem) getItem(i)).getImage() : null, Glide.with(context), R.drawable.placeholder_product);
            HeaderItemBinding headerItemBinding = productViewHolder.binding;
            requestBuilder.into((RoundedImageView) headerItemBinding.roundedImage);
            TextView textName = (TextView) headerItemBinding.textName;
            ProductsItem productsItem = (ProductsItem) getItem(i);
            textName.setText(productsItem != null ? productsItem.getName() : null);
            ((RoundedImageView) headerItemBinding.roundedImage).setOnClickListener(new ProductClickListener(this, i, context, 0));
            ((TextView) headerItemBinding.textName).setOnClickListener(new ProductClickListener(this, i, context, 6));
            ((TextView) headerItemBinding.textAction).setOnClickListener(new ProductClickListener(this, i, context, 7));
            ((ConstraintLayout) headerItemBinding.container).setOnClickListener(new ProductClickListener(this, i, context, 8));
            // Without this return the header holder would reach the ComboViewHolder cast below and
            // fail.
            return;
        }
        ComboViewHolder comboViewHolder = (ComboViewHolder) holder;
        RequestBuilder requestBuilder2 = m1_2.u(ApiClient.baseUrl, ((ProductsItem) getItem(i)) != null ? ((ProductsItem) getItem(i)).getImage() : null, Glide.with(context), R.drawable.placeholder_product);
        ProductCellBinding productCellBinding = comboViewHolder.binding;
        requestBuilder2.into((ImageView) productCellBinding.imageProduct);
        String str = "";
        // A null item and a null manufacturer both end as the empty string, so companyName is
        // never null when passed on.
        String companyName = ((ProductsItem) getItem(i)) != null ? ((ProductsItem) getItem(i)).getManufacture() : "";
        if (companyName == null) {
            companyName = "";
        }
        String name = ((ProductsItem) getItem(i)) != null ? ((ProductsItem) getItem(i)).getName() : null;
        m1_2.A(companyName, "  ", name, (TextView) productCellBinding.textName);
        // The item's own price wins, with the default variant's price as fallback. If neither is
        // set, the price text is cleared.
        if ((((ProductsItem) getItem(i)) != null ? ((ProductsItem) getItem(i)).getPrice() : null) != null) {
            ((TextView) productCellBinding.textPrice).setText("₹ " + (((ProductsItem) getItem(i)) != null ? ((ProductsItem) getItem(i)).getPrice() : null));
        } else if ((((ProductsItem) getItem(i)) != null ? ((ProductsItem) getItem(i)).getDefaultVariant() : null) != null) {
            // Reached only when the item has no price but has a default variant; for example a
            // variant price of 199 gives "₹ 199".
            TextView textView = (TextView) productCellBinding.textPrice;
            StringBuilder append = new StringBuilder().append("₹ ");
            ProductsItem productsItem = (ProductsItem) getItem(i);
            DefaultRecPdt defaultVariant = productsItem != null ? productsItem.getDefaultVariant() : null;
            textView.setText(append.append(defaultVariant != null ? defaultVariant.getPrice() : null).toString());
        } else {
            ((TextView) productCellBinding.textPrice).setText(str);
        }
        // MRP uses the same order as price: the item's own value first, then the default
        // variant's, else empty.
        if ((((ProductsItem) getItem(i)) != null ? ((ProductsItem) getItem(i)).getMrp() : null) != null) {
            ProductsItem productsItem2 = (ProductsItem) getItem(i);
            String mrp = productsItem2 != null ? productsItem2.getMrp() : null;
            ((TextView) productCellBinding.textOfferPrice).setText("₹ " + (mrp != null ? m1_2.j(mrp) : null));
        } else if ((((ProductsItem) getItem(i)) != null ? ((ProductsItem) getItem(i)).getDefaultVariant() : null) != null) {
            TextView textView2 = (TextView) productCellBinding.textOfferPrice;
            ProductsItem productsItem3 = (ProductsItem) getItem(i);
            DefaultRecPdt defaultVariant2 = productsItem3 != null ? productsItem3.getDefaultVariant() : null;
            String mrpText = AppUtils.concatTwoStrings("₹ ", defaultVariant2 != null ? defaultVariant2.getMrp() : null);
            // A null result from concatTwoStrings becomes the empty string.
            textView2.setText(mrpText != null ? mrpText : str);
        } else {
            ((TextView) productCellBinding.textOfferPrice).setText(str);
        }
        // ORing keeps the view's other paint flags, and setting the flag again on a recycled row
        // changes nothing.
        TextView textView3 = (TextView) productCellBinding.textOfferPrice;
        Intrinsics.checkNotNullExpressionValue(textView3, "textOfferPrice");
        // strike-through for the original price
        textView3.setPaintFlags(textView3.getPaintFlags() | 16);
        // Savings text is written even when the discount views are hidden below.
        ProductsItem productsItem4 = (ProductsItem) getItem(i);
        ((TextView) productCellBinding.textSavings).setText("You save ₹ " + (productsItem4 != null ? productsItem4.getDiscount() : null));
        // Text is only overwritten when a count exists, so otherwise a recycled row keeps its
        // earlier text, though textLikes is hidden further down.
        if ((((ProductsItem) getItem(i)) != null ? ((ProductsItem) getItem(i)).getLike_count() : null) != null) {
            ProductsItem productsItem5 = (ProductsItem) getItem(i);
            ((TextView) productCellBinding.textLikes).setText(String.valueOf(productsItem5 != null ? productsItem5.getLike_count() : null) + " Likes");
        }
        // The discount, MRP and savings views show only when the percent is non-null and not the
        // exact string "0.00"; for example "12.50" shows them, null or "0.00" hides them, and
        // since the check is a string compare "0" still shows them. Every branch sets all three
        // visibilities, so recycled rows are reset.
        if ((((ProductsItem) getItem(i)) != null ? ((ProductsItem) getItem(i)).getDiscountPercent() : null) != null) {
            ProductsItem productsItem6 = (ProductsItem) getItem(i);
            if (!Intrinsics.areEqual(productsItem6 != null ? productsItem6.getDiscountPercent() : null, "0.00")) {
                ((TextView) productCellBinding.textDiscount).setVisibility(0);
                ((TextView) productCellBinding.textOfferPrice).setVisibility(0);
                ((TextView) productCellBinding.textSavings).setVisibility(0);
                ProductsItem productsItem7 = (ProductsItem) getItem(i);
                String discountPercent = productsItem7 != null ? productsItem7.getDiscountPercent() : null;
                ((TextView) productCellBinding.textDiscount).setText((discountPercent != null ? m1_2.j(discountPercent) : null) + "%");
            } else {
                ((TextView) productCellBinding.textDiscount).setVisibility(8);
                ((TextView) productCellBinding.textOfferPrice).setVisibility(8);
                ((TextView) productCellBinding.textSavings).setVisibility(8);
            }
        } else {
            ((TextView) productCellBinding.textDiscount).setVisibility(8);
            ((TextView) productCellBinding.textOfferPrice).setVisibility(8);
            ((TextView) productCellBinding.textSavings).setVisibility(8);
        }
        CheckBox imageFavourite = (CheckBox) productCellBinding.imageFavourite;
        Intrinsics.checkNotNullExpressionValue(imageFavourite, "imageFavourite");
        // These three views are hidden on every bind, yet their checked state and listeners are
        // still set below.
        imageFavourite.setVisibility(8);
        TextView textLikes = (TextView) productCellBinding.textLikes;
        Intrinsics.checkNotNullExpressionValue(textLikes, "textLikes");
        textLikes.setVisibility(8);
        CheckBox imageBookmark = (CheckBox) productCellBinding.imageBookmark;
        Intrinsics.checkNotNullExpressionValue(imageBookmark, "imageBookmark");
        imageBookmark.setVisibility(8);
        // setChecked runs while this view may still carry the listener from its previous bind;
        // ProductCheckListener ignores it because it acts only when the button is pressed.
        imageFavourite.setChecked(((ProductsItem) getItem(i)) != null && ((ProductsItem) getItem(i)).getUser_liked() != null && ((ProductsItem) getItem(i)).getUser_liked().intValue() == 1);
        // Kind 0 handles likes: it calls onItemClick and updates the like count and textLikes.
        imageFavourite.setOnCheckedChangeListener(new ProductCheckListener(context, this, i, productCellBinding, 0));
        ProductsItem productsItem8 = (ProductsItem) getItem(i);
        // Only a wishlist value of exactly 1 counts as bookmarked; null, 0 or any other number
        // leave the box unchecked.
        boolean bookmarked = false;
        if (productsItem8 != null) {
            Integer wishlist = productsItem8.getWishlist();
            if (wishlist != null && wishlist.intValue() == 1) {
                bookmarked = true;
            }
        }
        imageBookmark.setChecked(bookmarked);
        // Kind 1 reports bookmark toggles through onFavouriteChange.
        imageBookmark.setOnCheckedChangeListener(new ProductCheckListener(context, this, i, productCellBinding, 1));
        ((ImageView) productCellBinding.imageAction).setOnClickListener(new ProductClickListener(context, this, i));
        ((ConstraintLayout) productCellBinding.layoutContent).setOnClickListener(new ProductClickListener(this, i, context, 10));
        ((ImageView) productCellBinding.imageProduct).setOnClickListener(new ProductClickListener(this, i, context, 11));
        ((ConstraintLayout) productCellBinding.layoutContent).setOnClickListener(new ProductClickListener(this, i, context, 12));
        ((TextView) productCellBinding.textName).setOnClickListener(new ProductClickListener(this, i, context, 1));
        ((TextView) productCellBinding.textPrice).setOnClickListener(new ProductClickListener(this, i, context, 2));
        ((TextView) productCellBinding.textOfferPrice).setOnClickListener(new ProductClickListener(this, i, context, 3));
        ((TextView) productCellBinding.textSavings).setOnClickListener(new ProductClickListener(this, i, context, 4));
        ((TextView) productCellBinding.textDiscount).setOnClickListener(new ProductClickListener(this, i, context, 5));
    }

    public ProductAdapter(Integer num, Integer num2, ProductItemClickHandler productItemClickHandler, ProductItemClickHandler productItemClickHandler2, ProductItemActionHandler productItemActionHandler) {
        super(DIFF_CALLBACK);
        this.offset = num;
        this.limit = num2;
        // Argument order matters: the first ProductItemClickHandler serves likes, the second
        // bookmarks.
        this.onItemClick = productItemClickHandler;
        this.onFavouriteChange = productItemClickHandler2;
        this.onBookmarkClick = productItemActionHandler;
    }

    // COMBO and BOGO offers use the header layout (0), everything else the product cell (1).
    @Override
    public final int getItemViewType(int i) {
        // A null item has a null offer type and gets type 1; "COMBO" or "BOGO" give 0, and any
        // other string gives 1.
        return (Intrinsics.areEqual(((ProductsItem) getItem(i)) != null ? ((ProductsItem) getItem(i)).getOfferType() : null, "COMBO") || Intrinsics.areEqual(((ProductsItem) getItem(i)) != null ? ((ProductsItem) getItem(i)).getOfferType() : null, "BOGO")) ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 pairs with ProductViewHolder and every other type with ComboViewHolder, matching
        // the casts in onBindViewHolder.
        if (i == 0) {
            return new ProductViewHolder(HeaderItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
        return new ComboViewHolder(ProductCellBinding.inflateProductListCell(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
