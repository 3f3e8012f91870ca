/*
 * Drives one RecyclerView list whose kind of row is fixed for the whole adapter by viewType: 0
 * coupons, 1 products, 2 manufacturers, 3 categories and 4 sort options. onCreateViewHolder
 * inflates the matching layout, checks that its required child views exist and wraps them in a
 * holder class tied to that kind. onBindViewHolder casts the holder back to the same class and
 * fills it from the item at the position. The list and callback are stored as given and shared by
 * every row. The click objects built for each row receive this adapter plus a position or item and
 * a fixed code.
 */
package renvezo.ui;

import app.common.PreferencesHelper;

import app.adapters3.ItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

import databinding.CropCheckBinding;

import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.CouponsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.cpr.CprProductDetails;
import app.cpr.Manufacturer;

import app.crops.ui.ClickHandler;

import app.layout.LayoutHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.listeners.AdapterClickListener;
import app.listeners.ClickDispatcher;


import app.network2.ApiClient;

import app.paging.ActiveItemBinding;

import app.product.SortOption;

import app.adapter4.ProductRowHolder;
import app.adapter4.RootViewHolder;

import app.evvomex.ui.CardViewHolder;

import app.ui.products.BannerViewHolder;

import views.ViewFinder;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Caller's click callback, stored for every row kind; no method here invokes it, and the click
     * objects built in onBindViewHolder are given this adapter instead.
     */
    public final Function1 listener;
    /**
     * Row data, kept as the caller's own list reference; each bind casts elements to the type its
     * viewType expects: CouponsItem, CprProductDetails, Manufacturer, CategoryItem or SortOption.
     */
    public final List items;
    /**
     * Chooses the row kind for the whole adapter, not for each item; getItemViewType is not
     * overridden, so RecyclerView's default reports 0 for every position and never picks the
     * layout itself.
     */
    public final int viewType;

    /**
     * Every branch stores the same two fields; the branches differ only in the parameter name that
     * checkNotNullParameter reports when it throws on a null list or onClick. Value 0 and any
     * value outside 1 to 4 take the default branch.
     */
    public MultiTypeAdapter(List list, Function1 onClick, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "productList");
                Intrinsics.checkNotNullParameter(onClick, "addToCartClicked");
                this.items = list;
                this.listener = onClick;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(list, "manufacturersList");
                Intrinsics.checkNotNullParameter(onClick, "onItemClick");
                this.items = list;
                this.listener = onClick;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(list, "categoryList");
                Intrinsics.checkNotNullParameter(onClick, "onItemClick");
                this.items = list;
                this.listener = onClick;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(list, "sortList");
                Intrinsics.checkNotNullParameter(onClick, "onclick");
                this.items = list;
                this.listener = onClick;
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "coupons");
                Intrinsics.checkNotNullParameter(onClick, "onClick");
                this.items = list;
                this.listener = onClick;
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list's size at call time, so an empty list shows no rows and
        // later changes to the shared list change the count.
        int sizeSrc = 0;
        switch (this.viewType) {
            case 0:
                sizeSrc = this.items.size();
                break;
            case 1:
                sizeSrc = this.items.size();
                break;
            case 2:
                sizeSrc = this.items.size();
                break;
            case 3:
                sizeSrc = this.items.size();
                break;
            default:
                sizeSrc = this.items.size();
                break;
        }
        return sizeSrc;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Each case casts viewHolder to the class that onCreateViewHolder builds for the same
        // viewType, so the two switches must stay paired or the cast throws ClassCastException.
        // Listeners are set again on every bind because holders are reused for other positions and
        // setOnClickListener replaces the old listener.
        switch (this.viewType) {
            case 0:
                CouponViewHolder couponHolder = (CouponViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(couponHolder, "holder");


                // The row's context is wrapped in a Kotlin Ref.ObjectRef and handed to the apply
                // button's ClickHandler along with the position and code 11.
                Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                Context context = couponHolder.itemView.getContext();
                dialogHolder.element = context;


                final ActiveItemBinding binding = couponHolder.binding;

                TextView textView = (TextView) binding.couponCode;
                // getCouponCode is called without a check, so a null coupon element throws
                // NullPointerException here, before the null-aware read further down.
                textView.setText(((CouponsItem) this.items.get(position)).getCouponCode());

                ((TextView) binding.description).setText(((CouponsItem) this.items.get(position)).getDescription());

                ((TextView) binding.maxDiscount).setText("₹ " + ((CouponsItem) this.items.get(position)).getMaxDiscountAmount());


                // The first format reads the stored end date as year-month-day. The second renders
                // it as a two-digit day, an English three-letter month and a two-digit year.
                // Locale.ENGLISH keeps month names in English whatever the device locale.
                SimpleDateFormat dateFormate1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat dateFormate2 = new SimpleDateFormat("dd MMM, yy", Locale.ENGLISH);

                CouponsItem item = (CouponsItem) this.items.get(position);
                String endDate = item != null ? item.getEndDate() : null;
                Date d;
                try {
                    // A missing or malformed end date leaves the end date text empty.
                    d = endDate != null ? dateFormate1.parse(endDate) : null;
                } catch (ParseException parseException) {
                    d = null;
                }
                // Both outcomes give a non-null string, an empty one when parsing failed, so the
                // non-null check that follows always passes.
                String formattedDate = d != null ? dateFormate2.format(d) : "";
                Intrinsics.checkNotNullExpressionValue(formattedDate, "dateFormate2.format(d)");

                TextView tv = (TextView) binding.endDate;
                tv.setText(formattedDate);

                TextView apply = (TextView) binding.applyButton;
                // Created on each bind so that the handler carries this row's current position.
                apply.setOnClickListener(new ClickHandler(position, 11, this, dialogHolder));

                return;

            case 1:
                CardViewHolder productHolder = (CardViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(productHolder, "holder");
                // A null product element is tolerated: the image path and every text fall back to
                // null.
                CprProductDetails product = (CprProductDetails) this.items.get(position);


                // Glide.with on the row's context ties the image request to that context's
                // lifecycle.
                final RequestManager requestManager = Glide.with(productHolder.itemView.getContext());
                final n4_2 productBinding = productHolder.binding;

                // Product images start from ApiClient.baseUrl, while manufacturer and category
                // rows read base_image_url from preferences; the returned RequestBuilder is then
                // loaded into the row's image view.
                RequestBuilder requestBuilder = m1_2.u(ApiClient.baseUrl, product != null ? product.getImage() : null, requestManager, R.drawable.placeholder_product);

                // Loading into the ImageView replaces whatever image the reused holder showed for
                // its previous item.
                requestBuilder.into((ImageView) productBinding.d);
                ((MaterialTextView) productBinding.e).setText(product != null ? product.getName() : null);
                ((MaterialTextView) productBinding.g).setText(product != null ? product.getVariant() : null);
                ((MaterialTextView) productBinding.f).setText("₹" + (product != null ? product.getPrice() : null));
                ((MaterialButton) productBinding.c).setOnClickListener(new ClickDispatcher(23, product, this));

                return;

            case 2:
                RootViewHolder manufacturerHolder = (RootViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(manufacturerHolder, "holder");


                final Context context2 = manufacturerHolder.itemView.getContext();

                final RequestManager requestManager2 = Glide.with(context2);

                // The base image URL is read from preferences on every bind, through a new
                // PreferencesHelper each time.
                final String base_image_url = PreferencesHelper.createHelper(context2).getString("base_image_url");
                // The manufacturer element is read twice, and both reads are null-aware, so a null
                // entry leaves the image path and the name null instead of throwing.
                final Manufacturer mf = (Manufacturer) items.get(position);
                final RequestBuilder requestBuilder2 = (RequestBuilder) m1_2.u(base_image_url, mf != null ? mf.getImage() : null, requestManager2, R.drawable.ic_all);


                CellItemBinding binding2 = manufacturerHolder.binding;

                requestBuilder2.into((ImageView) binding2.image);
                final Manufacturer manufacturer = (Manufacturer) items.get(position);
                String name = manufacturer != null ? manufacturer.getName() : null;
                final TextView nameView = binding2.text;
                nameView.setText(name);


                // The whole row view is clickable, and its listener gets this adapter, the
                // position and code 26.
                AdapterClickListener manufacturerClick = new AdapterClickListener(this, position, 26);

                manufacturerHolder.itemView.setOnClickListener(manufacturerClick);
                return;


            case 3:

                ProductRowHolder categoryHolder = (ProductRowHolder) viewHolder;

                Intrinsics.checkNotNullParameter(categoryHolder, "holder");

                Context ctx3 = categoryHolder.itemView.getContext();
                final RequestManager requestManager3 = Glide.with(ctx3);

                final String baseImageUrl = PreferencesHelper.createHelper(ctx3).getString("base_image_url");

                // Unlike the manufacturer case, the category element is not null-checked, so a
                // null entry throws NullPointerException here.
                final RequestBuilder requestBuilder3 = (RequestBuilder) m1_2.u(baseImageUrl, ((CategoryItem) this.items.get(position)).getImage(), requestManager3, R.drawable.ic_all);
                CellItemBinding binding4 = categoryHolder.binding;

                ImageView txt = binding4.image;
                requestBuilder3.into(txt);


                String text1 = ((CategoryItem) this.items.get(position)).getName();
                binding4.text.setText(text1);

                // The category listener gets the same arguments as the manufacturer one except for
                // code 28.
                AdapterClickListener categoryClick = new AdapterClickListener(this, position, 28);

                categoryHolder.itemView.setOnClickListener(categoryClick);
                return;

            default:
                // Reached for viewType 4 and for any value other than 0 to 3.
                BannerViewHolder sortHolder = (BannerViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(sortHolder, "holder");

                sortHolder.itemView.getContext();

                CropCheckBinding cropCheckBinding = sortHolder.binding;

                // underline the sort option label
                TextView textView2 = (TextView) cropCheckBinding.label;
                int paintFlags = ((TextView) cropCheckBinding.label).getPaintFlags();
                // Bitwise OR keeps the label's existing paint flags and adds
                // Paint.UNDERLINE_TEXT_FLAG, which is 8.
                textView2.setPaintFlags(paintFlags | 8);

                ((TextView) cropCheckBinding.label).setText(((SortOption) this.items.get(position)).sortName);

                // The sort listener is built from the position with code 9 and replaces any
                // listener left on the reused row view.
                ItemClickListener sortClick = new ItemClickListener(this, position, 9);
                sortHolder.itemView.setOnClickListener(sortClick);

                return;
        }
    }

    /**
     * The int argument is RecyclerView's view type, which is always 0 here; it does not pick the
     * layout and is reused to hold the id of the first missing child. Cases 1 to 3 and the sort
     * layout look up their required children and throw NullPointerException naming the missing
     * view's resource.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int missingViewId) {


        View root;

        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");

                LayoutInflater inflater = LayoutInflater.from(parent.getContext());

                // For coupon rows, inflation and the lookup of child views both happen inside
                // ActiveItemBinding.inflate.
                ActiveItemBinding activeItemBinding = ActiveItemBinding.inflate(inflater, parent);

                return new CouponViewHolder(activeItemBinding);

            case 1:

                Intrinsics.checkNotNullParameter(parent, "parent");

                // Children are checked in a fixed order: button, image, name, price, quantity,
                // then the see-more image, and the first null one is reported. For example, if the
                // button and image exist but the name view does not, missingViewId becomes
                // recommended_product_name and nothing later is looked up.
                View productView = LayoutHelper.inflate(parent, R.layout.layout_recommended_product, parent, false);

                MaterialButton addToCartButton = (MaterialButton) ViewFinder.findById(R.id.add_to_cart_btn, productView);
                if (addToCartButton != null) {
                    ImageView productImage = (ImageView) ViewFinder.findById(R.id.recommended_product_imageview, productView);
                    if (productImage != null) {
                        MaterialTextView materialTextView4 = (MaterialTextView) ViewFinder.findById(R.id.recommended_product_name, productView);
                        if (materialTextView4 != null) {
                            MaterialTextView materialTextView5 = (MaterialTextView) ViewFinder.findById(R.id.recommended_product_price, productView);
                            if (materialTextView5 != null) {
                                MaterialTextView materialTextView6 = (MaterialTextView) ViewFinder.findById(R.id.recommended_product_quantity, productView);
                                if (materialTextView6 != null) {
                                    ImageView imageView3 = (ImageView) ViewFinder.findById(R.id.see_more_iv, productView);
                                    if (imageView3 != null) {
                                        // The inflated root must be a MaterialCardView, or this
                                        // cast throws ClassCastException.
                                        n4_2 productBinding = new n4_2((ViewGroup) (MaterialCardView) productView, (View) addToCartButton, (View) productImage, (View) materialTextView4, (View) materialTextView5, (View) materialTextView6, (View) imageView3, 11);
                                        return new CardViewHolder(productBinding);
                                    }
                                    missingViewId = R.id.see_more_iv;
                                } else {
                                    missingViewId = R.id.recommended_product_quantity;
                                }
                            } else {
                                missingViewId = R.id.recommended_product_price;
                            }
                        } else {
                            missingViewId = R.id.recommended_product_name;
                        }
                    } else {
                        missingViewId = R.id.recommended_product_imageview;
                    }
                } else {
                    missingViewId = R.id.add_to_cart_btn;
                }
                // getResourceName turns the stored id into its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(productView.getResources().getResourceName(missingViewId)));


            case 2:
                root = m1_2.f(parent, "parent", R.layout.layout_new_manufacturer_item, parent, false);

                // Manufacturer and category layouts must both provide imageView and textProduct
                // ids and a ConstraintLayout root, because the same CellItemBinding shape is built
                // for each.
                ImageView imageView = (ImageView) ViewFinder.findById(R.id.imageView, root);
                if (imageView != null) {
                    ConstraintLayout manufacturerLayout = (ConstraintLayout) root;
                    TextView textProduct = (TextView) ViewFinder.findById(R.id.textProduct, root);
                    if (textProduct != null) {
                        // The last argument is 2 here and 3 in the category case.
                        CellItemBinding binding2 = new CellItemBinding(manufacturerLayout, imageView, textProduct, 2);
                        return new RootViewHolder(binding2);
                    }
                    missingViewId = R.id.textProduct;
                } else {
                    missingViewId = R.id.imageView;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingViewId)));

            case 3:
                root = m1_2.f(parent, "parent", R.layout.layout_new_shop_category, parent, false);

                ImageView categoryImage = (ImageView) ViewFinder.findById(R.id.imageView, root);
                if (categoryImage != null) {
                    ConstraintLayout categoryLayout = (ConstraintLayout) root;
                    TextView textProduct = (TextView) ViewFinder.findById(R.id.textProduct, root);
                    if (textProduct != null) {
                        CellItemBinding binding3 = new CellItemBinding(categoryLayout, categoryImage, textProduct, 3);
                        return new ProductRowHolder(binding3);
                    }
                    missingViewId = R.id.textProduct;
                } else {
                    missingViewId = R.id.imageView;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingViewId)));
        }
        // Reached for viewType 4 and any other value, because the switch has no default and every
        // case above returns or throws.
        root = m1_2.f(parent, "parent", R.layout.layout_sort_cell, parent, false);

        TextView textView = (TextView) ViewFinder.findById(R.id.text, root);
        if (textView != null) {
            ConstraintLayout sortLayout = (ConstraintLayout) root;
            CropCheckBinding cropCheckBinding2 = new CropCheckBinding(9, sortLayout, textView);
            return new BannerViewHolder(cropCheckBinding2);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.text)));
    }
}
