/*
 * Binds several unrelated list screens through one RecyclerView adapter, picking the screen with
 * the `variant` number fixed at construction. The screens are visitor rows, subscription plans,
 * visit images, cart rows, community media, chat time slots, country codes and chat product cards.
 * `getItemCount`, `getItemViewType`, `onCreateViewHolder` and `onBindViewHolder` each switch on
 * that same number. The untyped fields `items`, `extra` and `listener` mean something different in
 * each variant, so the casts in every branch must match what the chosen constructor stored.
 * RecyclerView first asks for the count, then the view type, then a holder for that type, and
 * finally binds a position into it.
 */
package app.banner;

import app.common.PreferencesHelper;

import app.util2.AppUtils;
import app.executive.visit.CommonUtils;
import app.navigation.CallbackTask;
import app.listeners.AdapterClickListener;
import app.holder.ClickHandler;
import app.chat.card.CardClickHandler;
import app.chat.card.ClickHandler2;
import app.chat.card.CountryCodeViewHolder;
import app.chat.card.BaseChatMessageViewHolder;
import app.chat.card.ChatCardViewHolder;
import app.chat.card.ImagesCardHolder;
import app.chat.card.WidgetActionsAdapter;
import app.chat.ui.MessageAdapter;
import app.chat.ui.TimeSlotViewHolder;
import app.chat2.ChatUtils;
import app.chat2.ClickLinkMovement;
import app.adapter.BindingViewHolder;
import app.adapter3.BoundViewHolder;
import app.adapter3.CardViewHolder;
import app.adapter3.MultiViewAdapter;
import app.adapters3.ContentViewHolder;
import app.adapters3.ItemClickListener;
import app.cart2.ItemSelectListener;
import app.cartlist.ShowDropDownClickListener;
import app.community.ItemBindingViewHolder;
import app.renmerio.CartItemHandler;
import app.renmerio.DroneSprayingHandler;
import app.farm.ui.FarmActionHandler;
import app.farm.ui.ProfilePoint;
import app.feed.CommunityClickListener;
import app.imageload.ImageLoaderKt;
import views.ViewFinder;
import app.message.ChatMessage2;
import app.message.CountryItem;
import app.messaging.EglSurface;
import app.network2.ApiClient;
import app.paging.ActiveItemBinding;
import app.visitor.ThemeUtils;
import app.timeslot.TimeSlotClickListener;
import app.ui.binding.ProductCellBinding;
import app.actions.HeaderItemBinding;
import app.util.DimensionUtils;
import app.viewsupport.ViewBackgroundHelper;
import views.ViewTags;
import app.visitor.ChatBuffer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.CartItemsItem;
import com.zallalia.data.model.CommunityContents;
import com.zallalia.data.model.PlanItem;
import com.zallalia.data.model.VisitImagesItem;
import com.zallalia.data.model.VisitorsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.WeakHashMap;

