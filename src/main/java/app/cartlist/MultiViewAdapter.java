/*
 * Backs a RecyclerView with one of three kinds of list, fixed by the constructor that ran.
 * viewType is final, and each override switches on it. The fields data, extra, listener and owner
 * take a different meaning for each kind, so each branch casts them back to the type its
 * constructor stored, and a mismatched cast throws ClassCastException. Variant rows get a count
 * derived from the cart product and two click listeners that share that count. Calendar rows get
 * text, an image and a nested horizontal product list. Media rows place one add cell after all the
 * items.
 */
package app.cartlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;
import app.agri.ui.AgriItemClickListener;
import app.ui.binding.CellItemBinding;
import app.ui.binding.LayoutBindings;
import app.renvonix.ui.ActionClickListener;
import app.executive.visit.CommonUtils;
import app.cpr.CprProductDetails;
import app.evvomex.ui.ReportRowViewHolder;
import app.zaldevio.ZaldeVioLambda;
import callbacks.CallbackLambda;
import app.adapters3.ItemClickListener;
import renvezo.ui.MultiTypeAdapter;
import app.post.ConfigHolder;
import app.post.ContextHolder;
import app.post.MediaItem;
import views.ViewFinder;

import com.zallalia.data.model.CprGarviLia;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.VariantsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import kotlin.math.MathKt;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

