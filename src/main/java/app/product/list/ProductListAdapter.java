/*
 * Shows a paged list of ProductsItem rows, each built from a CartItemBinding wrapped in
 * ProductViewHolder. onCreateViewHolder looks up every child view the binding needs and fails fast
 * if one is absent. onBindViewHolder fills the price, MRP, discount, likes and variant text for
 * the item at the position and attaches fresh listeners. Those listeners get this adapter, the
 * position and a Ref.ObjectRef holding the row's Context. ProductCellClickListener calls back into
 * favouriteListener for favourite taps.
 */
package app.product.list;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.category.pager.ProductCheckListener;
import app.cart2.CartActionLambda;
import app.diff.ItemDiffCallback;
import app.paging.ClickHandler;
import androidx.paging.PagedListAdapter;
import app.ui.binding.CartItemBinding;
import app.network2.ApiClient;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.SelectedVariant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import views.ViewFinder;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProductListAdapter extends PagedListAdapter {
    /**
     * Item comparison that PagedListAdapter uses to compute updates between list versions; one
     * instance serves every adapter.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(5);
    public final Function3 cartListener;
    /**
     * Called by ProductCellClickListener with the clicked item and its position when a logged-in
     * user taps the title or image.
     */
    public final Function2 favouriteListener;

    public ProductListAdapter(CartActionLambda cartActionLambda, ClickHandler clickHandler) {
        super(DIFF_CALLBACK);
        this.cartListener = cartActionLambda;
        this.favouriteListener = clickHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateView = m1_2.f(viewGroup, "parent", R.layout.layout_pestisides_list_cell, viewGroup, false);
        // i2 is set to each id before its lookup, so when a lookup returns null the failure
        // message names that view. For example, a layout without textLikes stops at that check and
        // reports the resource name of R.id.textLikes.
        int i2 = R.id.imageAdd;
        TextView textView = (TextView) ViewFinder.findView(R.id.imageAdd, inflateView);
        if (textView != null) {
            i2 = R.id.imageEdit;
            ImageView imageView = (ImageView) ViewFinder.findView(R.id.imageEdit, inflateView);
            if (imageView != null) {
                i2 = R.id.imageFavourite;
                CheckBox checkBox = (CheckBox) ViewFinder.findView(R.id.imageFavourite, inflateView);
                if (checkBox != null) {
                    i2 = R.id.imageProduct;
                    ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.imageProduct, inflateView);
                    if (imageView2 != null) {
                        i2 = R.id.savedLay;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.savedLay, inflateView);
                        if (constraintLayout != null) {
                            i2 = R.id.textLikes;
                            TextView textView2 = (TextView) ViewFinder.findView(R.id.textLikes, inflateView);
                            if (textView2 != null) {
                                i2 = R.id.textOffer;
                                TextView textView3 = (TextView) ViewFinder.findView(R.id.textOffer, inflateView);
                                if (textView3 != null) {
                                    i2 = R.id.textOfferPrice;
                                    TextView textView4 = (TextView) ViewFinder.findView(R.id.textOfferPrice, inflateView);
                                    if (textView4 != null) {
                                        i2 = R.id.textPrice;
                                        TextView textView5 = (TextView) ViewFinder.findView(R.id.textPrice, inflateView);
                                        if (textView5 != null) {
                                            i2 = R.id.textProduct;
                                            TextView textView6 = (TextView) ViewFinder.findView(R.id.textProduct, inflateView);
                                            if (textView6 != null) {
                                                i2 = R.id.textSavedPrice;
                                                TextView textView7 = (TextView) ViewFinder.findView(R.id.textSavedPrice, inflateView);
                                                if (textView7 != null) {
                                                    i2 = R.id.textSelectedItems;
                                                    TextView textView8 = (TextView) ViewFinder.findView(R.id.textSelectedItems, inflateView);
                                                    if (textView8 != null) {
                                                        i2 = R.id.textView4;
                                                        TextView textView9 = (TextView) ViewFinder.findView(R.id.textView4, inflateView);
                                                        if (textView9 != null) {
                                                            // Reached only when all thirteen child lookups found
                                                            // a view; the inflated root is cast to
                                                            // ConstraintLayout as the binding's root.
                                                            return new ProductViewHolder(new CartItemBinding((ConstraintLayout) inflateView, textView, imageView, checkBox, imageView2, constraintLayout, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflateView.getResources().getResourceName(i2);
        // A missing view means the layout does not match the binding, so creation aborts with a
        // NullPointerException rather than returning a holder with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        Intrinsics.checkNotNullParameter(productViewHolder, "holder");
        // Carries the row's Context to the listeners attached at the end of this method.
        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
        Context context = productViewHolder.itemView.getContext();
        dialogHolder.element = context;
        RequestManager requestManager = Glide.with(context);
        String baseUrl = ApiClient.baseUrl;
        // getItem can return null for a placeholder, so every field read below is null-guarded,
        // and a null item shows null values rather than throwing during binding.
        ProductsItem productsItem = (ProductsItem) getItem(i);
        // AppUtils.buildRequest receives the API base URL, the item's image path and this Glide
        // RequestManager.
        RequestBuilder buildRequest = AppUtils.buildRequest(baseUrl, productsItem != null ? productsItem.getImage() : null, requestManager);
        CartItemBinding cartItemBinding = productViewHolder.binding;
        buildRequest.into((ImageView) cartItemBinding.addButton);
        ProductsItem productsItem1 = (ProductsItem) getItem(i);
        ((TextView) cartItemBinding.sizeText).setText(productsItem1 != null ? productsItem1.getName() : null);
        ProductsItem productsItem2 = (ProductsItem) getItem(i);
        cartItemBinding.nameField.setText(AppUtils.concatTwoStrings("₹ ", productsItem2 != null ? productsItem2.getPrice() : null));
        ProductsItem productsItem3 = (ProductsItem) getItem(i);
        String mrp;
        Integer mrpValue;
        // The MRP string goes through m1_2.j. When the item or its mrp is null, mrpValue stays
        // null and the text reads "₹ null".
        if (productsItem3 != null && (mrp = productsItem3.getMrp()) != null) {
            mrpValue = m1_2.j(mrp);
        } else {
            mrpValue = null;
        }
        TextView textView = cartItemBinding.price;
        textView.setText("₹ " + mrpValue);
        // strike through the MRP
        textView.setPaintFlags(textView.getPaintFlags() | 16);
        ProductsItem productsItem4 = (ProductsItem) getItem(i);
        cartItemBinding.subtitle.setText(AppUtils.concatIntegerString(productsItem4 != null ? productsItem4.getLike_count() : null, " Likes"));
        TextView textView2 = (TextView) cartItemBinding.extraView;
        ProductsItem productsItem5 = (ProductsItem) getItem(i);
        String discountPercent;
        Integer discountValue;
        if (productsItem5 != null && (discountPercent = productsItem5.getDiscountPercent()) != null) {
            discountValue = m1_2.j(discountPercent);
        } else {
            discountValue = null;
        }
        // String concatenation prints a null discountValue as "null%".
        textView2.setText(discountValue + "%");
        TextView quantityText = (TextView) cartItemBinding.quantity;
        ProductsItem productsItem6 = (ProductsItem) getItem(i);
        // Without variants, this line shows the item's plain discount; a null item prints "You
        // save ₹ null".
        quantityText.setText("You save ₹ " + (productsItem6 != null ? productsItem6.getDiscount() : null));
        ProductsItem productsItem7 = (ProductsItem) getItem(i);
        Collection collection = (Collection) (productsItem7 != null ? productsItem7.getSelectedVariants() : null);
        // Rows with at least one selected variant swap which views are shown; a null list counts
        // the same as an empty one.
        boolean hasVariants = collection != null && !collection.isEmpty();
        View title = cartItemBinding.title;
        View image = cartItemBinding.image;
        // Both branches set every affected visibility because holders are recycled; leaving one
        // out would show the previous row's state.
        if (hasVariants) {
            ((ImageView) image).setVisibility(View.VISIBLE);
            ((ConstraintLayout) cartItemBinding.header).setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            quantityText.setVisibility(View.GONE);
            ArrayList<String> arrayList = new ArrayList<>();
            ProductsItem productsItem8 = (ProductsItem) getItem(i);
            if (productsItem8 != null) {
                List<SelectedVariant> selectedVariants = productsItem8.getSelectedVariants();
                if (selectedVariants != null) {
                    int i2 = 0;
                    for (SelectedVariant variant : selectedVariants) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each variant becomes "quantity X name"; e.g. variants (2, "500g") and
                        // (1, "1kg") produce "2 X 500g; 1 X 1kg" after the join.
                        arrayList.add(variant.getQuantity() + " X " + variant.getName());
                        i2 = i3;
                    }
                }
            }
            String joinToString = String.join("; ", arrayList);
            ((TextView) cartItemBinding.trackList).setText(joinToString);
            // With variants, the savings line shows the selected-variant discount instead of the
            // plain discount.
            ProductsItem productsItem9 = (ProductsItem) getItem(i);
            ((TextView) cartItemBinding.statusText).setText("You save ₹ " + (productsItem9 != null ? productsItem9.getSelectedVariantDiscount() : null));
        } else {
            ((ImageView) image).setVisibility(View.GONE);
            ((ConstraintLayout) cartItemBinding.header).setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            quantityText.setVisibility(View.VISIBLE);
        }
        CheckBox checkBox = (CheckBox) cartItemBinding.divider;
        ProductsItem productsItem10 = (ProductsItem) getItem(i);
        Integer userLiked;
        boolean z;
        // The favourite box is checked only when user_liked is exactly 1; null, 0 or any other
        // value leaves it unchecked.
        if (productsItem10 != null && (userLiked = productsItem10.getUser_liked()) != null && userLiked.intValue() == 1) {
            z = true;
        } else {
            z = false;
        }
        checkBox.setChecked(z);
        // Listeners are replaced on every bind so they carry this bind's position and context, not
        // those of the row the holder showed before.
        checkBox.setOnCheckedChangeListener(new ProductCheckListener(dialogHolder, this, i, cartItemBinding, 2));
        // Types 0 and 1 send taps on the title and image views to favourite handling, and type 2
        // on the whole row opens the product detail screen.
        title.setOnClickListener(new ProductCellClickListener(dialogHolder, this, i, 0));
        ((ImageView) image).setOnClickListener(new ProductCellClickListener(dialogHolder, this, i, 1));
        productViewHolder.itemView.setOnClickListener(new ProductCellClickListener(dialogHolder, this, i, 2));
    }
}
