/*
 * Shows one list in a RecyclerView, where the integer kind given to the constructor sets three
 * things for the adapter's lifetime: which item class the list holds, which layout
 * onCreateViewHolder inflates, and which branch of onBindViewHolder fills it. Kinds 0 to 12 cover
 * purpose names, cart lines, crop season categories with their products, crop activities,
 * highlight strings, coupons, product images, product attributes with their values, and suitable
 * crops. Any other kind renders a weather strip of four cells. Kinds 3 and 10 bind each row's
 * inner RecyclerView to a new MultiTypeAdapter of kind 5 or 11, built from that row's sub-list.
 * Holder creation checks every required child view and fails with the resource name of the first
 * one missing, while binding casts the holder and the list element to the classes the kind
 * implies.
 */
package zallalia.ui;

import app.common.PreferencesHelper;


import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.DailyForecast;
import app.weather.DayForecastDetail;
import app.weather.MinimumMeasure;
import app.weather.TemperatureRange;

import app.addprofile.ClickActionHandler;
import app.banner.ImageBindingHolder;
import app.cart.CartAdapter;
import app.paging.ActiveItemBinding;
import app.executive.visit.CommonUtils;
import app.forecast.WeatherHolder;
import app.network2.ApiClient;
import app.shipping.CartItemsHolder;
import app.ui.binding.CellItemBinding;
import app.ui.binding.ExProductListCellBinding;
import app.ui.binding.LayoutBindings;
import app.ui.binding.ProductCellBinding;
import app.ui.binding.ProfileSectionsItemBinding;
import app.ui.binding.TextItemBinding;
import app.ui.dravenor.CropActivityViewHolder;
import app.ui.listing.FieldViewHolder;
import app.ui.listing.ToolbarViewHolder;
import app.ui.listing.ViewBindingHolder;
import app.util2.AppUtils;
import views.ViewFinder;
import app.visit.adapter.ItemViewHolder;
import app.visit.adapter.VisitViewHolder;
import renvezo.ui.BindingViewHolder;
import kotlin.text.StringsKt;
import visits2.SimpleViewHolder;

