/*
 * Shows a paged list of products in cells of layout_product_similar_cell. onCreateViewHolder looks
 * up the ten child views a cell needs and wraps them in an ItemBinding. onBindViewHolder fills the
 * image, name, prices, likes, saving, like icon and bookmark icon from the item at the position.
 * getItem can return null there for a row not yet loaded. Each bind creates fresh click listeners
 * that capture this adapter, the position and a Ref.ObjectRef holding the row's Context;
 * ItemClickListener later uses these to call onItemClick or open product details.
 */
package app.ui.listing;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.ItemDiffCallback;
import kotlin.jvm.internal.Intrinsics;
import app.network2.ApiClient;
import app.paging.ClickHandler;
import androidx.paging.PagedListAdapter;
import app.text.TextHelper;
import app.ui.binding.ItemBinding;
import app.productdetail.ProductDetailCartAction;
import app.agri.ui.AgriItemClickListener;
import app.executive.visit.CommonUtils;
import views.ViewFinder;

import com.zallalia.data.model.ProductsItem;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

public final class ProductAdapter extends PagedListAdapter {
    /**
     * One diff callback shared by all instances and handed to the PagedListAdapter constructor.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(18);
    public final Function3 bookmarkListener;
    /**
     * Called by ItemClickListener kind 0 with the item and its position, only when the stored
     * login flag is true.
     */
    public final Function2 onItemClick;
    /**
     * Set to 1 or 0 on every bind from the wishlist flag of the row bound most recently.
     */
    public int wishlistState;

    public final Function3 likeListener;
    /**
     * Same as wishlistState, but taken from user_liked.
     */
    public int likedState;