/**
 * One adapter class serving many layouts; the constructor used decides the variant, and with it
 * what `items`, `extra` and `listener` hold and which holder class each branch creates and casts
 * to.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter {

    // Selects which list layout this adapter instance serves.
    public final int variant;
    /**
     * Per-variant companion value: the visitor mode string (0), the plan list (1), an Integer flag
     * (2), the cart handler (3), the Context (4), the slot prefix string (5), or the chat message
     * object (6 and above).
     */
    public final Object extra;
    /**
     * Rows to show in most variants; variant 1 counts and types rows from `extra` instead and only
     * hands this list to the nested premium adapter.
     */
    public List items;
    /**
     * Per-variant collaborator that click listeners and bind code cast back to a concrete type; a
     * value of the wrong type here surfaces as a ClassCastException during binding.
     */
    public final Object listener;

    /**
     * Variant 0, visitor rows; `str` is compared to "edit" during binding to decide whether each
     * row shows its close icon.
     */
    public MultiTypeAdapter(List visitors, String str, Function1 callback) {
        super();
        this.variant = 0;
        Intrinsics.checkNotNullParameter(visitors, "visitors");
        this.items = visitors;
        this.extra = str;
        this.listener = callback;
    }

    /**
     * Variant 4, community media tiles; the Context kept in `extra` is what the bind step passes
     * to Glide, so it must outlive the adapter's use.
     */
    public MultiTypeAdapter(Context context, List list, CallbackTask callbackTask) {
        super();
        this.variant = 4;
        Intrinsics.checkNotNullParameter(context, "context");
        this.extra = context;
        this.items = list;
        this.listener = callbackTask;
    }

    /**
     * Variant 2, visit images; a `num` of 0 both adds an extra trailing upload slot to the count
     * and shows each row's checkbox.
     */
    public MultiTypeAdapter(ArrayList images, Integer num, android.view.View.OnClickListener callback) {
        super();
        this.variant = 2;
        Intrinsics.checkNotNullParameter(images, "imageList");
        this.items = images;
        this.extra = num;
        this.listener = callback;
    }

    /**
     * Variant 1, plans; `data` is the PlanItem list that drives count and view types, while `list`
     * is only forwarded to the premium card's inner adapter.
     */
    public MultiTypeAdapter(ArrayList list, ArrayList data, FarmActionHandler farmActionHandler) {
        super();
        this.variant = 1;
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = list;
        this.extra = data;
        this.listener = farmActionHandler;
    }

    /**
     * Variant 3, cart rows; note the field order differs from other constructors, with the drone
     * handler in `listener` and the cart handler in `extra`.
     */
    public MultiTypeAdapter(List items, DroneSprayingHandler droneHandler, CartItemHandler cartHandler) {
        this.variant = 3;
        this.items = items;
        this.listener = droneHandler;
        this.extra = cartHandler;
    }

    /**
     * Variant 5, time slots; `slotSelection` is another adapter whose `source` string marks the
     * currently chosen slot, and `str` is the prefix joined to each slot before comparing.
     */
    public MultiTypeAdapter(app.adapter3.MultiTypeAdapter slotSelection, String str, ArrayList arrayList) {
        super();
        this.variant = 5;
        this.listener = slotSelection;
        this.extra = str;
        this.items = arrayList;
    }

    /**
     * The only constructor taking the variant from the caller, and the only way to reach variant 6
     * (country codes) or the default chat-card branch; `data` becomes `extra`.
     */
    public MultiTypeAdapter(BaseChatMessageViewHolder baseChatMessageViewHolder, ArrayList arrayList, Object data, int variant) {
        super();
        this.variant = variant;
        this.listener = baseChatMessageViewHolder;
        this.items = arrayList;
        this.extra = data;
    }

    @Override
    public int getItemCount() {
        // Variants 5, 6 and the default tolerate a null list and report 0; variants 0, 3 and 4
        // assume a non-null list.
        switch (this.variant) {
            case 0:
                return this.items.size();
            case 1:
                // Plans are counted from `extra`, not `items`, so the two lists can differ in
                // length without affecting the row count.
                return ((ArrayList) this.extra).size();
            case 2:
                // Example: three images with `extra` 0 give a count of 4; the fourth position has
                // no backing item and binds as the upload placeholder.
                Integer num = (Integer) this.extra;
                if (num != null && num.intValue() == 0) {
                    return ((ArrayList) this.items).size() + 1;
                }
                return ((ArrayList) this.items).size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                ArrayList arrayList = (ArrayList) this.items;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            case 6:
                ArrayList arrayList2 = (ArrayList) this.items;
                if (arrayList2 != null) {
                    return arrayList2.size();
                }
                return 0;
            default:
                ArrayList arrayList3 = (ArrayList) this.items;
                if (arrayList3 != null) {
                    return arrayList3.size();
                }
                return 0;
        }
    }

    @Override
    public int getItemViewType(int index) {
        // Only variant 1 uses more than one view type; every other variant reports the default
        // type, which `onCreateViewHolder` ignores.
        switch (this.variant) {
            case 1:
                // A plan whose current-plan flag equals 1 is type 1 (active premium card); a null
                // or any other flag gives type 2 (purchasable plan card).
                Integer currentPlan = ((PlanItem) ((ArrayList) this.extra).get(index)).getCurrentPlan();
                if (currentPlan == null || currentPlan.intValue() != 1) {
                    return 2;
                }
                return 1;
            default:
                return super.getItemViewType(index);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // Locals shared by several branches: `number` doubles as the plan validity in variant 1
        // and the checkbox flag in variant 2, `value` stays null unless variant 1 sets it, `str`
        // is the empty fallback for names, and `visibility` starts as GONE (8).
        int variant = this.variant;
        Object listener = this.listener;
        int number = 0;
        Object value = null;
        String str = "";
        int visibility = 8;
        Object extra = this.extra;
        switch (variant) {
            case 0:
                // Visitor row: the image falls back to the placeholder drawable, and a null
                // description or name is shown as an empty string rather than left from a recycled
                // row.
                ContentBindingHolder contentBindingHolder = (ContentBindingHolder) holder;
                Intrinsics.checkNotNullParameter(contentBindingHolder, "holder");
                RequestBuilder request = (RequestBuilder) Glide.with(contentBindingHolder.itemView.getContext()).load(((VisitorsItem) this.items.get(index)).getImageUrl()).placeholder(R.drawable.dummy_profile);
                HeaderItemBinding headerItemBinding = contentBindingHolder.binding;
                request.into((ImageView) headerItemBinding.third);
                TextView textView = (TextView) headerItemBinding.first;
                String description = ((VisitorsItem) this.items.get(index)).getDescription();
                if (description == null) {
                    description = "";
                }
                textView.setText(description);
                TextView textView2 = (TextView) headerItemBinding.fourth;
                String name = ((VisitorsItem) this.items.get(index)).getName();
                if (name != null) {
                    str = name;
                }
                textView2.setText(str);
                ImageView imageView = (ImageView) headerItemBinding.second;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageClose");
                // `areEqual` tolerates a null mode, in which case the close icon stays GONE; only
                // the exact string "edit" makes it VISIBLE.
                if (Intrinsics.areEqual((String) extra, "edit")) {
                    visibility = 0;
                }
                imageView.setVisibility(visibility);
                ((ImageView) headerItemBinding.second).setOnClickListener(new AdapterClickListener(this, index, 10));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(holder, "holder");
                Context context = holder.itemView.getContext();
                // Re-queries the view type instead of checking the holder class; it must agree
                // with what `onCreateViewHolder` built for this position or the casts below fail.
                if (getItemViewType(index) == 1) {
                    BoundViewHolder boundViewHolder = (BoundViewHolder) holder;
                    ArrayList arrayList = (ArrayList) extra;
                    ActiveItemBinding activeItemBinding = boundViewHolder.binding;
                    if (arrayList != null) {
                        TextView textView3 = (TextView) activeItemBinding.elementNotes;
                        PlanItem planItem = (PlanItem) arrayList.get(index);
                        if (planItem != null) {
                            value = planItem.getName();
                        }
                        textView3.setText("Welcome to Agri " + value + " Farmer Programme");
                        // The expiry text is only written when a creation time exists; a null
                        // validity is passed as 0 days, and the date is reformatted from the ISO
                        // pattern to the "dd, MMM yyyy" pattern.
                        if (((PlanItem) arrayList.get(index)).getCreatedAt() != null) {
                            TextView textView4 = (TextView) activeItemBinding.errorBag;
                            String createdAt = String.valueOf(((PlanItem) arrayList.get(index)).getCreatedAt());
                            Integer validity = ((PlanItem) arrayList.get(index)).getValidity();
                            if (validity != null) {
                                number = validity.intValue();
                            }
                            textView4.setText(com.bumptech.glide.d_2.t(number, createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd, MMM yyyy"));
                        }
                    }
                    RecyclerView recyclerView = (RecyclerView) activeItemBinding.imageView;
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // The active card's nested list is built from `items`, the first constructor
                    // list, with mode 1 of MultiViewAdapter.
                    recyclerView.setAdapter(new MultiViewAdapter(context, this.items, 1));
                    return;
                }
                // Purchasable plan card, view type 2; every field is read again from the plan list
                // by position.
                n4_2 planBinding = ((CardViewHolder) holder).binding;
                ((TextView) planBinding.e).setText(((PlanItem) ((ArrayList) extra).get(index)).getName());
                TextView textView5 = (TextView) planBinding.f;
                // Example: price 499 and validity 30 give "₹499/ 30days"; a null price or validity
                // appears as the text "null".
                StringBuilder append = new StringBuilder().append("\u20b9").append(((PlanItem) ((ArrayList) extra).get(index)).getPrice()).append("/ ").append(((PlanItem) ((ArrayList) extra).get(index)).getValidity()).append("days");
                textView5.setText(append.toString());
                RecyclerView recyclerView2 = (RecyclerView) planBinding.h;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The four feature rows are the same fixed list for every plan card, each with an
                // icon and an empty third value, shown with mode 0 of MultiViewAdapter.
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(new ProfilePoint(R.drawable.ic_weather_icon, "Weather Prediction for upto 3 days advance!", ""));
                arrayList2.add(new ProfilePoint(R.drawable.ic_crop_exprt_adv, "Expert Crop advisory", ""));
                arrayList2.add(new ProfilePoint(R.drawable.ic_crop_satellite, "Satellite Imagery for your Farm", ""));
                arrayList2.add(new ProfilePoint(R.drawable.ic_crop_calendar, "Personalized Crop", ""));
                recyclerView2.setAdapter(new MultiViewAdapter(context, arrayList2, 0));
                TextView textView6 = (TextView) planBinding.d;
                CommonUtils.setPrefixedText("Upgrade to ", ((PlanItem) ((ArrayList) extra).get(index)).getName(), textView6);
                ((TextView) planBinding.d).setOnClickListener(new AdapterClickListener(this, index, 13));
                return;
            case 2:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
                Context context2 = bindingViewHolder.itemView.getContext();
                ArrayList arrayList3 = (ArrayList) this.items;
                // Positions past the list (the extra upload slot) get an empty item.
                VisitImagesItem visitImage = index >= 0 && index <= CollectionsKt.getLastIndex(arrayList3) ? (VisitImagesItem) arrayList3.get(index) : new VisitImagesItem(null, null, null, null, null, false);
                HeaderItemBinding headerItemBinding2 = bindingViewHolder.binding;
                ((CheckBox) headerItemBinding2.first).setChecked(false);
                // An item with an image hides the upload layout as INVISIBLE (4) and shows the
                // image card; otherwise the reverse, which is how the padded placeholder slot
                // renders.
                if (visitImage.getImage() != null) {
                    ((ConstraintLayout) headerItemBinding2.fourth).setVisibility(4);
                    ((CardView) headerItemBinding2.second).setVisibility(0);
                    m1_2.u(ApiClient.baseUrl, visitImage.getImage(), Glide.with(context2), R.drawable.feedback_placeholder).into((ImageView) headerItemBinding2.third);
                } else {
                    ((ConstraintLayout) headerItemBinding2.fourth).setVisibility(0);
                    ((CardView) headerItemBinding2.second).setVisibility(4);
                }
                CheckBox checkBox = (CheckBox) headerItemBinding2.first;
                Intrinsics.checkNotNullExpressionValue(checkBox, "holder.binding.checkBox");
                // The checkbox is VISIBLE only when `extra` is exactly 0; null or any other number
                // hides it with GONE.
                Integer num = (Integer) extra;
                if (num != null && num.intValue() == 0) {
                    number = 1;
                }
                checkBox.setVisibility(number != 0 ? 0 : 8);
                ((CheckBox) headerItemBinding2.first).setOnClickListener(new app.crops.ui.ClickHandler(index, 10, this, bindingViewHolder));
                bindingViewHolder.itemView.setOnClickListener(new ClickHandler(10, this));
                return;
            case 3:
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                Intrinsics.checkNotNullParameter(contentViewHolder, "holder");
                Context context3 = contentViewHolder.itemView.getContext();
                // The quantity choices are wrapped in a Kotlin reference so the item-select
                // listener can share the same list the dropdown was built from.
                Ref.ObjectRef quantitiesRef = new Ref.ObjectRef();
                // Quantities offered are 1 through 10; a stored quantity outside that range still
                // shows as text but cannot be picked.
                quantitiesRef.element = CollectionsKt.listOf((Object[]) new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
                // The product image URL is built from the "base_image_url" preference joined with
                // the item's image path.
                RequestBuilder cartRequest = AppUtils.buildRequest(PreferencesHelper.createHelper(context3).getString("base_image_url"), ((CartItemsItem) this.items.get(index)).getImage(), Glide.with(context3));
                ProductCellBinding productCellBinding = contentViewHolder.binding;
                cartRequest.into((ImageView) productCellBinding.cartOffer);
                ((TextView) productCellBinding.checkout).setText(((CartItemsItem) this.items.get(index)).getName());
                TextView textView7 = (TextView) productCellBinding.selectedQuantity;
                CommonUtils.setPrefixedText("Size : ", ((CartItemsItem) this.items.get(index)).getVariantName(), textView7);
                ((AutoCompleteTextView) productCellBinding.adQuantityint).setText(String.valueOf(((CartItemsItem) this.items.get(index)).getQuantity()));
                TextView textView8 = (TextView) productCellBinding.producQuantity;
                CommonUtils.setPrefixedText("\u20b9 ", ((CartItemsItem) this.items.get(index)).getPrice(), textView8);
                TextView textView9 = (TextView) productCellBinding.textOfferPrice;
                String mrp = ((CartItemsItem) this.items.get(index)).getMrp();
                // MRP is shown with the rupee sign and then struck through, as the crossed-out
                // price next to the selling price.
                textView9.setText("\u20b9 " + (mrp != null ? m1_2.j(mrp) : value));
                TextView textView10 = (TextView) productCellBinding.textOfferPrice;
                Intrinsics.checkNotNullExpressionValue(textView10, "textOfferPrice");
                // Adding paint flag 16 (Paint.STRIKE_THRU_FLAG) with OR keeps any flags the view
                // already had.
                textView10.setPaintFlags(textView10.getPaintFlags() | 16);
                ((TextView) productCellBinding.removebtn).setOnClickListener(new ItemClickListener(this, index, 0));
                List list = (List) quantitiesRef.element;
                // A fresh ArrayAdapter on every bind replaces any dropdown left on a recycled row.
                ArrayAdapter arrayAdapter = new ArrayAdapter(context3, R.layout.layout_spinner_item, list);
                ((AutoCompleteTextView) productCellBinding.adQuantityint).setAdapter(arrayAdapter);
                ((AutoCompleteTextView) productCellBinding.adQuantityint).setOnClickListener(new ShowDropDownClickListener(productCellBinding, 1));
                ((AutoCompleteTextView) productCellBinding.adQuantityint).setSelection(0);
                ((AutoCompleteTextView) productCellBinding.adQuantityint).setOnItemClickListener(new ItemSelectListener(this, index, quantitiesRef, 1));
                return;
            case 4:
                ItemBindingViewHolder itemBindingViewHolder = (ItemBindingViewHolder) holder;
                Intrinsics.checkNotNullParameter(itemBindingViewHolder, "holder");
                Integer type = ((CommunityContents) this.items.get(index)).getType();
                EglSurface eglSurface = itemBindingViewHolder.binding;
                // Type 1 content is a still image with the play-style overlay hidden; any other or
                // null type shows the overlay and loads the same media URL as a thumbnail first.
                if (type != null && type.intValue() == 1) {
                    ((ImageView) eglSurface.overlayIcon).setVisibility(8);
                    AppUtils.buildRequest(ApiClient.baseUrl, ((CommunityContents) this.items.get(index)).getMedia(), Glide.with((Context) extra)).into((RoundedImageView) eglSurface.imageView);
                } else {
                    ((ImageView) eglSurface.overlayIcon).setVisibility(0);
                    RequestBuilder mediaRequest = AppUtils.buildRequest(ApiClient.baseUrl, ((CommunityContents) this.items.get(index)).getMedia(), Glide.with((Context) extra));
                    Context context4 = (Context) extra;
                    mediaRequest.thumbnail(Glide.with(context4).load(ApiClient.baseUrl + ((CommunityContents) this.items.get(index)).getMedia())).into((RoundedImageView) eglSurface.imageView);
                }
                // The whole tile's click goes to the callback given at construction.
                itemBindingViewHolder.itemView.setOnClickListener(new CommunityClickListener(8, listener));
                return;
            case 5:
                TimeSlotViewHolder timeSlotViewHolder = (TimeSlotViewHolder) holder;
                // Each slot is converted to a string before display and comparison, so non-string
                // entries still bind.
                String slot = ChatUtils.asString(((ArrayList) this.items).get(index));
                timeSlotViewHolder.timeText.setText(slot);
                // Example: prefix "Mon" and slot "10:00 AM" build "Mon 10:00 AM"; only when the
                // other adapter's `source` equals that exactly is the slot drawn as selected.
                boolean equals = ((String) ((app.adapter3.MultiTypeAdapter) listener).source).equals(((String) extra) + " " + slot);
                View view = timeSlotViewHolder.root;
                // Selected slots get a rounded 4 dp accent-filled background from the current
                // theme.
                if (equals) {
                    Context context5 = timeSlotViewHolder.itemView.getContext();
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(DimensionUtils.dpToPx(4.0f));
                    gradientDrawable.setColor(ThemeUtils.getThemeColor(context5, R.attr.colorAccent));
                    WeakHashMap weakHashMap = ViewTags.tags;
                    ViewBackgroundHelper.setBackground(view, gradientDrawable);
                    // -1 is Color.WHITE, for contrast on the accent fill. The layout's own colours
                    // are kept in the tag so the unselected branch can restore them.
                    if (timeSlotViewHolder.timeText.getTag() == null) {
                        timeSlotViewHolder.timeText.setTag(timeSlotViewHolder.timeText.getTextColors());
                    }
                    timeSlotViewHolder.timeText.setTextColor(-1);
                } else {
                    view.getContext();
                    GradientDrawable gradientDrawable2 = new GradientDrawable();
                    gradientDrawable2.setCornerRadius(DimensionUtils.dpToPx(4.0f));
                    // Unselected slots get the same corner radius with a 1 px grey border and no
                    // fill.
                    gradientDrawable2.setStroke(1, Color.parseColor("#545454"));
                    WeakHashMap weakHashMap2 = ViewTags.tags;
                    ViewBackgroundHelper.setBackground(view, gradientDrawable2);
                    Object defaultColors = timeSlotViewHolder.timeText.getTag();
                    if (defaultColors instanceof ColorStateList) {
                        timeSlotViewHolder.timeText.setTextColor((ColorStateList) defaultColors);
                    }
                }
                // The click listener gets this adapter, the slot text and the holder, so it can
                // update the selection and refresh.
                TimeSlotClickListener slotClickListener = new TimeSlotClickListener(this, slot, timeSlotViewHolder, 1);
                timeSlotViewHolder.button.setOnClickListener(slotClickListener);
                return;
            case 6:
                CountryCodeViewHolder countryCodeViewHolder = (CountryCodeViewHolder) holder;
                // Rows show name followed by code in parentheses, e.g. "India(+91)"; the click
                // handler receives the whole CountryItem.
                CountryItem countryItem = (CountryItem) ((ArrayList) this.items).get(index);
                countryCodeViewHolder.countryName.setText(countryItem.name + "(" + countryItem.code + ")");
                CardClickHandler clickHandler = new CardClickHandler(0, this, countryItem);
                countryCodeViewHolder.countryParent.setOnClickListener(clickHandler);
                return;
            default:
                ChatCardViewHolder chatCardViewHolder = (ChatCardViewHolder) holder;
                // Only the card at adapter position 0 shows the leading padding view; all later
                // cards hide it with GONE.
                int paddingVisibility = chatCardViewHolder.getAdapterPosition() == 0 ? 0 : 8;
                chatCardViewHolder.paddingLayout.setVisibility(paddingVisibility);
                // Each chat card is a Hashtable read by key: "image", "title", "subtitle",
                // "actions" and "id".
                Hashtable hashtable = (Hashtable) ((ArrayList) this.items).get(index);
                String imageUrl = (String) hashtable.get("image");
                ImageView imageView2 = chatCardViewHolder.image;
                // A card without an "image" key clears whatever the recycled ImageView last showed.
                if (imageUrl != null) {
                    ImageLoaderKt.showImage(imageView2, imageUrl);
                } else {
                    imageView2.setImageDrawable(null);
                }
                // Title and subtitle go through the string conversion, and the subtitle is
                // rendered with link handling enabled.
                String title = ChatUtils.asString(hashtable.get("title"));
                chatCardViewHolder.titleText.setText(title);
                String subtitle = ChatUtils.asString(hashtable.get("subtitle"));
                MessageAdapter.setLinkedText(chatCardViewHolder.subtitleText, subtitle, true);
                // Cleared first so a recycled holder never shows the previous card's actions when
                // this card has none left.
                chatCardViewHolder.actionsList.setAdapter(null);
                ArrayList arrayList4 = (ArrayList) hashtable.get("actions");
                if (arrayList4 != null) {
                    // Drop client actions that are not registered.
                    for (int size = arrayList4.size() - 1; size >= 0; size--) {
                        // Iterates from the end so removing an entry does not shift the positions
                        // still to be checked.
                        Hashtable hashtable2 = (Hashtable) arrayList4.get(size);
                        if (hashtable2 != null && "client_action".equalsIgnoreCase(ChatUtils.asString(hashtable2.get("type")))) {
                            String actionName = ChatUtils.asString(hashtable2.get("clientaction_name"));
                            if (!ChatBuffer.items.contains(actionName)) {
                                // Removes from the card's own list, so the filtered actions stay
                                // removed in the stored message data, not just for this bind.
                                arrayList4.remove(hashtable2);
                            }
                        }
                    }
                    // The actions list is only wired up when at least one action survives
                    // filtering.
                    if (arrayList4.size() > 0) {
                        // The listener is cast to ImagesCardHolder here, so a chat card with
                        // actions requires the constructor to have been given that type.
                        ImagesCardHolder imagesCardHolder = (ImagesCardHolder) listener;
                        RecyclerView recyclerView3 = chatCardViewHolder.actionsList;
                        recyclerView3.getContext();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView3.getContext());
                        imagesCardHolder.getClass();
                        recyclerView3.setLayoutManager(linearLayoutManager);
                        // The card id and the message in `extra` are passed to the actions adapter
                        // so it can report which card an action came from.
                        String cardId = ChatUtils.asString(hashtable.get("id"));
                        ChatMessage2 chatMessage2 = (ChatMessage2) extra;
                        recyclerView3.setAdapter(new WidgetActionsAdapter(imagesCardHolder, cardId, arrayList4, chatMessage2));
                    }
                }
                // The image click handler gets this adapter and the holder.
                imageView2.setOnClickListener(new ClickHandler2(5, this, chatCardViewHolder));
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        // For variant 1 the `index` argument is the view type from `getItemViewType`, not a
        // position.
        switch (this.variant) {
            case 0:
                // Each required child is looked up in order while the id variable tracks the one
                // being checked, so a missing view produces an exception naming exactly that id.
                View inflate = m1_2.f(parent, "parent", R.layout.layout_visitors_eventsdetail, parent, false);
                int visitorId = R.id.designationTv;
                TextView textView = (TextView) ViewFinder.find(R.id.designationTv, inflate);
                if (textView != null) {
                    visitorId = R.id.imageClose;
                    ImageView imageView = (ImageView) ViewFinder.find(R.id.imageClose, inflate);
                    if (imageView != null) {
                        visitorId = R.id.imageView30;
                        ImageView imageView2 = (ImageView) ViewFinder.find(R.id.imageView30, inflate);
                        if (imageView2 != null) {
                            visitorId = R.id.nameTv;
                            TextView textView2 = (TextView) ViewFinder.find(R.id.nameTv, inflate);
                            if (textView2 != null) {
                                return new ContentBindingHolder(new HeaderItemBinding((ConstraintLayout) inflate, textView, imageView, imageView2, textView2, 19));
                            }
                        }
                    }
                }
                // Reached only if a required child is absent from the layout; e.g. a layout
                // without imageClose reports that resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(visitorId)));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // View type 1 inflates the active premium card; any other type (2 in practice)
                // inflates the purchasable plan card.
                if (index == 1) {
                    View premiumView = CommonUtils.inflateLayout(parent, R.layout.layour_ex_premium_profile_items, parent, false);
                    int premiumId = R.id.guideline28;
                    Guideline guideline = (Guideline) ViewFinder.find(R.id.guideline28, premiumView);
                    if (guideline != null) {
                        premiumId = R.id.guideline30;
                        Guideline guideline2 = (Guideline) ViewFinder.find(R.id.guideline30, premiumView);
                        if (guideline2 != null) {
                            premiumId = R.id.premiumLay;
                            CardView cardView = (CardView) ViewFinder.find(R.id.premiumLay, premiumView);
                            if (cardView != null) {
                                premiumId = R.id.recCNotes;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recCNotes, premiumView);
                                if (recyclerView != null) {
                                    premiumId = R.id.text2;
                                    TextView textView3 = (TextView) ViewFinder.find(R.id.text2, premiumView);
                                    if (textView3 != null) {
                                        premiumId = R.id.text3;
                                        TextView textView4 = (TextView) ViewFinder.find(R.id.text3, premiumView);
                                        if (textView4 != null) {
                                            premiumId = R.id.textDate;
                                            TextView textView5 = (TextView) ViewFinder.find(R.id.textDate, premiumView);
                                            if (textView5 != null) {
                                                premiumId = R.id.textSub;
                                                TextView textView6 = (TextView) ViewFinder.find(R.id.textSub, premiumView);
                                                if (textView6 != null) {
                                                    return new BoundViewHolder(new ActiveItemBinding((ConstraintLayout) premiumView, guideline, guideline2, cardView, recyclerView, textView3, textView4, textView5, textView6, 3));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(premiumView.getResources().getResourceName(premiumId)));
                }
                // Plan card lookups follow the same pattern: each found view advances the tracked
                // id, and the first missing one is reported.
                View planView = CommonUtils.inflateLayout(parent, R.layout.layour_ex_plan_profile_items, parent, false);
                int planId = R.id.buyNow;
                TextView textView7 = (TextView) ViewFinder.find(R.id.buyNow, planView);
                if (textView7 != null) {
                    planId = R.id.constraintLayout5;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(R.id.constraintLayout5, planView);
                    if (constraintLayout != null) {
                        planId = R.id.name;
                        TextView textView8 = (TextView) ViewFinder.find(R.id.name, planView);
                        if (textView8 != null) {
                            planId = R.id.ogPrice;
                            TextView textView9 = (TextView) ViewFinder.find(R.id.ogPrice, planView);
                            if (textView9 != null) {
                                planId = R.id.price;
                                TextView textView10 = (TextView) ViewFinder.find(R.id.price, planView);
                                if (textView10 != null) {
                                    planId = R.id.recServiceList;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewFinder.find(R.id.recServiceList, planView);
                                    if (recyclerView2 != null) {
                                        return new CardViewHolder(new n4_2((CardView) planView, textView7, constraintLayout, textView8, textView9, textView10, recyclerView2, 5));
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(planView.getResources().getResourceName(planId)));
            case 2:
                View inflate2 = m1_2.f(parent, "parent", R.layout.layout_visit_image, parent, false);
                int imageId = R.id.checkBox;
                CheckBox checkBox = (CheckBox) ViewFinder.find(R.id.checkBox, inflate2);
                if (checkBox != null) {
                    imageId = R.id.imageLay;
                    CardView cardView2 = (CardView) ViewFinder.find(R.id.imageLay, inflate2);
                    if (cardView2 != null) {
                        imageId = R.id.imageView;
                        ImageView imageView3 = (ImageView) ViewFinder.find(R.id.imageView, inflate2);
                        if (imageView3 != null) {
                            imageId = R.id.uploadLay;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.find(R.id.uploadLay, inflate2);
                            if (constraintLayout2 != null) {
                                return new BindingViewHolder(new HeaderItemBinding((ConstraintLayout) inflate2, checkBox, cardView2, imageView3, constraintLayout2, 18));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(imageId)));
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Cart and community rows inflate through their generated binding classes, which
                // perform their own view checks.
                return new ContentViewHolder(ProductCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            case 4:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new ItemBindingViewHolder(EglSurface.inflate(LayoutInflater.from(parent.getContext()), parent));
            case 5:
                // Time-slot and country rows inflate plain layouts, and their holders locate their
                // own child views.
                return new TimeSlotViewHolder(CommonUtils.inflateLayout(parent, R.layout.siq_item_timeslot_times, parent, false));
            case 6:
                return new CountryCodeViewHolder(CommonUtils.inflateLayout(parent, R.layout.siq_item_countries, parent, false));
            default:
                // Chat card holders are built with this adapter; the subtitle gets a link movement
                // method so links set during binding are clickable.
                ChatCardViewHolder chatCardViewHolder = new ChatCardViewHolder(this, CommonUtils.inflateLayout(parent, R.layout.siq_item_innerview_mutiple_product, parent, false));
                ClickLinkMovement clickLinkMovement = ClickLinkMovement.getInstance();
                chatCardViewHolder.subtitleText.setMovementMethod(clickLinkMovement);
                return chatCardViewHolder;
        }
    }
}