import com.zallalia.data.model.AttributeValuesItem;
import com.zallalia.data.model.CartItemBean;
import com.zallalia.data.model.CartItemsItem;
import com.zallalia.data.model.CropgrowingsactivityItem;
import com.zallalia.data.model.CropgrowingseasoncategoryItem;
import com.zallalia.data.model.CropgrowingseasonproductItem;
import com.zallalia.data.model.ImagesItem;
import com.zallalia.data.model.NoAvailableOffers;
import com.zallalia.data.model.ProductAttributesItem;
import com.zallalia.data.model.PurposesItem;
import com.zallalia.data.model.SuitableCropsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * There is no getItemViewType override, so both onCreateViewHolder and onBindViewHolder switch on
 * adapterKind rather than on the view type. Because adapterKind is final, a holder built by one
 * branch is always bound by the matching branch of onBindViewHolder.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which item type, layout and view holder this adapter works with
    public final int adapterKind;
    /**
     * Raw list whose element class depends on adapterKind. It holds PurposesItem for 0 and 1,
     * CartItemBean for 2, CropgrowingseasoncategoryItem for 3, CropgrowingsactivityItem for 4,
     * CropgrowingseasonproductItem for 5, CharSequence for 6, NoAvailableOffers for 7,
     * CartItemsItem for 8, ImagesItem for 9, ProductAttributesItem for 10, AttributeValuesItem for
     * 11, SuitableCropsItem for 12 and DailyForecast otherwise. An element of another class fails
     * with ClassCastException when its row binds.
     */
    public final List items;

    /**
     * Stores the caller's list reference directly, so later changes to that list reach the rows
     * only once the caller notifies the adapter, as RecyclerView requires.
     */
    public MultiTypeAdapter(List list, int i) {
        super();
        this.adapterKind = i;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Kinds 0 to 12 show one row per list element, so an empty list gives no rows and a null
        // list fails here with NullPointerException.
        int kind = this.adapterKind;
        List list = this.items;
        switch (kind) {
            case 0:
                return list.size();
            case 1:
                return list.size();
            case 2:
                return list.size();
            case 3:
                return list.size();
            case 4:
                return list.size();
            case 5:
                return list.size();
            case 6:
                return list.size();
            case 7:
                return list.size();
            case 8:
                return list.size();
            case 9:
                return list.size();
            case 10:
                return list.size();
            case 11:
                return list.size();
            case 12:
                return list.size();
            default:
                // Any other kind is the weather strip, fixed at four cells whatever the list's
                // length. Its bind branch styles positions 0 to 3 and checks the list for null
                // before reading it.
                return 4;
        }
    }

    /**
     * Casts the holder to the class that onCreateViewHolder returns for adapterKind and reads
     * element i, calling list.get(i) again for each field. Every view a branch touches is set on
     * every bind, because holders are recycled across positions and would otherwise keep an
     * earlier row's values.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // All binding runs inside one try, so the checked ParseException that
        // SimpleDateFormat.parse declares can leave through rethrow. This override cannot add a
        // throws clause.
        try {
            int kind = this.adapterKind;
            List list = this.items;
            switch (kind) {
                case 0: {
                    // Kinds 0 and 1 bind the same way: they show the purpose name and put a
                    // ContextClickListener on the whole row. They differ in holder class and in
                    // the code 0 or 1 given to the listener.
                    RowViewHolder rowViewHolder = (RowViewHolder) viewHolder;
                    Context context = rowViewHolder.itemView.getContext();
                    rowViewHolder.binding.text.setText(((PurposesItem) list.get(i)).getName());
                    rowViewHolder.itemView.setOnClickListener(new ContextClickListener(context, 0));
                    break;
                }
                case 1: {
                    SimpleViewHolder simpleViewHolder = (SimpleViewHolder) viewHolder;
                    Context context2 = simpleViewHolder.itemView.getContext();
                    simpleViewHolder.binding.text.setText(((PurposesItem) list.get(i)).getName());
                    simpleViewHolder.itemView.setOnClickListener(new ContextClickListener(context2, 1));
                    break;
                }
                case 2: {
                    // CartAdapter is the holder class for kind 2. It wraps the same b_2 binding
                    // class that kind 8 uses.
                    CartAdapter cartAdapter = (CartAdapter) viewHolder;
                    Context context3 = cartAdapter.itemView.getContext();
                    String image = ((CartItemBean) list.get(i)).getImage();
                    RequestManager requestManager;
                    String imageSource;
                    // The image source is chosen by prefix, compared case-sensitively because the
                    // third argument turns ignoreCase off. An image starting with http or https
                    // loads as given. Anything else, including a null image, is passed with
                    // ApiClient.baseUrl to m1_2.m, and the result becomes the load source.
                    if (!(image != null && StringsKt.startsWith(image, "http", false))) {
                        String image2 = ((CartItemBean) list.get(i)).getImage();
                        if (!(image2 != null && StringsKt.startsWith(image2, "https", false))) {
                            requestManager = Glide.with(context3);
                            imageSource = m1_2.m(ApiClient.baseUrl, ((CartItemBean) list.get(i)).getImage());
                        } else {
                            requestManager = Glide.with(context3);
                            imageSource = ((CartItemBean) list.get(i)).getImage();
                        }
                    } else {
                        requestManager = Glide.with(context3);
                        imageSource = ((CartItemBean) list.get(i)).getImage();
                    }
                    // The placeholder drawable shows while Glide loads the image, and stays if the
                    // load fails.
                    RequestBuilder requestBuilder = requestManager.load(imageSource).placeholder(R.drawable.placeholder_product);
                    android.support.v4.media.b_2 source = cartAdapter.source;
                    // Calling into on an ImageView replaces any load Glide still had pending for
                    // that view, so a recycled row does not end up with an earlier position's
                    // image.
                    requestBuilder.into((ImageView) source.c);
                    ((TextView) source.g).setText(((CartItemBean) list.get(i)).getName());
                    TextView textView3 = (TextView) source.i;
                    CommonUtils.setConcatText("Size : ", ((CartItemBean) list.get(i)).getWeight(), textView3);
                    TextView textView4 = (TextView) source.h;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Quantity : ");
                    CartItemBean cartItemBean2 = (CartItemBean) list.get(i);
                    sb2.append(cartItemBean2 != null ? cartItemBean2.getQuantity() : null);
                    textView4.setText(sb2.toString());
                    TextView textView5 = (TextView) source.f;
                    CommonUtils.setConcatText("₹ ", ((CartItemBean) list.get(i)).getPrice(), textView5);
                    TextView textView6 = (TextView) source.e;
                    CommonUtils.setConcatText("₹ ", ((CartItemBean) list.get(i)).getMrp(), textView6);
                    ((TextView) cartAdapter.source.e).setPaintFlags(((TextView) cartAdapter.source.e).getPaintFlags() | 16);
                    break;
                }
                case 3: {
                    CropActivityViewHolder cropActivityViewHolder = (CropActivityViewHolder) viewHolder;
                    LayoutBindings layoutBindings = cropActivityViewHolder.binding;
                    ((TextView) layoutBindings.titleText).setText(((CropgrowingseasoncategoryItem) list.get(i)).getProductSeasonCategoryName());
                    RecyclerView itemList = (RecyclerView) layoutBindings.list;
                    List<CropgrowingseasonproductItem> cropgrowingseasonproduct = ((CropgrowingseasoncategoryItem) list.get(i))
                            .getCropgrowingseasonproduct();
                    // A null product list sets a null adapter, which also clears the adapter a
                    // recycled row held for an earlier category. Otherwise a fresh kind-5 adapter
                    // is created on every bind.
                    itemList.setAdapter(cropgrowingseasonproduct != null ? new MultiTypeAdapter(cropgrowingseasonproduct, 5) : null);
                    break;
                }
                case 4: {
                    VisitViewHolder visitViewHolder = (VisitViewHolder) viewHolder;
                    TextView textView7 = visitViewHolder.binding.text;
                    m1_2.A(((CropgrowingsactivityItem) list.get(i)).getTitle(), " \n",
                            ((CropgrowingsactivityItem) list.get(i)).getDescription(), textView7);
                    break;
                }
                case 5: {
                    ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                    ExProductListCellBinding exProductListCellBinding = itemViewHolder.binding;
                    // Row numbers are one-based, so position 0 shows 1 and position 4 shows 5.
                    exProductListCellBinding.textCount.setText(String.valueOf(i + 1));
                    String draveNorProductName = ((CropgrowingseasonproductItem) list.get(i)).getDraveNorProductName();
                    exProductListCellBinding.textOffer.setText(draveNorProductName);
                    // The MRP goes to textOfferPrice and the special price to textPrice. Java
                    // string concatenation prints a null value as ₹ null.
                    String mrpText = "₹ " + ((CropgrowingseasonproductItem) list.get(i)).getDraveNorProductMrp();
                    exProductListCellBinding.textOfferPrice.setText(mrpText);
                    String priceText = "₹ " + ((CropgrowingseasonproductItem) list.get(i)).getDraveNorProductSpecialPrice();
                    exProductListCellBinding.textPrice.setText(priceText);
                    break;
                }
                case 6: {
                    ImageBindingHolder imageBindingHolder = (ImageBindingHolder) viewHolder;
                    imageBindingHolder.itemView.getContext();
                    // Kind 6 elements are used directly as CharSequence text, with no model class
                    // in between.
                    imageBindingHolder.binding.text.setText((CharSequence) list.get(i));
                    break;
                }
                case 7: {
                    BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
                    // The apply button's handler receives the context through an Ref.ObjectRef holder
                    // rather than directly.
                    Ref.ObjectRef contextRef = new Ref.ObjectRef();
                    contextRef.element = bindingViewHolder.itemView.getContext();
                    ActiveItemBinding couponItemBinding = bindingViewHolder.binding;
                    ((TextView) couponItemBinding.couponCode).setText(((NoAvailableOffers) list.get(i)).getCouponCode());
                    ((TextView) couponItemBinding.description).setText(((NoAvailableOffers) list.get(i)).getDescription());
                    ((TextView) couponItemBinding.maxDiscount).setText("₹ " + ((NoAvailableOffers) list.get(i)).getMaxDiscountAmount());
                    // Locale.ENGLISH keeps month abbreviations and parsing in English whatever the
                    // device locale. The end date is read as year-month-day and shown as a
                    // two-digit day, abbreviated month and two-digit year. Text that does not
                    // match the input pattern raises ParseException, which leaves through the
                    // catch block.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM, yy", Locale.ENGLISH);
                    NoAvailableOffers offers = (NoAvailableOffers) list.get(i);
                    String strFormat = displayFormat.format(simpleDateFormat.parse(offers != null ? offers.getEndDate() : null));
                    ((TextView) couponItemBinding.endDate).setText(strFormat);
                    ((TextView) couponItemBinding.applyButton).setOnClickListener(new ClickActionHandler(6, contextRef));
                    break;
                }
                case 8: {
                    CartItemsHolder cartItemsHolder = (CartItemsHolder) viewHolder;
                    Context context6 = cartItemsHolder.itemView.getContext();
                    // Unlike kind 2, the image path is passed with the base_image_url preference
                    // string to AppUtils.buildRequest, which returns the Glide request. No
                    // placeholder is set here.
                    RequestManager requestManager = Glide.with(context6);
                    RequestBuilder requestBuilder = AppUtils.buildRequest(PreferencesHelper.createHelper(context6).getString("base_image_url"),
                            ((CartItemsItem) list.get(i)).getImage(), requestManager);
                    android.support.v4.media.b_2 itemBinding = cartItemsHolder.binding;
                    requestBuilder.into((ImageView) itemBinding.c);
                    ((TextView) itemBinding.g).setText(((CartItemsItem) list.get(i)).getName());
                    TextView sizeText = (TextView) itemBinding.i;
                    m1_2.z("Size : ", ((CartItemsItem) list.get(i)).getVariantName(), sizeText);
                    ((TextView) itemBinding.h).setText("Quantity : " + ((CartItemsItem) list.get(i)).getQuantity());
                    TextView textView12 = (TextView) itemBinding.f;
                    m1_2.z("₹ ", ((CartItemsItem) list.get(i)).getPrice(), textView12);
                    TextView textView13 = (TextView) itemBinding.e;
                    m1_2.z("₹ ", ((CartItemsItem) list.get(i)).getMrp(), textView13);
                    ((TextView) itemBinding.e).setPaintFlags(((TextView) itemBinding.e).getPaintFlags() | 16);
                    break;
                }
                case 9: {
                    ViewBindingHolder viewBindingHolder = (ViewBindingHolder) viewHolder;
                    Context context7 = viewBindingHolder.itemView.getContext();
                    RequestManager requestManager = Glide.with(context7);
                    // The product image path goes through AppUtils.buildRequest with the
                    // base_image_url preference, and that preference is read again on every bind.
                    AppUtils.buildRequest(PreferencesHelper.createHelper(context7).getString("base_image_url"),
                            ((ImagesItem) list.get(i)).getPath(), requestManager)
                            .into(viewBindingHolder.binding.image);
                    // The whole row gets an ActivityLauncher built with code 13 alone; neither the
                    // position nor the image path is given to it.
                    viewBindingHolder.itemView.setOnClickListener(new ActivityLauncher(13));
                    break;
                }
                case 10: {
                    viewHolder.itemView.getContext();
                    // The holder goes into an Ref.ObjectRef, so the click handler and the binding
                    // lookup below read the same holder.
                    Ref.ObjectRef holderRef = new Ref.ObjectRef();
                    RecyclerView.ViewHolder toolbarViewHolder = (ToolbarViewHolder) viewHolder;
                    holderRef.element = toolbarViewHolder;
                    toolbarViewHolder.itemView.setOnClickListener(new ClickActionHandler(18, holderRef));
                    n4_2 toolbarBinding = ((ToolbarViewHolder) holderRef.element).binding;
                    ((TextView) toolbarBinding.d).setText(((ProductAttributesItem) list.get(i)).getName());
                    RecyclerView attributeList = (RecyclerView) toolbarBinding.g;
                    List<AttributeValuesItem> attributeValues = ((ProductAttributesItem) list.get(i)).getAttributeValues();
                    // A null attribute-value list throws NullPointerException here, which the
                    // catch rethrows. Kind 3 instead leaves its nested list without an adapter.
                    Objects.requireNonNull(attributeValues);
                    // A new kind-11 adapter replaces whatever adapter a recycled row had from an
                    // earlier attribute.
                    attributeList.setAdapter(new MultiTypeAdapter(attributeValues, 11));
                    break;
                }
                case 11: {
                    FieldViewHolder fieldViewHolder = (FieldViewHolder) viewHolder;
                    fieldViewHolder.itemView.getContext();
                    ProfileSectionsItemBinding profileSectionsItemBinding = fieldViewHolder.binding;
                    TextView nameText = profileSectionsItemBinding.itemName;
                    AttributeValuesItem attributeValuesItem = (AttributeValuesItem) list.get(i);
                    // A null element shows a null name instead of throwing, since each read of the
                    // element is null-checked.
                    nameText.setText(attributeValuesItem != null ? attributeValuesItem.getName() : null);
                    AttributeValuesItem attributeValuesItem2 = (AttributeValuesItem) list.get(i);
                    String value = attributeValuesItem2 != null ? attributeValuesItem2.getValue() : null;
                    // hasValue is false for null and for an empty string. A string of spaces still
                    // counts as a value and is shown.
                    boolean hasValue = !(value == null || value.length() == 0);
                    TextView textView14 = profileSectionsItemBinding.textPurpose;
                    // Visibility is set on both branches because holders are recycled: a row that
                    // once hid the value must show it again when rebound to an element that has
                    // one. 0 is View.VISIBLE, and 8 is View.GONE, which removes the value from the
                    // layout.
                    if (hasValue) {
                        textView14.setVisibility(0);
                        AttributeValuesItem attributeValuesItem3 = (AttributeValuesItem) list.get(i);
                        textView14.setText(attributeValuesItem3 != null ? attributeValuesItem3.getValue() : null);
                    } else {
                        textView14.setVisibility(8);
                    }
                    break;
                }
                case 12: {
                    app.ui.listing.ItemViewHolder itemViewHolder2 = (app.ui.listing.ItemViewHolder) viewHolder;
                    itemViewHolder2.itemView.getContext();
                    // Suitable crop rows show only the crop name.
                    itemViewHolder2.binding.text.setText(((SuitableCropsItem) list.get(i)).getName());
                    break;
                }
                default: {
                    WeatherHolder weatherHolder = (WeatherHolder) viewHolder;
                    Context context11 = weatherHolder.itemView.getContext();
                    DailyForecast dateForecast;
                    String date;
                    // A null list or null element leaves date null instead of failing at this
                    // step.
                    if (list != null && (dateForecast = (DailyForecast) list.get(i)) != null) {
                        date = dateForecast.getDate();
                    } else {
                        date = null;
                    }
                    // The source text must carry a time and a numeric zone offset matching pattern
                    // Z, or parse throws ParseException. The parsed instant is then formatted in
                    // the device's default time zone as a two-digit day and English month
                    // abbreviation, so the shown day follows local time.
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
                    simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
                    simpleDateFormat3.setTimeZone(TimeZone.getDefault());
                    String dayLabel = simpleDateFormat3.format(simpleDateFormat2.parse(date));
                    DailyForecast temperatureForecast;
                    TemperatureRange temperature;
                    MinimumMeasure minimum;
                    Double fahrenheit;
                    Integer celsius;
                    // Each link from forecast to temperature to minimum to value is null-checked,
                    // and a null at any step leaves celsius null.
                    if (list != null && (temperatureForecast = (DailyForecast) list.get(i)) != null
                            && (temperature = temperatureForecast.getTemperature()) != null
                            && (minimum = temperature.getMinimum()) != null && (fahrenheit = minimum.getValue()) != null) {
                        // The minimum is treated as Fahrenheit and converted, and the int cast
                        // truncates toward zero. For example, 77 gives 45 * 5 / 9
                        // = 25, and 70 gives 190 / 9 = 21 rather than 21.1. Only the minimum
                        // temperature is shown.
                        celsius = (int) ((fahrenheit - 32) * 5 / 9);
                    } else {
                        celsius = null;
                    }
                    ProductCellBinding cellBinding = weatherHolder.binding;
                    ((TextView) cellBinding.temperatureText).setText(celsius + " °C");
                    DailyForecast forecast;
                    DayForecastDetail day;
                    Integer icon;
                    // The icon code comes from the forecast's day part, and a null at any step
                    // leaves icon null so no drawable is loaded.
                    if (list != null && (forecast = (DailyForecast) list.get(i)) != null && (day = forecast.getDay()) != null) {
                        icon = day.getIcon();
                    } else {
                        icon = null;
                    }
                    // Icons without a matching drawable leave the image untouched
                    if (icon != null && icon.intValue() == 1) {
                        // Several codes share a drawable: 5 and 6 use icon6; 7 and 19 use icon7;
                        // 16 and 17 use icon16; 20 and 21 use icon20; 25, 26 and 29 use icon29;
                        // and 39 through 44 use icon44.
                        Glide.with(context11).load(R.drawable.icon1).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && icon.intValue() == 2) {
                        Glide.with(context11).load(R.drawable.icon2).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && icon.intValue() == 3) {
                        Glide.with(context11).load(R.drawable.icon3).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && icon.intValue() == 4) {
                        Glide.with(context11).load(R.drawable.icon4).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && (icon.intValue() == 5 || icon.intValue() == 6)) {
                        Glide.with(context11).load(R.drawable.icon6).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && (icon.intValue() == 7 || icon.intValue() == 19)) {
                        Glide.with(context11).load(R.drawable.icon7).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && icon.intValue() == 8) {
                        Glide.with(context11).load(R.drawable.icon8).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && icon.intValue() == 11) {
                        Glide.with(context11).load(R.drawable.icon11).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && icon.intValue() == 12) {
                        Glide.with(context11).load(R.drawable.icon12).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && icon.intValue() == 13) {
                        Glide.with(context11).load(R.drawable.icon13).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && icon.intValue() == 14) {
                        Glide.with(context11).load(R.drawable.icon14).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && icon.intValue() == 15) {
                        Glide.with(context11).load(R.drawable.icon15).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && (icon.intValue() == 16 || icon.intValue() == 17)) {
                        Glide.with(context11).load(R.drawable.icon16).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && icon.intValue() == 18) {
                        Glide.with(context11).load(R.drawable.icon18).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && (icon.intValue() == 20 || icon.intValue() == 21)) {
                        Glide.with(context11).load(R.drawable.icon20).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && icon.intValue() == 23) {
                        Glide.with(context11).load(R.drawable.icon23).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && (icon.intValue() == 25 || icon.intValue() == 26 || icon.intValue() == 29)) {
                        Glide.with(context11).load(R.drawable.icon29).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && icon.intValue() == 32) {
                        Glide.with(context11).load(R.drawable.icon32).into((ImageView) cellBinding.iconImage);
                    } else if (icon != null && (icon.intValue() == 39 || icon.intValue() == 40 || icon.intValue() == 41
                            || icon.intValue() == 42 || icon.intValue() == 43 || icon.intValue() == 44)) {
                        Glide.with(context11).load(R.drawable.icon44).into((ImageView) cellBinding.iconImage);
                    }
                    // Cells are styled by position. Position 0 shows the selected marker, hides
                    // the divider and reads Today. Positions 1 and 2 hide the marker, show the
                    // divider and show the date label. Position 3 hides both and shows the date
                    // label. 4 is View.INVISIBLE, which keeps the view's space. With the item
                    // count fixed at four, positions past 3 do not occur.
                    if (i != 0) {
                        if (i != 1 && i != 2) {
                            if (i != 3) {
                                break;
                            }
                            ((View) cellBinding.selectedView).setVisibility(4);
                            ((View) cellBinding.dividerView).setVisibility(4);
                        } else {
                            ((View) cellBinding.selectedView).setVisibility(4);
                            ((View) cellBinding.dividerView).setVisibility(0);
                        }
                        ((TextView) cellBinding.dayText).setText(dayLabel);
                    } else {
                        ((View) cellBinding.selectedView).setVisibility(0);
                        ((TextView) cellBinding.dayText).setText("Today");
                        ((View) cellBinding.dividerView).setVisibility(4);
                    }
                    break;
                }
            }
        } catch (Throwable th) {
            // rethrow is declared to return RuntimeException so this line can be a throw
            // statement, which tells the compiler the method ends here. rethrow throws before it
            // can return, so the original Throwable, checked or not, propagates unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Builds a holder for adapterKind by inflating the matching layout and looking up each
     * required child by id. The first child that is not found stops creation with a
     * NullPointerException naming that view's resource.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int kind = this.adapterKind;
        // missingTextId and missingViewId start as the ids that no later assignment covers.
        // R.id.text covers kind 11's first lookup, and R.id.view2 covers the view2 lookups of kind
        // 5 and the weather layout, so each exception still names the right view.
        int missingTextId = R.id.text;
        int missingViewId = R.id.view2;
        switch (kind) {
            case 0: {
                // Kind 0 inflates the list layout and kind 1 the grid layout. Both need only
                // R.id.textView, which they wrap in a TextItemBinding.
                View viewInflate = m1_2.f(viewGroup, "parent", R.layout.layout_selected_purpose_list, viewGroup, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.textView, viewInflate);
                if (textView == null) {
                    // getResourceName turns the numeric id back into a name of the form
                    // package:id/textView for the exception message.
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.textView)));
                }
                TextItemBinding textItemBinding = new TextItemBinding(constraintLayout, textView, 2);
                return new RowViewHolder(textItemBinding);
            }
            case 1: {
                View viewInflate2 = m1_2.f(viewGroup, "parent", R.layout.layout_selected_purpose_grid, viewGroup, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate2;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.textView, viewInflate2);
                if (textView2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(R.id.textView)));
                }
                TextItemBinding textItemBinding2 = new TextItemBinding(constraintLayout, textView2, 1);
                return new SimpleViewHolder(textItemBinding2);
            }
            case 2: {
                // Kinds 2 and 8 build the same b_2 binding from the parent's LayoutInflater. They
                // differ in holder class and in how onBindViewHolder fills the binding.
                android.support.v4.media.b_2 checkoutBinding = android.support.v4.media.b_2.d(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new CartAdapter(checkoutBinding);
            }
            case 3: {
                View viewInflate3 = m1_2.f(viewGroup, "parent", R.layout.layout_ex_product_season_items, viewGroup, false);
                // missingId is moved to each id just before its lookup, so when a lookup fails the
                // nested ifs fall out with missingId naming that view. The LayoutBindings is built
                // only when all nine children exist.
                int missingId = R.id.guideline29;
                Guideline guideline = (Guideline) ViewFinder.findChildViewById(R.id.guideline29, viewInflate3);
                if (guideline != null) {
                    missingId = R.id.guideline30;
                    Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(R.id.guideline30, viewInflate3);
                    if (guideline2 != null) {
                        missingId = R.id.headLay;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.headLay, viewInflate3);
                        if (constraintLayout2 != null) {
                            missingId = R.id.recItemList;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recItemList, viewInflate3);
                            if (recyclerView != null) {
                                missingId = R.id.text5;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.text5, viewInflate3);
                                if (textView3 != null) {
                                    missingId = R.id.text6;
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.text6, viewInflate3);
                                    if (textView4 != null) {
                                        missingId = R.id.text7;
                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.text7, viewInflate3);
                                        if (textView5 != null) {
                                            missingId = R.id.text8;
                                            TextView textView6 = (TextView) ViewFinder.findChildViewById(R.id.text8, viewInflate3);
                                            if (textView6 != null) {
                                                missingId = R.id.text9;
                                                TextView textView7 = (TextView) ViewFinder.findChildViewById(R.id.text9, viewInflate3);
                                                if (textView7 != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate3;
                                                    LayoutBindings layoutBindings = new LayoutBindings(constraintLayout, guideline, guideline2, constraintLayout2, recyclerView, textView3, textView4, textView5, textView6, textView7);
                                                    return new CropActivityViewHolder(layoutBindings);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(missingId)));
            }
            case 4: {
                View viewInflate4 = m1_2.f(viewGroup, "parent", R.layout.layout_ex_crop_covered_items, viewGroup, false);
                // Kind 4 needs R.id.ivDot and R.id.text3, tracked through missingId in the same
                // way as kind 3.
                int missingId = R.id.ivDot;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ivDot, viewInflate4);
                if (imageView != null) {
                    missingId = R.id.text3;
                    TextView textView8 = (TextView) ViewFinder.findChildViewById(R.id.text3, viewInflate4);
                    if (textView8 != null) {
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) viewInflate4;
                        CellItemBinding cellItemBinding = new CellItemBinding(constraintLayout3, imageView, textView8, 1);
                        return new VisitViewHolder(cellItemBinding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(missingId)));
            }
            case 5: {
                View viewInflate5 = m1_2.f(viewGroup, "parent", R.layout.layout_ex_products_table_items, viewGroup, false);
                // Kind 5 needs twelve children. Each failed lookup records its id in its else
                // branch, except view2, which relies on the initial missingViewId, and view3 and
                // viewBottom, which are assigned before their lookups.
                Guideline guideline3 = (Guideline) ViewFinder.findChildViewById(R.id.guideline31, viewInflate5);
                if (guideline3 != null) {
                    Guideline guideline4 = (Guideline) ViewFinder.findChildViewById(R.id.guideline32, viewInflate5);
                    if (guideline4 != null) {
                        Guideline guideline5 = (Guideline) ViewFinder.findChildViewById(R.id.guideline33, viewInflate5);
                        if (guideline5 != null) {
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.tableLayout, viewInflate5);
                            if (constraintLayout4 != null) {
                                TextView textView9 = (TextView) ViewFinder.findChildViewById(R.id.texts6, viewInflate5);
                                if (textView9 != null) {
                                    TextView textView10 = (TextView) ViewFinder.findChildViewById(R.id.texts7, viewInflate5);
                                    if (textView10 != null) {
                                        TextView textView11 = (TextView) ViewFinder.findChildViewById(R.id.texts8, viewInflate5);
                                        if (textView11 != null) {
                                            TextView textView12 = (TextView) ViewFinder.findChildViewById(R.id.texts9, viewInflate5);
                                            if (textView12 != null) {
                                                View firstView = ViewFinder.findChildViewById(R.id.view1, viewInflate5);
                                                if (firstView != null) {
                                                    View secondView = ViewFinder.findChildViewById(R.id.view2, viewInflate5);
                                                    if (secondView != null) {
                                                        missingViewId = R.id.view3;
                                                        View thirdView = ViewFinder.findChildViewById(R.id.view3, viewInflate5);
                                                        if (thirdView != null) {
                                                            missingViewId = R.id.viewBottom;
                                                            View bottomView = ViewFinder.findChildViewById(R.id.viewBottom, viewInflate5);
                                                            if (bottomView != null) {
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate5;
                                                                ExProductListCellBinding exProductListCellBinding = new ExProductListCellBinding(constraintLayout, guideline3, guideline4, guideline5, constraintLayout4, textView9, textView10, textView11, textView12, firstView, secondView, thirdView, bottomView);
                                                                return new ItemViewHolder(exProductListCellBinding);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    missingViewId = R.id.view1;
                                                }
                                            } else {
                                                missingViewId = R.id.texts9;
                                            }
                                        } else {
                                            missingViewId = R.id.texts8;
                                        }
                                    } else {
                                        missingViewId = R.id.texts7;
                                    }
                                } else {
                                    missingViewId = R.id.texts6;
                                }
                            } else {
                                missingViewId = R.id.tableLayout;
                            }
                        } else {
                            missingViewId = R.id.guideline33;
                        }
                    } else {
                        missingViewId = R.id.guideline32;
                    }
                } else {
                    missingViewId = R.id.guideline31;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate5.getResources().getResourceName(missingViewId)));
            }
            case 6: {
                View viewInflate6 = m1_2.f(viewGroup, "parent", R.layout.layout_highlight_events, viewGroup, false);
                // The kind 6 highlight layout needs R.id.imageView29 and R.id.textView24, tracked
                // through missingId.
                int missingId = R.id.imageView29;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.imageView29, viewInflate6);
                if (imageView2 != null) {
                    missingId = R.id.textView24;
                    TextView textView13 = (TextView) ViewFinder.findChildViewById(R.id.textView24, viewInflate6);
                    if (textView13 != null) {
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) viewInflate6;
                        CellItemBinding cellItemBinding2 = new CellItemBinding(constraintLayout5, imageView2, textView13, 3);
                        return new ImageBindingHolder(cellItemBinding2);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate6.getResources().getResourceName(missingId)));
            }
            case 7: {
                // Kind 7 builds its binding with ActiveItemBinding.inflate from the parent's
                // LayoutInflater, so there is no per-child check here.
                ActiveItemBinding couponItemBinding = ActiveItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new BindingViewHolder(couponItemBinding);
            }
            case 8: {
                android.support.v4.media.b_2 checkoutBinding2 = android.support.v4.media.b_2.d(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new CartItemsHolder(checkoutBinding2);
            }
            case 9: {
                // Kind 9 inflates through CommonUtils.inflateLayout and needs R.id.imageView5 and
                // R.id.textView4.
                View viewInflate7 = CommonUtils.inflateLayout(viewGroup, R.layout.layout_product_images1, viewGroup, false);
                int missingId = R.id.imageView5;
                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.imageView5, viewInflate7);
                if (imageView3 != null) {
                    missingId = R.id.textView4;
                    TextView textView14 = (TextView) ViewFinder.findChildViewById(R.id.textView4, viewInflate7);
                    if (textView14 != null) {
                        ConstraintLayout constraintLayout6 = (ConstraintLayout) viewInflate7;
                        CellItemBinding cellItemBinding3 = new CellItemBinding(constraintLayout6, imageView3, textView14, 5);
                        return new ViewBindingHolder(cellItemBinding3);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate7.getResources().getResourceName(missingId)));
            }
            case 10: {
                n4_2 toolbarBinding = n4_2.n(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new ToolbarViewHolder(toolbarBinding);
            }
            case 11: {
                // Kind 11 needs R.id.text and R.id.textValue. missingTextId already holds
                // R.id.text, so only the second id has to be assigned.
                View viewInflate8 = m1_2.f(viewGroup, "parent", R.layout.layout_spec_detail2_cell, viewGroup, false);
                TextView textView15 = (TextView) ViewFinder.findChildViewById(R.id.text, viewInflate8);
                if (textView15 != null) {
                    missingTextId = R.id.textValue;
                    TextView textView16 = (TextView) ViewFinder.findChildViewById(R.id.textValue, viewInflate8);
                    if (textView16 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate8;
                        ProfileSectionsItemBinding profileSectionsItemBinding = new ProfileSectionsItemBinding(constraintLayout, textView15, textView16, 2);
                        return new FieldViewHolder(profileSectionsItemBinding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate8.getResources().getResourceName(missingTextId)));
            }
            case 12: {
                // Kind 12 needs only R.id.text, which is wrapped in a TextItemBinding for the
                // suitable-crop rows.
                View viewInflate9 = m1_2.f(viewGroup, "parent", R.layout.layout_spec_detail_cell, viewGroup, false);
                TextView textView17 = (TextView) ViewFinder.findChildViewById(R.id.text, viewInflate9);
                if (textView17 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate9.getResources().getResourceName(R.id.text)));
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate9;
                TextItemBinding textItemBinding3 = new TextItemBinding(constraintLayout, textView17, 1);
                return new app.ui.listing.ItemViewHolder(textItemBinding3);
            }
            default: {
                // The weather cell needs eleven children checked in order. Most failed lookups
                // record their id in an else branch, while view2 relies on the initial
                // missingViewId and viewSelected and viewVertical are assigned before their
                // lookups.
                View viewInflate10 = m1_2.f(viewGroup, "parent", R.layout.layout_weather_cell, viewGroup, false);
                ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(R.id.imageCloud, viewInflate10);
                if (imageView4 != null) {
                    ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(R.id.imageHeat, viewInflate10);
                    if (imageView5 != null) {
                        ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(R.id.imageRain, viewInflate10);
                        if (imageView6 != null) {
                            TextView textView18 = (TextView) ViewFinder.findChildViewById(R.id.textDay, viewInflate10);
                            if (textView18 != null) {
                                TextView textView19 = (TextView) ViewFinder.findChildViewById(R.id.textRain, viewInflate10);
                                if (textView19 != null) {
                                    TextView textView20 = (TextView) ViewFinder.findChildViewById(R.id.textTemp, viewInflate10);
                                    if (textView20 != null) {
                                        View plainView = ViewFinder.findChildViewById(R.id.view, viewInflate10);
                                        if (plainView != null) {
                                            View firstView = ViewFinder.findChildViewById(R.id.view1, viewInflate10);
                                            if (firstView != null) {
                                                View secondView = ViewFinder.findChildViewById(R.id.view2, viewInflate10);
                                                if (secondView != null) {
                                                    missingViewId = R.id.viewSelected;
                                                    View selectedView = ViewFinder.findChildViewById(R.id.viewSelected, viewInflate10);
                                                    if (selectedView != null) {
                                                        missingViewId = R.id.viewVertical;
                                                        View verticalView = ViewFinder.findChildViewById(R.id.viewVertical, viewInflate10);
                                                        if (verticalView != null) {
                                                            ConstraintLayout constraintLayout7 = (ConstraintLayout) viewInflate10;
                                                            ProductCellBinding productCellBinding = new ProductCellBinding(constraintLayout7, imageView4, imageView5, imageView6, textView18, textView19, textView20, plainView, firstView, secondView, selectedView, verticalView);
                                                            return new WeatherHolder(productCellBinding);
                                                        }
                                                    }
                                                }
                                            } else {
                                                missingViewId = R.id.view1;
                                            }
                                        } else {
                                            missingViewId = R.id.view;
                                        }
                                    } else {
                                        missingViewId = R.id.textTemp;
                                    }
                                } else {
                                    missingViewId = R.id.textRain;
                                }
                            } else {
                                missingViewId = R.id.textDay;
                            }
                        } else {
                            missingViewId = R.id.imageRain;
                        }
                    } else {
                        missingViewId = R.id.imageHeat;
                    }
                } else {
                    missingViewId = R.id.imageCloud;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate10.getResources().getResourceName(missingViewId)));
            }
        }
    }

    // Rethrows checked exceptions (such as date parse failures) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no cast happens and the Throwable
        // is thrown as it is. T is inferred as RuntimeException at the call site, so the caller
        // needs no throws clause.
        throw (T) thrown;
    }
}
