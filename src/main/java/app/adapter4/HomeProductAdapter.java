/*
 * Drives a RecyclerView in one of two fixed modes, chosen by which constructor runs. Mode 0 shows
 * at most four product cards, each with an image, title text, price and struck-through MRP. Mode 1
 * shows every crop with its name and image. The mode is kept in the final field viewType, and
 * getItemCount, onCreateViewHolder and onBindViewHolder all branch on it instead of on the
 * per-position view type RecyclerView passes in. Product clicks go through ItemClickListener,
 * which reads back this adapter's context, items and clickListener.
 */
package app.adapter4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;
import app.pelnora.CropSelectionHandler;
import app.crops.adapters2.ItemViewHolder;
import app.executive.visit.CommonUtils;
import app.home.listeners.HomeFragmentLambda;
import app.util2.AppUtils;

import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.ProductsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import app.network2.ApiClient;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function2;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class HomeProductAdapter extends RecyclerView.Adapter {
    /**
     * Set once per instance: the product constructor sets it to 0 and the crop constructor sets it
     * to 1. Any value other than 0 takes the crop branches everywhere.
     */
    public final int viewType;
    public final Context context;
    /**
     * Both HomeFragmentLambda and CropSelectionHandler are stored here, so both must be Function2.
     * ItemClickListener invokes it with the product and its boxed position.
     */
    public final Function2 clickListener;
    /**
     * The list is raw, and its elements are cast per mode: ProductsItem in mode 0 and CropsItem
     * otherwise. An element of the wrong type fails with ClassCastException at bind time. The
     * field is not final, so it can be reassigned after construction.
     */
    public List items;

    public HomeProductAdapter(Context context, List<ProductsItem> list, HomeFragmentLambda homeFragmentLambda) {
        this.viewType = 0;
        this.context = context;
        this.items = list;
        this.clickListener = homeFragmentLambda;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Mode 0 caps the count at four, so 7 products show 4 rows and 3 products show 3. An empty
        // list gives 0. Mode 1 returns the full size.
        switch (this.viewType) {
            case 0: {
                return this.items.size() <= 4 ? this.items.size() : 4;
            }
            default:
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast according to the adapter mode, which matches what onCreateViewHolder
        // built for that same mode, so the casts below hold.
        switch (this.viewType) {
            case 0: {
                ProductItemHolder productItemHolder = (ProductItemHolder) holder;
                Intrinsics.checkNotNullParameter(productItemHolder, "holder");
                RequestManager requestManager = Glide.with(this.context);
                // The image request is built from the API base URL and the product's image path,
                // then loaded into the binding's image view.
                RequestBuilder requestBuilder = AppUtils.buildRequest(ApiClient.baseUrl, ((ProductsItem) this.items.get(position)).getImage(), requestManager);
                android.support.v4.media.b_2 viewBindingHolder = productItemHolder.binding;
                requestBuilder.into((ImageView) viewBindingHolder.d);
                TextView textView = (TextView) viewBindingHolder.h;
                m1_2.A(((ProductsItem) this.items.get(position)).getManufacture(), " ", ((ProductsItem) this.items.get(position)).getName(), textView);
                CommonUtils.setConcatText("₹ ", ((ProductsItem) this.items.get(position)).getPrice(), (TextView) viewBindingHolder.g);
                TextView textView2 = (TextView) viewBindingHolder.f;
                String mrp = ((ProductsItem) this.items.get(position)).getMrp();
                // When getMrp returns null, the string concatenation produces the text "₹ null". A
                // non-null MRP is passed through m1_2.j before display.
                textView2.setText("₹ " + (mrp != null ? m1_2.j(mrp) : null));
                TextView textView3 = (TextView) viewBindingHolder.f;
                // textView2 and textView3 read the same binding field, so the MRP text and the
                // strike-through land on one view. The paint flags are OR-ed, which keeps any
                // flags already set and leaves a rebound recycled holder unchanged.
                Intrinsics.checkNotNullExpressionValue(textView3, "textOfferPrice");
                // strike through the MRP
                textView3.setPaintFlags(textView3.getPaintFlags() | 16);
                ((MaterialButton) viewBindingHolder.c).setOnClickListener(new ItemClickListener(this, position, 0));
                // The cart button gets listener mode 0 and the whole row gets mode 1. Both capture
                // the position at bind time and use it later to index items.
                productItemHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
                return;
            }
            default: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
                // In the crop branch the image comes from IMAGE_BASE_URL plus the item's image
                // path, with plant_icon shown until it loads. No click listener is attached in
                // this branch, so clickListener is never called for crops from here.
                CropsItem item = (CropsItem) this.items.get(position);
                Intrinsics.checkNotNullParameter(item, "cropItem");
                HeaderItemBinding headerItemBinding = itemViewHolder.binding;
                ((TextView) headerItemBinding.textView).setText(item.getName());
                ((RequestBuilder) Glide.with(itemViewHolder.owner.context).load(ApiClient.IMAGE_BASE_URL + item.getImage()).placeholder(R.drawable.plant_icon)).into((ImageView) headerItemBinding.imageView);
                return;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // The itemViewType argument is ignored, and the adapter-wide mode picks the layout.
        int type = this.viewType;
        int textProductId = R.id.textProduct;
        switch (type) {
            case 0: {
                View view = m1_2.f(viewGroup, "parent", R.layout.layout_new_home_product_item, viewGroup, false);
                // missingId is updated before each lookup. When a lookup returns null, the
                // exception below therefore names the first required view missing from
                // layout_new_home_product_item. Lookups run in a fixed order and stop at the first
                // miss.
                int missingId = R.id.add_to_cart_btn;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(missingId, view);
                if (materialButton != null) {
                    missingId = R.id.imageProduct;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(missingId, view);
                    if (imageView != null) {
                        // The inflated root must itself be a ConstraintLayout; any other root type
                        // fails this cast.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        missingId = R.id.textOfferPrice;
                        TextView textView = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (textView != null) {
                            missingId = R.id.textPrice;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(missingId, view);
                            if (textView2 != null) {
                                missingId = textProductId;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(textProductId, view);
                                if (textView3 != null) {
                                    missingId = R.id.view_details_btn;
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(missingId, view);
                                    if (textView4 != null) {
                                        // The root layout is passed twice: once as the root and
                                        // once in a child slot.
                                        return new ProductItemHolder(new android.support.v4.media.b_2(constraintLayout, materialButton, imageView, constraintLayout, textView, textView2, textView3, textView4, 11));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the stored ID
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                View view = m1_2.f(viewGroup, "parent", R.layout.layout_add_crop_item, viewGroup, false);
                // The crop layout uses the same lookup pattern in the order card, image, then the
                // textProduct view, whose ID is shared with the product layout.
                int missingId = R.id.cardImage;
                CardView cardView = (CardView) ViewFinder.findChildViewById(missingId, view);
                if (cardView != null) {
                    missingId = R.id.imageView;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(missingId, view);
                    if (imageView2 != null) {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                        missingId = textProductId;
                        TextView textView5 = (TextView) ViewFinder.findChildViewById(textProductId, view);
                        if (textView5 != null) {
                            // The holder is given this adapter along with the binding.
                            return new ItemViewHolder(this, new HeaderItemBinding(constraintLayout2, cardView, imageView2, constraintLayout2, textView5, 3));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Crop mode starts with an empty list, so getItemCount returns 0 until items is filled or
     * reassigned.
     */
    public HomeProductAdapter(Context context, CropSelectionHandler cropSelectionHandler) {
        this.viewType = 1;
        this.context = context;
        this.clickListener = cropSelectionHandler;
        this.items = new ArrayList();
    }
}