    /**
     * Stores the three callbacks; the shared diff callback goes to the base adapter.
     */
    public ProductAdapter(
            ProductDetailCartAction likeListener,
            ProductDetailCartAction bookmarkListener,
            ClickHandler onItemClick) {
        super(diffCallback);
        this.likeListener = likeListener;
        this.bookmarkListener = bookmarkListener;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(productViewHolder, "holder");
        // Created per bind and shared by the three listeners below that take it. Its element is
        // set to the cell's Context before any of them can run.
        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();

        Context context = productViewHolder.itemView.getContext();
        dialogHolder.element = context;
        com.bumptech.glide.RequestManager requestManager = Glide.with(context);
        String baseUrl = ApiClient.baseUrl;
        // A null item sends a null image path to buildRequest along with ApiClient.baseUrl; the
        // resulting Glide request loads into the bounds ImageView.
        RequestBuilder imageRequest = CommonUtils.buildRequest(baseUrl, (getItem(i) == null ? null : ((ProductsItem) getItem(i)).getImage()), requestManager);
        imageRequest.into((ImageView) productViewHolder.binding.bounds);
        TextView textProduct = (TextView) productViewHolder.binding.scratchMatrix;
        m1_2.A(
                (getItem(i) == null ? null : ((ProductsItem) getItem(i)).getManufacture())
                , " ", getItem(i) == null ? null : ((ProductsItem) getItem(i)).getName(), textProduct);
        TextView textPrice = (TextView) productViewHolder.binding.flag;
        TextHelper.setConcatText("₹ ", getItem(i) == null ? null : ((ProductsItem) getItem(i)).getPrice(), textPrice);

        TextView textOfferPrice = (TextView) productViewHolder.binding.tertiaryView;
        Integer mrp;
        // Both checks matter: getItem can be null for an unloaded page slot, and getMrp can be
        // null on a loaded item, and either one leaves mrp null.
        if (getItem(i) != null && ((ProductsItem) getItem(i)).getMrp() != null) {
            String mrp1 = ((ProductsItem) getItem(i)).getMrp();
            mrp = m1_2.j(mrp1);
        } else {
            mrp = null;
        }
        // The strike-through that follows is OR-ed into the existing paint flags, so rebinding a
        // recycled view keeps its other flags and changes nothing further.
        textOfferPrice.setText("₹ " + mrp);
        ((TextView) productViewHolder.binding.tertiaryView).setPaintFlags(((TextView) productViewHolder.binding.tertiaryView).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView textLikes = (TextView) productViewHolder.binding.pointBuffer;
        Integer likeCount;
        if (getItem(i) == null) {
            likeCount = null;
        } else {
            likeCount = ((ProductsItem) getItem(i)).getLike_count();
        }
        textLikes.setText(String.valueOf(likeCount));

        ((TextView) productViewHolder.binding.header).setVisibility(View.GONE);
        // The header view is hidden on every bind, and the footer shows this discount string after
        // the saving prefix.
        String text = (getItem(i) == null ? null : ((ProductsItem) getItem(i)).getDiscount());
        ((TextView) productViewHolder.binding.footer).setText("You save ₹ " + (text));

        // liked is true only when user_liked is non-null and equals 1. The null check comes first
        // because comparing a null Integer with 1 would throw on unboxing. Example: 0 or null
        // gives the outline ic_heart icon.
        boolean liked;
        if (getItem(i) != null && ((ProductsItem) getItem(i)).getUser_liked() != null
                && ((ProductsItem) getItem(i)).getUser_liked() == 1) {
            liked = true;
        } else {
            liked = false;
        }
        ImageView imageMatrix = (ImageView) productViewHolder.binding.imageMatrix;
        if (liked) {
            likedState = 1;
            (imageMatrix).setImageResource(R.drawable.ic_icon_ionic_ios_heart);
        } else {
            likedState = 0;
            (imageMatrix).setImageResource(R.drawable.ic_heart);
        }
        ((ImageView) productViewHolder.binding.imageMatrix).setOnClickListener(new app.crops.ui.ClickHandler(this, productViewHolder.binding, i, 20));
        // The same rule as liked, applied to the wishlist flag: only a non-null value of 1 picks
        // the filled bookmark icon.
        boolean wishlisted;
        if (getItem(i) != null && ((ProductsItem) getItem(i)).getWishlist() != null
                && ((ProductsItem) getItem(i)).getWishlist() == 1) {
            wishlisted = true;
        } else {
            wishlisted = false;
        }

        ImageView imageFavourite = (ImageView) productViewHolder.binding.extraView;

        if (wishlisted) {
            wishlistState = 1;
            (imageFavourite).setImageResource(R.drawable.ic_icon_ios_bookmark);
        } else {
            wishlistState = 0;
            (imageFavourite).setImageResource(R.drawable.ic_icon_feather_bookmark);
        }
        ((ImageView) productViewHolder.binding.extraView).setOnClickListener(new AgriItemClickListener(dialogHolder, this, productViewHolder.binding, i, 5));
        ((ImageView) productViewHolder.binding.secondaryView).setOnClickListener(new ItemClickListener(dialogHolder, this, i, 0));

        // The whole row opens product details (kind 1), while secondaryView above got kind 0. Both
        // capture position i from this bind and look the item up only when clicked.
        productViewHolder.itemView.setOnClickListener(new ItemClickListener(dialogHolder, this, i, 1));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = m1_2.f(viewGroup, "parent", R.layout.layout_product_similar_cell, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first child
        // missing from the layout.
        int i = R.id.imageAdd;
        ImageView imageAdd = (ImageView) ViewFinder.findChildById(i, view);
        if (imageAdd != null) {
            i = R.id.imageBookmark;
            ImageView imageBookmark = (ImageView) ViewFinder.findChildById(i, view);
            if (imageBookmark != null) {
                i = R.id.imageFavourite;
                ImageView imageFavourite = (ImageView) ViewFinder.findChildById(i, view);
                if (imageFavourite != null) {
                    i = R.id.imageProduct;
                    ImageView imageProduct = (ImageView) ViewFinder.findChildById(i, view);
                    if (imageProduct != null) {
                        i = R.id.textLikes;
                        TextView textLikes = (TextView) ViewFinder.findChildById(i, view);
                        if (textLikes != null) {
                            i = R.id.textOffer;
                            TextView textOffer = (TextView) ViewFinder.findChildById(i, view);
                            if (textOffer != null) {
                                i = R.id.textOfferPrice;
                                TextView textOfferPrice = (TextView) ViewFinder.findChildById(i, view);
                                if (textOfferPrice != null) {
                                    i = R.id.textPrice;
                                    TextView textPrice = (TextView) ViewFinder.findChildById(i, view);
                                    if (textPrice != null) {
                                        i = R.id.textProduct;
                                        TextView textProduct = (TextView) ViewFinder.findChildById(i, view);
                                        if (textProduct != null) {
                                            i = R.id.textView4;
                                            TextView textView4 = (TextView) ViewFinder.findChildById(i, view);
                                            if (textView4 != null) {
                                                ItemBinding itemBinding = new ItemBinding((ConstraintLayout) view, imageAdd, imageBookmark, imageFavourite, imageProduct, textLikes, textOffer, textOfferPrice, textPrice, textProduct, textView4);
                                                ProductViewHolder productViewHolder = new ProductViewHolder(itemBinding);
                                                return productViewHolder;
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

        // Reached only when a lookup returned null; the resource name of id i goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));


    }


}