/**
 * One adapter for three lists, chosen by the constructor used: cart quantity variants (0),
 * crop calendar activities (1) and post media with a trailing "add" cell (2).
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {
    /**
     * 0, 1 or 2, set only by the constructors; getItemViewType checks for 2, and the other methods
     * treat any value other than 0 and 1 as media.
     */
    public final int viewType;
    /**
     * For type 1, owner is handed to each nested MultiTypeAdapter as a Function1, so the calendar
     * constructor's callback must also implement Function1. For type 2 it is the add cell's
     * Function0 (ActionClickListener 12).
     */
    public final Object owner;
    /**
     * data holds the variant list (0), the CprGarviLia list (1) or the Context used for
     * inflating and Glide (2).
     */
    public final Object data;
    /**
     * The first Function2 for type 0, the end-date string for type 1 and a CallbackLambda for type
     * 2; onBindViewHolder reads it only for type 1.
     */
    public final Object listener;
    /**
     * The cart's ProductsItem for type 0 (null allowed), the start-date string for type 1, or the
     * ArrayList of MediaItem for type 2, whose size decides where the add cell sits.
     */
    public Serializable extra;

    /**
     * Variant mode: the list supplies the rows, and productsItem marks which variant is in the
     * cart. Both Function2 callbacks are only stored here.
     */
    public MultiViewAdapter(List list, ProductsItem productsItem, Function2 suspendFunction2, Function2 suspendFunction22) {
        super();
        this.viewType = 0;
        this.data = list;
        this.extra = productsItem;
        this.listener = suspendFunction2;
        this.owner = suspendFunction22;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((List) this.data).size();
            case 1:
                List list = (List) this.data;
                // A null calendar list fails here with NullPointerException, so the calendar
                // constructor needs a non-null list for the adapter to be usable.
                Objects.requireNonNull(list);
                return list.size();
            default:
                // one extra cell for the "add media" button
                return ((ArrayList) this.extra).size() + 1;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.viewType) {
            case 2:
                // The position equal to the media count is the trailing add cell, view type 1.
                // With 3 items, positions 0 to 2 return 0 and position 3 returns 1.
                if (i == ((ArrayList) this.extra).size()) {
                    return 1;
                }
                return 0;
            default:
                // Variant and calendar rows use a single view type, the base class default.
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int count;
        switch (this.viewType) {
            case 0:
                VariantViewHolder quantityHolder = (VariantViewHolder) viewHolder;
                List<VariantsItem> variants = (List<VariantsItem>) this.data;
                // Wraps the row's context in a Ref so StockIncrementClickListener gets it along
                // with the other values.
                Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                dialogHolder.element = quantityHolder.itemView.getContext();
                // counter holds the shown count and is passed to both click listeners as the same
                // IntRef object, so a change made by one is seen by the other.
                Ref.IntRef counter = new Ref.IntRef();
                Ref.IntRef counter2 = new Ref.IntRef();
                String maxWeight = variants.get(i).getMaxWeight();
                // maxWeight is parsed as a double and rounded to the nearest int: "2.6" gives 3,
                // and null gives 0. A non-numeric string throws NumberFormatException.
                counter2.element = maxWeight != null ? MathKt.roundToInt(Double.parseDouble(maxWeight)) : 0;
                n4_2 quantityBinding = quantityHolder.binding;
                ((TextView) quantityBinding.d).setText(variants.get(i).getName());
                ProductsItem productsItem = (ProductsItem) this.extra;
                // With a cart product, the variant's stored cartCount is first brought in line: a
                // different variant id sets it to 0, the same id with a count of exactly 0 sets it
                // to 1, and anything else is left as it is. Objects.equals treats two null ids as
                // the same variant. With no cart product, nothing is changed.
                if (productsItem != null) {
                    if (!Objects.equals(productsItem.getVariantId(), variants.get(i).getId())) {
                        variants.get(i).setCartCount(0);
                    } else if (variants.get(i).getCartCount() == null || variants.get(i).getCartCount().intValue() != 0) {
                        if (variants.get(i).getCartCount() != null) {
                            variants.get(i).setCartCount(variants.get(i).getCartCount());
                        }
                    } else {
                        variants.get(i).setCartCount(1);
                    }
                }
                // The shown count starts at 1 and is then chosen by the same tests as above. With
                // a cart product whose variantId is 7, a variant with id 5 shows 0. A matching
                // variant with a null or nonzero count shows m1_2.b of the variant. With no cart
                // product, a null count shows 0 and any other count shows m1_2.b.
                ProductsItem productsItem2 = (ProductsItem) this.extra;
                count = 1;
                if (productsItem2 != null) {
                    if (!Objects.equals(productsItem2.getVariantId(), variants.get(i).getId())) {
                        count = 0;
                    } else if (variants.get(i).getCartCount() == null || variants.get(i).getCartCount().intValue() != 0) {
                        count = m1_2.b(variants.get(i));
                    }
                } else if (variants.get(i).getCartCount() == null) {
                    count = 0;
                } else {
                    count = m1_2.b(variants.get(i));
                }
                // The listeners start from the same number the row shows, in field h.
                counter.element = count;
                ((TextView) quantityBinding.h).setText(String.valueOf(count));
                ((ImageView) quantityBinding.f).setOnClickListener(new StockIncrementClickListener(counter, counter2, this, i, quantityBinding, dialogHolder));
                ((ImageView) quantityBinding.g).setOnClickListener(new AgriItemClickListener(counter, this, i, quantityBinding));
                return;
            case 1:
                ReportRowViewHolder calendarHolder = (ReportRowViewHolder) viewHolder;
                List list = (List) this.data;
                // A null list is tolerated here: each field then receives null instead of calendar
                // data.
                CprGarviLia garviLia = list != null ? (CprGarviLia) list.get(i) : null;
                // feedback_placeholder is shown while the activity image loads.
                RequestBuilder<Drawable> request = Glide.with(calendarHolder.itemView.getContext()).load(garviLia != null ? garviLia.getActivityImage() : null).placeholder(R.drawable.feedback_placeholder);
                LayoutBindings calendarBinding = calendarHolder.binding;
                request.into((ImageView) calendarBinding.recommendedActivityImage);
                ((MaterialTextView) calendarBinding.recommendedActivityName).setText(garviLia != null ? garviLia.getOperation() : null);
                ((MaterialTextView) calendarBinding.recommendedActivityStartDate).setText(calendarHolder.itemView.getContext().getString(R.string.cpr_start_date) + " " + ((String) this.extra));
                ((MaterialTextView) calendarBinding.recommendedActivityEndDate).setText(calendarHolder.itemView.getContext().getString(R.string.cpr_end_date) + " " + ((String) this.listener));
                ((MaterialTextView) calendarBinding.recommendedActivityDesc).setText(garviLia != null ? garviLia.getActivityDescription() : null);
                MaterialTextView materialTextView = (MaterialTextView) calendarBinding.productsRecommendedForActivityHeading;
                List<CprProductDetails> productDetails;
                // The heading and the product list use the same test: the calendar has a non-empty
                // product list.
                boolean hasProducts = garviLia != null && (productDetails = garviLia.getProductDetails()) != null && !productDetails.isEmpty();
                // Visibility is set in both directions because holders are recycled; a row that
                // once showed products would otherwise keep its heading.
                materialTextView.setVisibility(hasProducts ? View.VISIBLE : View.GONE);
                List<CprProductDetails> productDetails2;
                boolean showProducts = garviLia != null && (productDetails2 = garviLia.getProductDetails()) != null && !productDetails2.isEmpty();
                RecyclerView recyclerView = (RecyclerView) calendarBinding.recommendedProductsRv;
                if (showProducts) {
                    // A new nested adapter is built on every bind, over this activity's product
                    // details.
                    recyclerView.setAdapter(new MultiTypeAdapter(garviLia.getProductDetails(), (Function1) this.owner, 1));
                    calendarHolder.itemView.getContext();
                    // Orientation 0 makes the nested list horizontal, not reversed.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(calendarHolder.itemView.getContext(), 0, false);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    // Visibility is set in both branches so that a recycled holder that once
                    // showed products is hidden when the new row has none.
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
                return;
            default:
                // The add cell returns before extra is read, since its position equals the list
                // size and get(i) would be out of range.
                if (getItemViewType(i) == 1) {
                    ((ConfigHolder) viewHolder).itemView.setOnClickListener(new ActionClickListener(12, this));
                    return;
                }
                ContextHolder mediaHolder = (ContextHolder) viewHolder;
                Integer type = ((MediaItem) ((ArrayList) this.extra).get(i)).type;
                HeaderItemBinding mediaBinding = mediaHolder.binding;
                // The play button is hidden only when the media type is exactly 1; a null type or
                // any other value shows it.
                if (type == null || type.intValue() != 1) {
                    ((ImageView) mediaBinding.playBtn).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) mediaBinding.playBtn).setVisibility(View.GONE);
                }
                // Glide is started from the stored Context and loads the item's path into the
                // rounded image.
                Glide.with((Context) this.data).load(((MediaItem) ((ArrayList) this.extra).get(i)).path).into((RoundedImageView) mediaBinding.imageView);
                ((ImageView) mediaBinding.delete).setOnClickListener(new ItemClickListener(this, i, 10));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // quantityView comes from m1_2.f, given the parent and the quantity cell layout.
                View quantityView = m1_2.f(viewGroup, "parent", R.layout.layout_cart_quantitiy_cell, viewGroup, false);
                // i2 always holds the id being looked up, so a failed lookup names that id in the
                // exception. If imageMinus is missing, for example, the message ends with its
                // resource name.
                int i2 = R.id.addLay;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(R.id.addLay, quantityView);
                if (constraintLayout != null) {
                    i2 = R.id.imagAdd;
                    ImageView imageView = (ImageView) ViewFinder.find(R.id.imagAdd, quantityView);
                    if (imageView != null) {
                        i2 = R.id.imageMinus;
                        ImageView imageView2 = (ImageView) ViewFinder.find(R.id.imageMinus, quantityView);
                        if (imageView2 != null) {
                            i2 = R.id.text;
                            TextView textView = (TextView) ViewFinder.find(R.id.text, quantityView);
                            if (textView != null) {
                                i2 = R.id.textCount;
                                TextView textView2 = (TextView) ViewFinder.find(R.id.textCount, quantityView);
                                if (textView2 != null) {
                                    i2 = R.id.view;
                                    View divider = ViewFinder.find(R.id.view, quantityView);
                                    if (divider != null) {
                                        // The root view is cast to ConstraintLayout, so the
                                        // quantity layout's root must be one or this cast throws.
                                        return new VariantViewHolder(new n4_2((ConstraintLayout) quantityView, constraintLayout, textView, divider, imageView, imageView2, textView2));
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(quantityView.getResources().getResourceName(i2)));
            case 1:
                // Unlike the variant branch, this one sets i3 to the failed id after the lookup
                // fails, in the matching else block. The effect is the same: the exception names
                // the first missing view.
                View calendarView = CommonUtils.inflateLayout(viewGroup, R.layout.layout_crop_calender_activity, viewGroup, false);
                int i3 = R.id.activityDetailsLayout;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.find(R.id.activityDetailsLayout, calendarView);
                if (constraintLayout2 != null) {
                    MaterialTextView materialTextView = (MaterialTextView) ViewFinder.find(R.id.products_recommended_for_activity_heading, calendarView);
                    if (materialTextView != null) {
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.find(R.id.recommended_activity_desc, calendarView);
                        if (materialTextView2 != null) {
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.find(R.id.recommended_activity_end_date, calendarView);
                            if (materialTextView3 != null) {
                                ImageView imageView3 = (ImageView) ViewFinder.find(R.id.recommended_activity_image, calendarView);
                                if (imageView3 != null) {
                                    // The root is cast to ConstraintLayout and given to the
                                    // binding twice, as its root and as a later argument.
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) calendarView;
                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewFinder.find(R.id.recommended_activity_name, calendarView);
                                    if (materialTextView4 != null) {
                                        MaterialTextView materialTextView5 = (MaterialTextView) ViewFinder.find(R.id.recommended_activity_start_date, calendarView);
                                        if (materialTextView5 != null) {
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recommended_products_rv, calendarView);
                                            if (recyclerView != null) {
                                                return new ReportRowViewHolder(new LayoutBindings(constraintLayout3, constraintLayout2, materialTextView, materialTextView2, materialTextView3, imageView3, constraintLayout3, materialTextView4, materialTextView5, recyclerView));
                                            }
                                            i3 = R.id.recommended_products_rv;
                                        } else {
                                            i3 = R.id.recommended_activity_start_date;
                                        }
                                    } else {
                                        i3 = R.id.recommended_activity_name;
                                    }
                                } else {
                                    i3 = R.id.recommended_activity_image;
                                }
                            } else {
                                i3 = R.id.recommended_activity_end_date;
                            }
                        } else {
                            i3 = R.id.recommended_activity_desc;
                        }
                    } else {
                        i3 = R.id.products_recommended_for_activity_heading;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(calendarView.getResources().getResourceName(i3)));
            default:
                // The parameter i here is the type from getItemViewType: 0 builds a media cell,
                // and anything else builds the add cell.
                i2 = R.id.imageView;
                if (i == 0) {
                    // Both cell layouts are inflated from the stored Context, not from the
                    // parent's.
                    View inflate = LayoutInflater.from((Context) this.data).inflate(R.layout.layout_post_media_item_cell, viewGroup, false);
                    ImageView imageView4 = (ImageView) ViewFinder.find(R.id.delete, inflate);
                    if (imageView4 != null) {
                        // R.id.imageView names a RoundedImageView in the media cell but a TextView
                        // in the add cell, so each lookup casts to a different class.
                        RoundedImageView roundedImageView = (RoundedImageView) ViewFinder.find(R.id.imageView, inflate);
                        if (roundedImageView != null) {
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                            ImageView imageView5 = (ImageView) ViewFinder.find(R.id.playBtn, inflate);
                            if (imageView5 != null) {
                                // 13 is passed to HeaderItemBinding as given.
                                return new ContextHolder(new HeaderItemBinding(constraintLayout4, imageView4, roundedImageView, constraintLayout4, imageView5, 13));
                            }
                            i2 = R.id.playBtn;
                        }
                    } else {
                        i2 = R.id.delete;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                }
                View inflate2 = LayoutInflater.from((Context) this.data).inflate(R.layout.layout_post_media_add_cell, viewGroup, false);
                TextView textView3 = (TextView) ViewFinder.find(R.id.imageView, inflate2);
                if (textView3 != null) {
                    ImageView imageView6 = (ImageView) ViewFinder.find(R.id.imageView14, inflate2);
                    if (imageView6 != null) {
                        return new ConfigHolder(new CellItemBinding((ConstraintLayout) inflate2, textView3, imageView6));
                    }
                    i2 = R.id.imageView14;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
    }

    /**
     * Media mode: the caller's ArrayList itself is stored, not a copy, so items the caller adds or
     * removes change getItemCount and the add cell's position. The Function0 becomes owner for the
     * add cell's listener.
     */
    public MultiViewAdapter(Context context, ArrayList arrayList, CallbackLambda callbackLambda, kotlin.jvm.functions.Function0 lifecycleCallback) {
        super();
        this.viewType = 2;
        this.data = context;
        this.extra = arrayList;
        this.listener = callbackLambda;
        this.owner = lifecycleCallback;
    }

    /**
     * Calendar mode: the two strings are shown as the start and end date on every row. The list
     * may be null during binding, but getItemCount rejects a null list.
     */
    public MultiViewAdapter(List arrayList, String str, String str2, ZaldeVioLambda zaldeVioLambda) {
        super();
        this.viewType = 1;
        this.data = arrayList;
        this.extra = str;
        this.listener = str2;
        this.owner = zaldeVioLambda;
    }
}
