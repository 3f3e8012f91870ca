/*
 * Renders one kind of RecyclerView row per adapter instance, chosen by the final type number:
 * Images, ExEvvoMexPlanList plans with an inner service list, ExBannerService banners,
 * CropCalender entries, HomePageBannerItem banners in three layouts, LanguageList entries,
 * SideMenuItem entries, and EvvoMexPlan plans in the default branch. The items list is read by all
 * three overridden methods. onCreateViewHolder inflates and wraps the layout for type.
 * onBindViewHolder casts the holder and items.get(position) to the classes matching that same
 * type, then fills text, prices, visibility and Glide images. getItemCount reports items.size().
 * Clicks go to AdapterClickListener or ItemClickListener objects built on each bind from this
 * adapter, the row position and a constant fixed per branch.
 */
package n2;

import app.language.LanguageSelectCallback;
import app.language.LanguageViewHolder;

import app.selection.ItemViewHolder;
import app.selection.MediaViewHolder;

import app.util2.AppUtils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.CropCalender;
import com.zallalia.data.model.ExBannerService;
import com.zallalia.data.model.ExEvvoMexPlanList;
import com.zallalia.data.model.ExEvvoMexPlanServiceList;
import com.zallalia.data.model.HomePageBannerItem;
import com.zallalia.data.model.Images;
import com.zallalia.data.model.LanguageList;
import com.zallalia.data.model.EvvoMexPlan;
import com.zallalia.data.model.EvvoMexPlanService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import cb.FeedbackImageCompactBinding;

import app.blog.BlogItemCellBinding;

import kotlin.text.StringsKt;

import app.actions.HeaderItemBinding;

import app.listeners.AdapterClickListener;

import app.evvomex.ui.HeaderViewHolder;

import app.executive.visit.CommonUtils;

import java.util.List;

import app.adapter3.MultiViewAdapter;

import app.adapter4.SectionHeaderHolder;

import views.ViewFinder;

import kotlin.collections.EmptyList;

import app.viewholder.CardViewHolder;
import app.viewholder.TabViewHolder;

import app.network2.ApiClient;

import app.adapters3.ItemCellViewHolder;
import app.adapters3.ItemClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import z8.MenuHolder;
import menu.SideMenuItem;

/**
 * A single instance shows only one row kind, because type is final and every method switches on
 * it. A list that needs two of these row layouts therefore needs two instances.
 */
public final class HomeAdapter extends RecyclerView.Adapter {

    // selects the item layout and binding used by this adapter
    public final int type;
    /**
     * Glide requests and the colour lookups of type 6 use this context, and so do the inflaters of
     * types 0 and 1; the other types inflate through the parent's context.
     */
    public final Context context;
    /**
     * The element class depends on type, as listed in onBindViewHolder. The field is public and
     * not final, so the row count is whatever list it holds when getItemCount runs.
     */
    public List items;
    /**
     * A Kotlin one-argument function type. The language constructor stores a
     * LanguageSelectCallback here, so that callback class has to be such a function.
     */
    public final Function1 listener;

    /**
     * Builds the language list (type 6) with no rows, since items starts as Kotlin's shared empty
     * list. getItemCount returns 0 until another list is assigned to items.
     */
    public HomeAdapter(Context context, LanguageSelectCallback listener) {
        type = 6;
        // Kotlin's checkNotNullParameter throws NullPointerException naming the parameter, so a
        // null context fails here before context or items are stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = listener;
        // Kotlin's EmptyList is read-only, so rows cannot be added to it in place; a new list has
        // to be assigned to items instead.
        items = EmptyList.INSTANCE;
    }

