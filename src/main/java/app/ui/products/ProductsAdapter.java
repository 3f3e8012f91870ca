/*
 * Shows a paged list of products in two row layouts, chosen by each item's offer type.
 * `getItemViewType` returns 0 or 1, `onCreateViewHolder` inflates the matching holder, and
 * `onBindViewHolder` casts to that holder, so all three must agree on the codes. Binding fills
 * images, names, prices and counts from the item and attaches click listeners. It also attaches
 * `ProductCheckListener`s, which later read and change items through `getCurrentList()` and invoke
 * the like and wishlist callbacks held here. Items can be null, so every field read is
 * null-guarded.
 */
package app.ui.products;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.DefaultRecPdt;
import com.zallalia.data.model.ProductsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.makeramen.roundedimageview.RoundedImageView;

import app.actions.HeaderItemBinding;
import app.diff.ItemDiffCallback;
import app.network2.ApiClient;
import androidx.paging.PagedListAdapter;
import app.ui.binding.ProductCellBinding;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsAdapter extends PagedListAdapter {

    /**
     * Invoked by `ProductCheckListener` with the item, 1 for like or 0 for unlike, and the adapter
     * position.
     */
    public final Function3 likeListener;

    /**
     * Invoked by `ProductCheckListener` with the item, 1 or 0 for the new checked state, and the
     * adapter position.
     */
    public final Function3 wishlistListener;

    public final Integer type = null;

    public final Integer visitId = null;

    public final Function2 itemClickListener;

    /**
     * One static instance, shared by every adapter, is given to `PagedListAdapter` to compare old
     * and new list items.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(19);

    public ProductsAdapter(Function3 likeListener, Function3 wishlistListener, Function2 itemClickListener) {
        super(DIFF_CALLBACK);
        this.likeListener = likeListener;
        this.wishlistListener = wishlistListener;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns 0 for offer types "COMBO" and "BOGO" and 1 for everything else. A null item or null
     * offer type gives 1, so the product layout is used.
     */
    @Override
    public final int getItemViewType(int position) {
        ProductsItem productsItem = (ProductsItem) getItem(position);
        if (!Intrinsics.areEqual(productsItem != null ? productsItem.getOfferType() : null, "COMBO")) {
            ProductsItem productsItem2 = (ProductsItem) getItem(position);
            if (!Intrinsics.areEqual(productsItem2 != null ? productsItem2.getOfferType() : null, "BOGO")) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view;
        ProductClickListener productClickListener;
        Context context = holder.itemView.getContext();
        int itemViewType = getItemViewType(position);
        boolean isWishlisted = false;
        // Type 0 rows fill the offer holder; all other rows fill the product cell. Each branch
        // leaves one view and its listener to be attached at the end.
        if (itemViewType == 0) {
            OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
            RequestManager requestManager = Glide.with(context);
            String baseUrl = ApiClient.baseUrl;
            ProductsItem productsItem = (ProductsItem) getItem(position);
            // The image request is built from the API base URL, the item's image and a placeholder
            // drawable, then loaded into the rounded image.
            RequestBuilder requestBuilder = m1_2.u(baseUrl, productsItem != null ? productsItem.getImage() : null, requestManager, R.drawable.placeholder_product);
            requestBuilder.into((RoundedImageView) offerViewHolder.binding.roundedImage);
            TextView textView = (TextView) offerViewHolder.binding.textName;
            ProductsItem productsItem2 = (ProductsItem) getItem(position);
            textView.setText(productsItem2 != null ? productsItem2.getName() : null);
            ((RoundedImageView) offerViewHolder.binding.roundedImage).setOnClickListener(new ProductClickListener(this, position, context, 0));
            ((TextView) offerViewHolder.binding.textName).setOnClickListener(new ProductClickListener(this, position, context, 6));
            ((TextView) offerViewHolder.binding.textAction).setOnClickListener(new ProductClickListener(this, position, context, 7));
            // The container's listener is set after the branch, together with the product branch's
            // last listener.
            view = (ConstraintLayout) offerViewHolder.binding.container;
            productClickListener = new ProductClickListener(this, position, context, 8);
        } else {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            RequestManager requestManager = Glide.with(context);
            String baseUrl = ApiClient.baseUrl;
            ProductsItem productsItem = (ProductsItem) getItem(position);
            RequestBuilder requestBuilder = m1_2.u(baseUrl, productsItem != null ? productsItem.getImage() : null, requestManager, R.drawable.placeholder_product);
            requestBuilder.into((ImageView) productViewHolder.binding.imageProduct);
            TextView nameView = (TextView) productViewHolder.binding.textProduct;
            ProductsItem productsItem2 = (ProductsItem) getItem(position);
            String manufacture;
            // A missing manufacturer becomes "" before being passed, with a two-space separator
            // and the name, to `m1_2.A` along with the name view.
            if (productsItem2 == null || (manufacture = productsItem2.getManufacture()) == null) {
                manufacture = "";
            }
            ProductsItem productsItem3 = (ProductsItem) getItem(position);
            m1_2.A(manufacture, "  ", productsItem3 != null ? productsItem3.getName() : null, nameView);
            ProductsItem productsItem4 = (ProductsItem) getItem(position);
            // Price comes from the item first and from its default variant second, prefixed with
            // "₹ ". For example "250" shows "₹ 250". If neither is present the view is not touched
            // and keeps its earlier text.
            if ((productsItem4 != null ? productsItem4.getPrice() : null) != null) {
                TextView priceView = (TextView) productViewHolder.binding.textView4;
                ProductsItem productsItem5 = (ProductsItem) getItem(position);
                String price = productsItem5 != null ? productsItem5.getPrice() : null;
                priceView.setText(new StringBuilder("₹ ").append(price).toString());
            } else {
                ProductsItem productsItem5 = (ProductsItem) getItem(position);
                if ((productsItem5 != null ? productsItem5.getDefaultVariant() : null) != null) {
                    TextView priceView = (TextView) productViewHolder.binding.textView4;
                    ProductsItem productsItem6 = (ProductsItem) getItem(position);
                    DefaultRecPdt defaultVariant;
                    String price;
                    if (productsItem6 != null && (defaultVariant = productsItem6.getDefaultVariant()) != null) {
                        price = defaultVariant.getPrice();
                    } else {
                        price = null;
                    }
                    priceView.setText(new StringBuilder("₹ ").append(price).toString());
                }
            }
            ProductsItem productsItem7 = (ProductsItem) getItem(position);
            // The item's own MRP wins over the default variant's MRP. Each source is formatted by
            // a different path.
            if ((productsItem7 != null ? productsItem7.getMrp() : null) != null) {
                TextView mrpView = (TextView) productViewHolder.binding.textOfferPrice;
                ProductsItem productsItem8 = (ProductsItem) getItem(position);
                String mrp;
                Integer mrpValue;
                if (productsItem8 != null && (mrp = productsItem8.getMrp()) != null) {
                    // The item MRP string goes through `m1_2.j`, and the result is appended to "₹
                    // ". A null result shows "₹ null".
                    mrpValue = m1_2.j(mrp);
                } else {
                    mrpValue = null;
                }
                mrpView.setText("₹ " + mrpValue);
            } else {
                ProductsItem productsItem8 = (ProductsItem) getItem(position);
                if ((productsItem8 != null ? productsItem8.getDefaultVariant() : null) != null) {
                    TextView mrpView = (TextView) productViewHolder.binding.textOfferPrice;
                    ProductsItem productsItem9 = (ProductsItem) getItem(position);
                    DefaultRecPdt defaultVariant;
                    String mrp;
                    if (productsItem9 != null && (defaultVariant = productsItem9.getDefaultVariant()) != null) {
                        mrp = defaultVariant.getMrp();
                    } else {
                        mrp = null;
                    }
                    // The default variant's MRP goes through `AppUtils.concatTwoStrings`. A null
                    // result leaves the text empty.
                    String mrpText = AppUtils.concatTwoStrings("₹ ", mrp);
                    mrpView.setText(mrpText != null ? mrpText : "");
                }
            }
            TextView textView2 = (TextView) productViewHolder.binding.textOfferPrice;
            // strike through the original price
            textView2.setPaintFlags(textView2.getPaintFlags() | 16);
            // A null discount yields "You save ₹ null". The visibility rules below hide this view
            // when the discount percent is missing or "0.00".
            ProductsItem productsItem10 = (ProductsItem) getItem(position);
            ((TextView) productViewHolder.binding.textPrice).setText("You save ₹ " + (productsItem10 != null ? productsItem10.getDiscount() : null));
            ProductsItem productsItem11 = (ProductsItem) getItem(position);
            // The like count is shown as a number when present and as an empty string when absent.
            if ((productsItem11 != null ? productsItem11.getLike_count() : null) != null) {
                ProductsItem productsItem12 = (ProductsItem) getItem(position);
                ((TextView) productViewHolder.binding.textLikes).setText(String.valueOf(productsItem12 != null ? productsItem12.getLike_count() : null));
            } else {
                ((TextView) productViewHolder.binding.textLikes).setText("");
            }
            ProductsItem productsItem13 = (ProductsItem) getItem(position);
            // MRP and savings are shown only when discountPercent is present and is
            // not exactly the string "0.00"; otherwise they are hidden. The match is
            // textual, so "0" or "0.0" still shows them.
            if ((productsItem13 != null ? productsItem13.getDiscountPercent() : null) != null) {
                ProductsItem productsItem14 = (ProductsItem) getItem(position);
                if (!Intrinsics.areEqual(productsItem14 != null ? productsItem14.getDiscountPercent() : null, "0.00")) {
                    ((TextView) productViewHolder.binding.textOfferPrice).setVisibility(View.VISIBLE);
                    ((TextView) productViewHolder.binding.textPrice).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) productViewHolder.binding.textOfferPrice).setVisibility(View.GONE);
                    ((TextView) productViewHolder.binding.textPrice).setVisibility(View.GONE);
                }
            } else {
                ((TextView) productViewHolder.binding.textOfferPrice).setVisibility(View.GONE);
                ((TextView) productViewHolder.binding.textPrice).setVisibility(View.GONE);
            }
            ((TextView) productViewHolder.binding.textOffer).setVisibility(View.GONE);
            // The like box is checked only when `user_liked` is exactly 1. It is set before the
            // new listener is attached, and it is a programmatic change, which
            // `ProductCheckListener` ignores unless the box is pressed.
            CheckBox checkBox = (CheckBox) productViewHolder.binding.imageBookmark;
            ProductsItem productsItem15 = (ProductsItem) getItem(position);
            Integer userLiked;
            boolean isLiked;
            if (productsItem15 != null && (userLiked = productsItem15.getUser_liked()) != null && userLiked.intValue() == 1) {
                isLiked = true;
            } else {
                isLiked = false;
            }
            checkBox.setChecked(isLiked);
            ((CheckBox) productViewHolder.binding.imageBookmark).setOnCheckedChangeListener(new ProductCheckListener(context, this, position, productViewHolder.binding, 0));
            // The wishlist box is checked only when `wishlist` is exactly 1. A null item or a null
            // value leaves it unchecked.
            CheckBox checkBox2 = (CheckBox) productViewHolder.binding.imageFavourite;
            ProductsItem productsItem16 = (ProductsItem) getItem(position);
            if (productsItem16 != null) {
                Integer wishlist = productsItem16.getWishlist();
                if (wishlist != null && wishlist.intValue() == 1) {
                    isWishlisted = true;
                }
            }
            // Kind 0 on the like box and kind 1 on the wishlist box select the two branches of
            // `ProductCheckListener`.
            checkBox2.setChecked(isWishlisted);
            ((CheckBox) productViewHolder.binding.imageFavourite).setOnCheckedChangeListener(new ProductCheckListener(context, this, position, productViewHolder.binding, 1));
            ((ImageView) productViewHolder.binding.imageAdd).setOnClickListener(new ProductClickListener(context, this, position));
            ((ConstraintLayout) productViewHolder.binding.container).setOnClickListener(new ProductClickListener(this, position, context, 10));
            ((ImageView) productViewHolder.binding.imageProduct).setOnClickListener(new ProductClickListener(this, position, context, 11));
            ((ConstraintLayout) productViewHolder.binding.container).setOnClickListener(new ProductClickListener(this, position, context, 12));
            ((TextView) productViewHolder.binding.textProduct).setOnClickListener(new ProductClickListener(this, position, context, 1));
            ((TextView) productViewHolder.binding.textView4).setOnClickListener(new ProductClickListener(this, position, context, 2));
            ((TextView) productViewHolder.binding.textOfferPrice).setOnClickListener(new ProductClickListener(this, position, context, 3));
            ((TextView) productViewHolder.binding.textPrice).setOnClickListener(new ProductClickListener(this, position, context, 4));
            // The container received two click listeners above. A view keeps only its latest one,
            // so code 12 is what the container runs.
            view = (TextView) productViewHolder.binding.textOffer;
            productClickListener = new ProductClickListener(this, position, context, 5);
        }
        // Runs for both row types. It attaches code 8 to the offer container, or code 5 to the
        // hidden `textOffer` view in product rows.
        view.setOnClickListener(productClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates the header item layout into an `OfferViewHolder`. Any other type
        // inflates the product cell into a `ProductViewHolder`.
        return viewType == 0 ? new OfferViewHolder(HeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent)) : new ProductViewHolder(ProductCellBinding.inflateProductListCell(LayoutInflater.from(parent.getContext()), parent));
    }
}