    /**
     * The switch only changes the name reported when items is null. Any non-null list is accepted
     * for any type, even one whose element class does not match type. Types 1 and 9 report
     * evvoMexPlans, 3 cropCalender, 7 list, and every other value bannerList.
     */
    public HomeAdapter(Context context, List items, Function1 listener, int type) {
        this.type = type;
        Intrinsics.checkNotNullParameter(context, "context");
        switch (type) {
            // EvvoMexPlan is the RecyclerView with Inner RecyclerView
            case 1:
            case 9:
                Intrinsics.checkNotNullParameter(items, "evvoMexPlans");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(items, "cropCalender");
                break;
            case 7:
                Intrinsics.checkNotNullParameter(items, "list");
                break;
            default:
                Intrinsics.checkNotNullParameter(items, "bannerList");
                break;
        }
        // Only the reference is stored, so later changes made through the caller's list object
        // show up on the next count or bind; this code sends the RecyclerView no change notice of
        // them.
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    /**
     * The layout is chosen by type alone and viewType is ignored. getItemViewType is not
     * overridden here, so all rows of one adapter share one layout and one holder class.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                FeedbackImageCompactBinding holderBinding = FeedbackImageCompactBinding.inflate(LayoutInflater.from(context), parent);
                viewHolder = new AdvisorDetails(holderBinding);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The same binding class serves type 1 here and the default branch below, wrapped
                // in CardViewHolder and MediaViewHolder respectively, which is why bind reads the
                // same fields in both.
                android.support.v4.media.b_2 cardHolder = android.support.v4.media.b_2.b(LayoutInflater.from(context), parent);
                viewHolder = new CardViewHolder(cardHolder);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                BlogItemCellBinding bannerHolder = BlogItemCellBinding.inflateBanner(LayoutInflater.from(parent.getContext()), parent);
                viewHolder = new TabViewHolder(bannerHolder);
                break;
            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView adds the row view to itself. With
                // true, inflate would return the parent instead of the row.
                View cropView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_crop_calendar_item, parent, false);
                // The id is updated just before each lookup, so when one returns null the message
                // names that view. Example: btnReadMore found and cardView missing leaves
                // R.id.cardView, and the exception names the cardView resource.
                int missingCropId = R.id.btnReadMore;
                TextView readMoreView = (TextView) ViewFinder.findChildViewById(R.id.btnReadMore, cropView);
                if (readMoreView != null) {
                    missingCropId = R.id.cardView;
                    CardView cardView = (CardView) ViewFinder.findChildViewById(R.id.cardView, cropView);
                    if (cardView != null) {
                        missingCropId = R.id.image;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.image, cropView);
                        if (imageView != null) {
                            missingCropId = R.id.txtDate;
                            TextView dateView = (TextView) ViewFinder.findChildViewById(R.id.txtDate, cropView);
                            if (dateView != null) {
                                missingCropId = R.id.txtDesc;
                                TextView descView = (TextView) ViewFinder.findChildViewById(R.id.txtDesc, cropView);
                                if (descView != null) {
                                    missingCropId = R.id.txtTitle;
                                    TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.txtTitle, cropView);
                                    if (titleView != null) {
                                        n4_2 crohHolder = new n4_2((ViewGroup) (ConstraintLayout) cropView, readMoreView,
                                                (View) cardView, (View) imageView, (View) dateView, (View) descView,
                                                (View) titleView, 8);
                                        viewHolder = new HeaderViewHolder(crohHolder);
                                        // This break leaves the whole switch, not only the if. The
                                        // throw below is therefore reached only when some lookup
                                        // returned null.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Resources.getResourceName gives the id in package:type/name form, which is
                // appended to the message.
                String resourceName = cropView.getResources().getResourceName(missingCropId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4:
                Intrinsics.checkNotNullParameter(parent, "parent");
                FeedbackImageCompactBinding itemBinding = FeedbackImageCompactBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                // A page of BannerAdapter2's ViewPager2, which takes only pages that fill it.
                itemBinding.root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                viewHolder = new SectionHeaderHolder(itemBinding);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(parent, "parent");
                BlogItemCellBinding feedBinding = BlogItemCellBinding.inflateBanner(LayoutInflater.from(parent.getContext()), parent);
                viewHolder = new ItemCellViewHolder(feedBinding);
                break;
            case 6: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_language_item, parent, false);
                // Unlike the crop row, the preset textView12 is replaced only in the else
                // branches. A missing name view keeps textView12, a missing tick sets tick, and
                // the two outer failures set optionBg or language_icon_tv.
                int missingLanguageId = R.id.textView12;
                // The inflated root itself is cast to CardView and passed as both the first and
                // the second binding argument.
                CardView cardView = (CardView) item;
                MaterialTextView iconView = (MaterialTextView) ViewFinder.findChildViewById(R.id.language_icon_tv, item);
                if (iconView != null) {
                    ConstraintLayout optionBg = (ConstraintLayout) ViewFinder.findChildViewById(R.id.optionBg, item);
                    if (optionBg != null) {
                        MaterialTextView nameView = (MaterialTextView) ViewFinder.findChildViewById(R.id.textView12, item);
                        if (nameView != null) {
                            missingLanguageId = R.id.tick;
                            ImageView tickView = (ImageView) ViewFinder.findChildViewById(R.id.tick, item);
                            if (tickView != null) {
                                BlogItemCellBinding itemBinding3 = new BlogItemCellBinding(cardView, cardView, iconView, optionBg, nameView, tickView, 9);
                                viewHolder = new LanguageViewHolder(itemBinding3);
                                break;
                            }
                        }
                    } else {
                        missingLanguageId = R.id.optionBg;
                    }
                } else {
                    missingLanguageId = R.id.language_icon_tv;
                }
                String resourceName = item.getResources().getResourceName(missingLanguageId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 7: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View menuView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_item, parent, false);
                // Same pattern as the language row: a missing imageView4 or optionBg is named in
                // its else branch, a missing label keeps the preset textView12, and a missing
                // divider sets view.
                int missingMenuId = R.id.textView12;
                ImageView iconView = (ImageView) ViewFinder.findChildViewById(R.id.imageView4, menuView);
                if (iconView != null) {
                    ConstraintLayout optionBg = (ConstraintLayout) ViewFinder.findChildViewById(R.id.optionBg, menuView);
                    if (optionBg != null) {
                        TextView labelView = (TextView) ViewFinder.findChildViewById(R.id.textView12, menuView);
                        if (labelView != null) {
                            missingMenuId = R.id.view;
                            View dividerView = ViewFinder.findChildViewById(R.id.view, menuView);
                            if (dividerView != null) {
                                HeaderItemBinding bindings = new HeaderItemBinding((ConstraintLayout) menuView, iconView, optionBg, labelView, dividerView, 10);
                                viewHolder = new MenuHolder(bindings);
                                break;
                            }
                        }
                    } else {
                        missingMenuId = R.id.optionBg;
                    }
                } else {
                    missingMenuId = R.id.imageView4;
                }
                String resourceName = menuView.getResources().getResourceName(missingMenuId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 8:
                Intrinsics.checkNotNullParameter(parent, "parent");
                BlogItemCellBinding itemBinding1 = BlogItemCellBinding.inflateBanner(LayoutInflater.from(parent.getContext()), parent);
                viewHolder = new ItemViewHolder(itemBinding1);

                break;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // This branch covers 9 and any value not listed above, so a type outside 0 to 8
                // also builds a MediaViewHolder and expects EvvoMexPlan items.
                android.support.v4.media.b_2 planBinding = android.support.v4.media.b_2.b(LayoutInflater.from(parent.getContext()), parent);
                viewHolder = new MediaViewHolder(planBinding);
                break;
        }
        return viewHolder;
    }

    /**
     * Each branch checks holder for null and then casts it to the class onCreateViewHolder built
     * for the same type; since type is final, the two switches always agree.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The element class of items is fixed by type and is checked only by these casts: 0
        // Images, 1 ExEvvoMexPlanList, 2 ExBannerService, 3 CropCalender, 4, 5 and 8
        // HomePageBannerItem, 6 LanguageList, 7 SideMenuItem, and every other value EvvoMexPlan. A
        // list of the wrong class fails with ClassCastException on the first bind, not in the
        // constructor.
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                FeedbackImageCompactBinding view = ((AdvisorDetails) holder).binding;
                // Images URLs are loaded exactly as stored, without ApiClient.baseUrl in front,
                // unlike the banner and crop types.
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(((Images) items.get(position)).getUrl());
                ImageView imageView = ((RoundedImageView) view.image);
                // The placeholder shows until the image arrives. Glide's into() also replaces any
                // request still pending on this ImageView from the row it showed before.
                glideRequest.placeholder(R.drawable.feedback_placeholder).into(imageView);
                // A fresh listener carrying the current position replaces the one left from the
                // holder's previous row, so a click always reports the row now shown.
                holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 1));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                android.support.v4.media.b_2 shopHolder = ((CardViewHolder) holder).binding;

                ((TextView) shopHolder.f).setText(((ExEvvoMexPlanList) items.get(position)).getName());
                TextView secondaryTitle = ((TextView) shopHolder.g);
                CommonUtils.setConcatText("₹ ", ((ExEvvoMexPlanList) items.get(position)).getMrp(), secondaryTitle);
                TextView originalPrice = ((TextView) shopHolder.g);
                Intrinsics.checkNotNullExpressionValue(originalPrice, "holder.binding.ogPrice");
                // The strike-through bit is added with OR, which keeps the view's other paint
                // flags; repeating this on a recycled holder changes nothing.
                originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                TextView freeTitle = ((TextView) shopHolder.h);
                CommonUtils.setConcatText("₹ ", ((ExEvvoMexPlanList) items.get(position)).getPrice(), freeTitle);
                ((TextView) shopHolder.e).setText(((ExEvvoMexPlanList) items.get(position)).getDescription());

                // When the plan has no service list, setAdapter(null) removes the inner adapter
                // left by the holder's previous row. Without it, that row's services would still
                // appear.
                List<ExEvvoMexPlanServiceList> exsoilTestPlanService = ((ExEvvoMexPlanList) items.get(position)).getExsoilTestPlanService();
                ((RecyclerView) shopHolder.i).setAdapter(
                        exsoilTestPlanService != null ? new MultiViewAdapter(context, exsoilTestPlanService, 2) : null);
                ((TextView) shopHolder.c).setOnClickListener(new AdapterClickListener(this, position, 15));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                TabViewHolder bannerHolder = (TabViewHolder) holder;
                RequestManager requestManager = Glide.with(context);
                // The image path is appended to ApiClient.baseUrl by plain string concatenation,
                // and the placeholder shows until loading ends.
                RequestBuilder<Drawable> bannerRequest = requestManager
                        .load(ApiClient.baseUrl + ((ExBannerService) items.get(position)).getImage())
                        .placeholder(R.drawable.feedback_placeholder);
                bannerRequest.into((ImageView) (bannerHolder.binding.image));
                String name2 = ((ExBannerService) items.get(position)).getDescription();
                // Null and an empty string both count as empty. Both branches set visibility
                // because a recycled holder may still have the container hidden from an earlier
                // row.
                boolean isNullOrEmpty = name2 == null || name2.length() == 0;
                if (isNullOrEmpty) {
                    ((ConstraintLayout) bannerHolder.binding.container).setVisibility(View.GONE);
                } else {
                    ((ConstraintLayout) bannerHolder.binding.container).setVisibility(View.VISIBLE);
                    ((TextView) bannerHolder.binding.secondaryView).setText(((ExBannerService) items.get(position)).getDescription());
                }
                String name = ((ExBannerService) items.get(position)).getButton();
                boolean isNullOrEmpty2 = name == null || name.length() == 0;
                // The listener below is attached even when the button is gone. A GONE view
                // receives no touches, so it matters only once a later bind shows the button.
                if (isNullOrEmpty2) {
                    ((TextView) bannerHolder.binding.primaryText).setVisibility(View.GONE);
                } else {
                    ((TextView) bannerHolder.binding.primaryText).setVisibility(View.VISIBLE);
                    ((TextView) bannerHolder.binding.primaryText).setText(((ExBannerService) items.get(position)).getButton());
                }
                ((TextView) bannerHolder.binding.primaryText).setOnClickListener(new AdapterClickListener(this, position, 16));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                RequestManager requestManager = Glide.with(context);
                RequestBuilder<Drawable> cropRequest = requestManager
                        .load(ApiClient.baseUrl + ((CropCalender) items.get(position)).getImage())
                        .placeholder(R.drawable.feedback_placeholder);
                n4_2 cropBinding = ((HeaderViewHolder) holder).binding;
                cropRequest.into((ImageView) cropBinding.e);
                TextView titleView = (TextView) cropBinding.h;
                titleView.setText(((CropCalender) items.get(position)).getOperation());
                TextView dateView = (TextView) cropBinding.f;
                // Example: a notification date A and an end date B give the text "From A To B".
                String dateString = "From " + ((CropCalender) items.get(position)).getNotificationDate() + " To " + ((CropCalender) items.get(position)).getNotificationEndDate();
                dateView.setText(dateString);
                TextView descView = (TextView) cropBinding.g;
                descView.setText(((CropCalender) items.get(position)).getPractice());
                // Only the read-more view is clickable in this row, while types 0, 4, 6 and 7
                // listen on the whole itemView.
                TextView readMore = (TextView) cropBinding.c;
                readMore.setOnClickListener(new AdapterClickListener(this, position, 23));
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                FeedbackImageCompactBinding bindings = ((SectionHeaderHolder) holder).binding;
                RequestManager requestManager = Glide.with(context);
                String baseUrl = ApiClient.baseUrl;
                // AppUtils.buildRequest is given the base URL, the image path and the request
                // manager and returns the request to load. Types 4 and 5 use it, while type 8
                // concatenates the URL itself and sets a placeholder.
                RequestBuilder ds = (AppUtils.buildRequest(baseUrl, ((HomePageBannerItem) items.get(position)).getImage(), requestManager));
                ds.into((RoundedImageView) bindings.image);
                // The whole banner page is clickable here, while types 5 and 8 listen only on the
                // button text.
                holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 25));
                // break and return have the same effect in this switch, because nothing follows it
                // in the method.
                break;
            }
            case 5: {

                Intrinsics.checkNotNullParameter(holder, "holder");
                RequestManager requestManager = Glide.with(context);
                RequestBuilder ds = (AppUtils.buildRequest(ApiClient.baseUrl, ((HomePageBannerItem) items.get(position)).getImage(), requestManager));
                BlogItemCellBinding bindings = ((ItemCellViewHolder) holder).binding;
                ds.into((ImageView) bindings.image);
                // Description and button follow the same null-or-empty rule as type 2. Visibility
                // is set in both branches so a recycled holder shows the right state.
                String name = ((HomePageBannerItem) items.get(position)).getDescription();
                boolean isNullOrEmpty3 = name == null || name.length() == 0;
                if (isNullOrEmpty3) {
                    ((ConstraintLayout) bindings.container).setVisibility(View.GONE);
                } else {
                    ((ConstraintLayout) bindings.container).setVisibility(View.VISIBLE);
                    ((TextView) bindings.secondaryView).setText(((HomePageBannerItem) items.get(position)).getDescription());
                }
                String name2 = ((HomePageBannerItem) items.get(position)).getButton();
                boolean isButtonEmpty = name2 == null || name2.length() == 0;
                if (isButtonEmpty) {
                    ((TextView) bindings.primaryText).setVisibility(View.GONE);
                } else {
                    ((TextView) bindings.primaryText).setVisibility(View.VISIBLE);
                    ((TextView) bindings.primaryText).setText(((HomePageBannerItem) items.get(position)).getButton());
                }
                ((TextView) bindings.primaryText).setOnClickListener(new ItemClickListener(this, position, 1));
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                BlogItemCellBinding bindings = ((LanguageViewHolder) holder).binding;

                MaterialTextView valueView = ((MaterialTextView) bindings.primaryText);
                valueView.setText(((LanguageList) items.get(position)).getName());
                // The icon text is "En" for the name English and otherwise the name's first
                // character; for example, Hindi gives "H".
                String name = ((LanguageList) items.get(position)).getName();
                ((MaterialTextView) bindings.iconText).setText(
                        (Intrinsics.areEqual(name, "English")) ? "En" : String.valueOf((name != null) ? Character.valueOf(StringsKt.first(name)) : null));
                ImageView tick = ((ImageView) bindings.secondaryView);
                Boolean click = ((LanguageList) items.get(position)).getClick();
                // getClick returns a boxed Boolean, and checkNotNull throws NullPointerException
                // when it is null, before the if unboxes it.
                Intrinsics.checkNotNull(click);
                // A selected row shows the tick and black text, and then its flag is cleared. The
                // tick therefore appears on this bind, and a later rebind of the same item draws
                // it unselected unless the flag is set again.
                if (click) {
                    tick.setVisibility(View.VISIBLE);
                    ((MaterialTextView) bindings.primaryText).setTextColor(context.getResources().getColor(R.color.black));
                    ((LanguageList) items.get(position)).setClick(false);
                } else {
                    // INVISIBLE, unlike GONE, keeps the tick's space, so the row's layout stays
                    // the same in both states.
                    tick.setVisibility(View.INVISIBLE);
                    ((MaterialTextView) bindings.primaryText).setTextColor(context.getResources().getColor(R.color.text));
                }
                holder.itemView.setOnClickListener(new ItemClickListener(this, position, 2));
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                // SideMenuItem exposes imageUrl and title as fields. The icon URL is loaded as
                // stored, with no base URL and no placeholder.
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(((SideMenuItem) items.get(position)).imageUrl);
                HeaderItemBinding menuBinding = ((MenuHolder) holder).binding;
                glideRequest.into((ImageView) menuBinding.icon);
                TextView titleView = (TextView) menuBinding.label;
                titleView.setText(((SideMenuItem) items.get(position)).title);
                holder.itemView.setOnClickListener(new ItemClickListener(this, position, 11));
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                RequestManager requestManager = Glide.with(context);
                RequestBuilder<Drawable> glideRequest = requestManager
                        .load(ApiClient.baseUrl + ((HomePageBannerItem) items.get(position)).getImage())
                        .placeholder(R.drawable.feedback_placeholder);
                BlogItemCellBinding bindings = ((ItemViewHolder) holder).binding;
                glideRequest.into((ImageView) (bindings.image));
                // Same description and button handling as types 2 and 5; only the holder class and
                // the listener constant differ.
                String name = ((HomePageBannerItem) items.get(position)).getDescription();
                boolean isDescEmpty = name == null || name.length() == 0;
                if (isDescEmpty) {
                    ((ConstraintLayout) bindings.container).setVisibility(View.GONE);
                } else {
                    ((ConstraintLayout) bindings.container).setVisibility(View.VISIBLE);
                    ((TextView) bindings.secondaryView).setText(((HomePageBannerItem) items.get(position)).getDescription());
                }
                String name2 = ((HomePageBannerItem) items.get(position)).getButton();
                boolean isBtnEmpty = name2 == null || name2.length() == 0;
                if (isBtnEmpty) {
                    ((TextView) bindings.primaryText).setVisibility(View.GONE);
                } else {
                    ((TextView) bindings.primaryText).setVisibility(View.VISIBLE);
                    ((TextView) bindings.primaryText).setText(((HomePageBannerItem) items.get(position)).getButton());
                }
                ((TextView) bindings.primaryText).setOnClickListener(new ItemClickListener(this, position, 12));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Mirrors type 1 with EvvoMexPlan items and their service list. MultiViewAdapter
                // receives 13 here where type 1 passes 2.
                android.support.v4.media.b_2 itemBinding = ((MediaViewHolder) holder).binding;

                ((TextView) itemBinding.f).setText(((EvvoMexPlan) items.get(position)).getName());
                TextView originalPriceChip = (TextView) itemBinding.g;
                CommonUtils.setConcatText("₹ ", ((EvvoMexPlan) items.get(position)).getMrp(), originalPriceChip);
                TextView originalPrice = (TextView) itemBinding.g;
                Intrinsics.checkNotNullExpressionValue(originalPrice, "holder.binding.ogPrice");
                originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextView currentPriceView = ((TextView) itemBinding.h);
                CommonUtils.setConcatText("₹ ", ((EvvoMexPlan) items.get(position)).getPrice(), currentPriceView);
                ((TextView) itemBinding.e).setText(((EvvoMexPlan) items.get(position)).getDescription());
                RecyclerView servicesRecyclerView = (RecyclerView) itemBinding.i;
                List<EvvoMexPlanService> evvoMexPlanService = ((EvvoMexPlan) items.get(position)).getEvvoMexPlanService();
                // A null service list again sets a null adapter, clearing the inner list a
                // recycled holder may still show.
                MultiViewAdapter serviceAdapter = evvoMexPlanService != null ? new MultiViewAdapter(this.context, evvoMexPlanService, 13) : null;
                servicesRecyclerView.setAdapter(serviceAdapter);
                ((TextView) itemBinding.c).setOnClickListener(new ItemClickListener(this, position, 14));
                break;
            }
        }

    }


    /**
     * Every branch returns items.size(), so the count does not depend on type. With the language
     * constructor's empty list it is 0.
     */
    @Override
    public int getItemCount() {
        switch (type) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
                return items.size();
            case 5:
                return items.size();
            case 6:
                return items.size();
            case 7:
                return items.size();
            case 8:
                return items.size();
            default:
                return items.size();
        }
    }
}
