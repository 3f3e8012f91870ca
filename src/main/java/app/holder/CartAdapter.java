/*
 * Drives five different RecyclerView lists from one adapter class, picked by which constructor
 * runs: a farm-crop grid with a header row (mode 0), drone availability days (mode 1), a crop
 * picker capped at five cells (mode 2), cart product rows (mode 3) and a delivery-address list
 * (mode 4, served by the default branches). Each constructor fixes viewType and packs its
 * arguments into the shared untyped fields items, context, callback and extra, plus the named
 * callback fields that row listeners read. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder all switch on viewType, so the holder built for a mode is the one its bind
 * branch casts to. Selection is kept in selectedPosition, and each row's click listeners are built
 * with this adapter and the row position.
 */
package app.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.ToolbarViewHolder;
import address2.AddressClickListener;
import address2.AddressViewHolder;
import app.agri.ui.AgriItemClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import app.cartlist.CartItemViewHolder;
import app.cartlist.QuantityItemClickListener;
import app.cartlist.ShowDropDownClickListener;
import app.crops.ui.ClickHandler;
import app.renmerio.DroneSprayingHandler;
import app.executive.visit.CommonUtils;
import app.listeners.AdapterClickListener;
import app.messaging.EglSurface;
import app.network2.ApiClient;
import app.adapters.CropClickListener;
import app.text.AddressFormatter;
import app.ui.binding.ProductCellBinding;
import app.ui.binding.MiriRoCellBinding;
import app.ui.form.FormHolder;
import app.util2.AppUtils;
import views.ViewFinder;
import droneservice.listeners.DroneServiceHandler;

import com.zallalia.data.model.AddressItem;
import com.zallalia.data.model.CartItemsItem;
import com.zallalia.data.model.CropListBean;
import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.DroneAvailabilityItem;
import com.zallalia.data.model.FarmList;
import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity;
import com.zallalia.ui.droneSpraying.DroneSprayingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import kotlin.math.MathKt;



import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class CartAdapter extends RecyclerView.Adapter {

    // Selects which of the list layouts this adapter instance serves.
    public final int viewType;
    /**
     * Holds an Integer in mode 0, the line handler in mode 3 and an activity otherwise. Only mode 1
     * reads it, cast to Context.
     */
    public final Object context;
    /**
     * The row data: a List in modes 0, 1, 3 and 4, and a CropListBean in mode 2. Every bind branch
     * casts it to the type its mode expects, so a mismatched constructor argument fails with a
     * ClassCastException at bind time.
     */
    public final Object items;
    /**
     * Mode 0 and mode 3 hold a Function2, mode 1 the DroneServiceHandler, mode 2 a Function1, and
     * mode 4 the preselected AddressItem that the address bind compares row ids against.
     */
    public Object callback;
    /**
     * Mode 3 holds a Function2, mode 4 the DroneSprayingHandler, and modes 0 and 2 a Function0. In
     * mode 1 each bind overwrites it with that row's createdAt string, so afterwards it only holds
     * the last bound row's date.
     */
    public Object extra;
    /**
     * -1 means nothing is selected; every constructor except the cart one sets it. Mode 0 compares
     * it with the list index (adapter position minus one), while modes 1, 2 and 4 compare it with
     * the adapter position.
     */
    public int selectedPosition;
    /**
     * The mode's callbacks under the names the row listeners read them by: the chosen day's handler
     * (mode 1), the row's remove action (mode 3), the picked crop's handler and the See All action
     * (mode 2); the farm's check handler (mode 0) is onFarmChecked below.
     */
    public Object onItemSelected;
    public Object onItemClick;
    public Object onCropSelected;
    public Object onSeeAll;

    /** Cart mode: the bookmark state the cell's bookmark toggles (AgriItemClickListener 3), 1 saved. */
    public int state;
    /** Cart mode's bookmark callback (extra), and farm-crop mode's check callback (callback), under
     * the names AgriItemClickListener reads. */
    public Object onBookmarkChanged;
    public Object onFarmChecked;

    /**
     * Cart mode (3): host serves as both context and onItemClick, and extra doubles as
     * onBookmarkChanged.
     */
    public CartAdapter(List items, Function1 host, Function2 callback, Function2 extra) {
        this.viewType = 3;
        this.items = items;
        this.context = host;
        this.callback = callback;
        this.extra = extra;
        this.onItemClick = host;
        this.onBookmarkChanged = extra;
    }

    /**
     * Address mode (4): addressItem is the address to pre-select, matched by id while binding.
     * selectedPosition starts at -1 until a match is found.
     */
    public CartAdapter(DroneSprayingActivity droneSprayingActivity, List list, AddressItem addressItem,
                       DroneSprayingHandler droneSprayingHandler) {
        this.viewType = 4;
        this.context = droneSprayingActivity;
        this.items = list;
        this.callback = addressItem;
        this.extra = droneSprayingHandler;
        this.selectedPosition = -1;
    }

    /**
     * Crop picker mode (2): callback becomes onCropSelected and owner becomes onSeeAll, the See
     * All cell's action.
     */
    public CartAdapter(androidx.appcompat.app.AppCompatActivity activity, CropListBean cropListBean, Function1 callback,
                       kotlin.jvm.functions.Function0 owner) {
        this.viewType = 2;
        this.context = activity;
        this.items = cropListBean;
        this.callback = callback;
        this.extra = owner;
        this.onCropSelected = callback;
        this.onSeeAll = owner;
        this.selectedPosition = -1;
    }

    /**
     * Farm-crop mode (0): value is only stored in context, and callback doubles as onFarmChecked.
     */
    public CartAdapter(Integer value, List list, Function2 callback, kotlin.jvm.functions.Function0 owner) {
        this.viewType = 0;
        this.context = value;
        this.items = list;
        this.callback = callback;
        this.onFarmChecked = callback;
        this.extra = owner;
        this.selectedPosition = -1;
    }

    /**
     * Drone availability mode (1): the activity is the Context used for inflation and colours, and
     * the handler doubles as onItemSelected.
     */
    public CartAdapter(ExDroneServiceActivity exDroneServiceActivity, ArrayList arrayList,
                       DroneServiceHandler droneServiceHandler) {
        this.viewType = 1;
        this.context = exDroneServiceActivity;
        this.items = arrayList;
        this.callback = droneServiceHandler;
        this.onItemSelected = droneServiceHandler;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                // One extra row for the header.
                return ((List) this.items).size() + 1;
            case 1:
                return ((List) this.items).size();
            case 2:
                CropListBean cropListBean = (CropListBean) this.items;
                List<CropsItem> crops = cropListBean.getCrops();
                Integer cropCount = crops != null ? Integer.valueOf(crops.size()) : null;
                // At most four crops plus a "See All" cell.
                if (cropCount != null && cropCount.intValue() > 4) {
                    return 5;
                }
                // Worked through: 7 crops give 5 rows, 3 crops give 3 rows, and a null crop list
                // gives 0.
                return crops != null ? crops.size() : 0;
            case 3:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    /**
     * Only mode 0 has two row types: 0 for the header at position 0 and 1 for every farm row.
     * Every other mode uses the base adapter's single type 0.
     */
    @Override
    public final int getItemViewType(int position) {
        switch (this.viewType) {
            case 0:
                if (position == 0) {
                    return 0;
                }
                return 1;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Each mode's branch fills its own holder type and attaches listeners that receive this
     * adapter and the row position. The listener classes take a trailing int, which picks which of
     * their behaviours that listener runs.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                Context context = holder.itemView.getContext();
                // The header row binds no data, only its click listener.
                if (getItemViewType(position) == 0) {
                    LanguageSelectHolder headerHolder = (LanguageSelectHolder) holder;
                    holder.itemView.setOnClickListener(new HeaderClickListener(0, this));
                    return;
                }
                ItemHolder itemHolder = (ItemHolder) holder;
                List list = (List) this.items;
                // The header takes adapter row 0, so farms are shifted by one: adapter position 3
                // shows farm index 2.
                int index = position - 1;
                FarmList farmList = (FarmList) list.get(index);
                String image = ((FarmList) list.get(index)).getImage();
                boolean noImage = image == null || image.length() == 0;
                MiriRoCellBinding miriRoCellBinding = itemHolder.binding;
                // Null or empty image paths skip loading. Others load from ApiClient.baseUrl with
                // GIF animation off, full disk caching and plant_icon as the placeholder.
                if (!noImage) {
                    RequestManager requestManager = Glide.with(context);
                    ((RequestBuilder) AppUtils.buildRequest(ApiClient.baseUrl, ((FarmList) list.get(index)).getImage(), requestManager)
                            .apply(new com.bumptech.glide.request.RequestOptions().set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, Boolean.TRUE).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                            .placeholder(R.drawable.plant_icon)).into(miriRoCellBinding.imageView);
                }
                // The checkbox listener gets the adapter position, not the list index, along with
                // the farm and the binding.
                miriRoCellBinding.checkBox.setOnClickListener(new AgriItemClickListener(this, position, farmList, miriRoCellBinding, 2));
                // Visibility 0 shows the check mark and 4 hides it while keeping its layout space.
                if (this.selectedPosition == index) {
                    miriRoCellBinding.imageCheck.setVisibility(0);
                } else {
                    miriRoCellBinding.imageCheck.setVisibility(4);
                }
                miriRoCellBinding.textProduct.setText(((FarmList) list.get(index)).getCropName());
                return;
            }
            case 1: {
                ToolbarViewHolder toolbarViewHolder = (ToolbarViewHolder) holder;
                List list = (List) this.items;
                String createdAt = ((DroneAvailabilityItem) list.get(position)).getCreatedAt();
                // Stored so the weekday step below reads the same string back from the field.
                this.extra = createdAt;
                n4_2 n4Binding = toolbarViewHolder.binding;
                TextView textView = (TextView) n4Binding.g;
                // For a yyyy-MM-dd prefix, characters 8 and 9 are the day of month. A null
                // createdAt leaves the text null.
                String dayOfMonth = createdAt != null ? createdAt.substring(8, 10) : null;
                textView.setText(dayOfMonth);
                TextView textView2 = (TextView) n4Binding.h;
                String storedDate = (String) this.extra;
                // The first ten characters form the date part. It is passed with the input pattern
                // yyyy-MM-dd and the output pattern EEE, and any non-null result is upper-cased.
                String datePart = storedDate != null ? storedDate.substring(0, 10) : null;
                String weekday = com.bumptech.glide.d_2.t(0, datePart, "yyyy-MM-dd", "EEE");
                String weekdayUpper = null;
                if (weekday != null) {
                    weekdayUpper = weekday.toUpperCase();
                }
                textView2.setText(weekdayUpper);
                ((TextView) n4Binding.d).setText(((DroneAvailabilityItem) list.get(position)).getAvailableArea() + " acres Available");
                // Only an explicit FALSE gives the pink background. TRUE and null both give green.
                if (Objects.equals(((DroneAvailabilityItem) list.get(position)).isGrater(), Boolean.FALSE)) {
                    ((ConstraintLayout) n4Binding.e).setBackgroundColor(((Context) this.context).getResources().getColor(R.color.pink10));
                } else {
                    ((ConstraintLayout) n4Binding.e).setBackgroundColor(((Context) this.context).getResources().getColor(R.color.green10));
                }
                if (this.selectedPosition == position) {
                    ((ImageView) n4Binding.f).setVisibility(0);
                } else {
                    ((ImageView) n4Binding.f).setVisibility(4);
                }
                // The whole row is the tap target for choosing this day.
                toolbarViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, position, 9));
                return;
            }
            case 2: {
                FormHolder formHolder = (FormHolder) holder;
                Context context2 = formHolder.itemView.getContext();
                MiriRoCellBinding miriRoCellBinding2 = formHolder.binding;
                CropListBean cropListBean = (CropListBean) this.items;
                Collection<CropsItem> crops = cropListBean.getCrops();
                // With a null or empty crop list, this branch sets no text, image or listener on
                // the cell.
                if (crops != null && !crops.isEmpty()) {
                    // The See All cell exists only when there are more than four crops, matching
                    // the five-row cap in getItemCount.
                    if (cropListBean.getCrops().size() > 4) {
                        if (formHolder.getAbsoluteAdapterPosition() == 4) {
                            miriRoCellBinding2.textCount.setVisibility(0);
                            // The badge shows the total minus the four crops on screen: a total of
                            // 12 shows "+ 8", and a null total shows "+ null".
                            Integer totalCount = cropListBean.getTotalCount();
                            miriRoCellBinding2.textCount.setText("+ " + String.valueOf(totalCount != null
                                    ? Integer.valueOf(totalCount.intValue() - 4) : null));
                            miriRoCellBinding2.textProduct.setText("See All");
                        } else {
                            // Visibility 8 removes the count badge entirely from normal crop
                            // cells, which may be recycled from a See All cell.
                            miriRoCellBinding2.textCount.setVisibility(8);
                            miriRoCellBinding2.textProduct.setText(((CropsItem) cropListBean.getCrops().get(position)).getName());
                            RequestManager requestManager = Glide.with(context2);
                            String baseUrl = ApiClient.baseUrl;
                            String image = ((CropsItem) cropListBean.getCrops().get(position)).getImage();
                            ((RequestBuilder) requestManager.load(baseUrl + image).placeholder(R.drawable.plant_icon)).into(miriRoCellBinding2.imageView);
                        }
                    } else {
                        miriRoCellBinding2.textProduct.setText(((CropsItem) cropListBean.getCrops().get(position)).getName());
                        RequestManager requestManager = Glide.with(context2);
                        String baseUrl = ApiClient.baseUrl;
                        String image = ((CropsItem) cropListBean.getCrops().get(position)).getImage();
                        ((RequestBuilder) requestManager.load(baseUrl + image).placeholder(R.drawable.plant_icon)).into(miriRoCellBinding2.imageView);
                    }
                    // The listener gets the holder and context as well as the position, so it can
                    // act on this exact cell.
                    miriRoCellBinding2.checkBox.setOnClickListener(new CropClickListener(this, formHolder, miriRoCellBinding2, context2, position, 1));
                    Resources resources;
                    int colorRes;
                    // The selected crop shows the check mark and the checkbox colour, and others
                    // use the unselected colour. This also runs for the See All cell at position
                    // 4.
                    if (position == this.selectedPosition) {
                        miriRoCellBinding2.imageCheck.setVisibility(0);
                        resources = context2.getResources();
                        colorRes = R.color.checkbox;
                    } else {
                        miriRoCellBinding2.imageCheck.setVisibility(4);
                        resources = context2.getResources();
                        colorRes = R.color.unselected;
                    }
                    miriRoCellBinding2.textProduct.setTextColor(resources.getColor(colorRes));
                }
                return;
            }
            case 3: {
                CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) holder;
                // The Kotlin Ref holders let the listeners made below share the same context,
                // quantity list and max weight objects with this bind.
                Ref.ObjectRef contextRef = new Ref.ObjectRef();
                contextRef.element = cartItemViewHolder.itemView.getContext();
                Ref.ObjectRef quantitiesRef = new Ref.ObjectRef();
                // The quantity dropdown always offers 1 to 10.
                quantitiesRef.element = java.util.Arrays.asList(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
                Ref.IntRef maxWeightRef = new Ref.IntRef();
                List list = (List) this.items;
                String maxWeight = ((CartItemsItem) list.get(position)).getMaxWeight();
                // maxWeight is parsed as a decimal and rounded, so "2.6" becomes 3 and null
                // becomes 0. A non-numeric string makes parseDouble throw during bind.
                maxWeightRef.element = maxWeight != null ? MathKt.roundToInt(Double.parseDouble(maxWeight)) : 0;
                RequestManager requestManager = Glide.with((Context) contextRef.element);
                // Unlike the other modes, cart images take their base URL from the stored
                // "base_image_url" preference.
                RequestBuilder request = AppUtils.buildRequest(app.common.PreferencesHelper.createHelper((Context) contextRef.element).getString("base_image_url"),
                        ((CartItemsItem) list.get(position)).getImage(), requestManager);
                ProductCellBinding binding = cartItemViewHolder.binding;
                request.into((ImageView) binding.imageProduct);
                ((TextView) binding.textOffer).setText(((CartItemsItem) list.get(position)).getName());
                CommonUtils.setConcatText("Size : ", ((CartItemsItem) list.get(position)).getVariantName(), (TextView) binding.textQuantity);
                ((AutoCompleteTextView) binding.inputQuantity).setText(String.valueOf(((CartItemsItem) list.get(position)).getQuantity()));
                CommonUtils.setConcatText("₹ ", ((CartItemsItem) list.get(position)).getPrice(), (TextView) binding.textPrice);
                CommonUtils.setConcatText("₹ ", ((CartItemsItem) list.get(position)).getMrp(), (TextView) binding.textView);
                TextView mrpText = (TextView) binding.textView;
                // Strike through the MRP.
                mrpText.setPaintFlags(mrpText.getPaintFlags() | 16);
                ((TextView) binding.imageFavourite).setOnClickListener(new AdapterClickListener(this, position, 21));
                // Each bind builds a new dropdown adapter over the shared 1 to 10 list, using the
                // layout_spinner_item cell.
                ArrayAdapter adapter = new ArrayAdapter<>((Context) contextRef.element, R.layout.layout_spinner_item,
                        (List) quantitiesRef.element);
                ((AutoCompleteTextView) binding.inputQuantity).setAdapter(adapter);
                ((AutoCompleteTextView) binding.inputQuantity).setOnClickListener(new ShowDropDownClickListener(binding, 0));
                ((AutoCompleteTextView) binding.inputQuantity).setSelection(0);
                ((AutoCompleteTextView) binding.inputQuantity).setOnItemClickListener(new QuantityItemClickListener(quantitiesRef, maxWeightRef, this, position, contextRef, binding));
                ((ImageView) binding.imageProduct).setOnClickListener(new ClickHandler(contextRef, this, position, 12));
                ((ImageView) binding.imageCheck).setOnClickListener(new AgriItemClickListener(contextRef, this, binding, position, 3));
                return;
            }
            default: {
                AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
                // The preselected address lives in callback. With none, the id is null and only a
                // row whose id is also null matches.
                AddressItem addressItem = (AddressItem) this.callback;
                Object id = addressItem != null ? addressItem.getId() : null;
                List list2 = (List) this.items;
                // A match marks this row selected. Nothing here clears selectedPosition when no
                // row matches.
                if (Objects.equals(id, ((AddressItem) list2.get(position)).getId())) {
                    this.selectedPosition = position;
                }
                n4_2 n4Binding2 = addressViewHolder.binding;
                ((RadioButton) n4Binding2.e).setChecked(this.selectedPosition == position);
                ((TextView) n4Binding2.h).setText(((AddressItem) list2.get(position)).getAddress1());
                ((TextView) n4Binding2.g)
                        .setText(((AddressItem) list2.get(position)).getPhoneCode() + ((AddressItem) list2.get(position)).getPhone());
                String address2 = ((AddressItem) list2.get(position)).getAddress2();
                TextView addressText;
                String fullAddress;
                // With no address2, the line is built from address1, city and district separated
                // by commas, then state, "-", pincode and country through the two helpers. A
                // non-empty address2 is shown as it is.
                if (address2 == null || address2.length() == 0) {
                    addressText = (TextView) n4Binding2.d;
                    String address1 = ((AddressItem) list2.get(position)).getAddress1();
                    String city = ((AddressItem) list2.get(position)).getCity();
                    String district = ((AddressItem) list2.get(position)).getDistrict();
                    String state = ((AddressItem) list2.get(position)).getState();
                    String pincode = ((AddressItem) list2.get(position)).getPincode();
                    String country = ((AddressItem) list2.get(position)).getCountry();
                    StringBuilder builder = new StringBuilder();
                    builder.append(address1);
                    builder.append(",");
                    builder.append(city);
                    builder.append(",");
                    builder.append(district);
                    CommonUtils.appendAll(builder, ",", state, "-", pincode);
                    fullAddress = AddressFormatter.appendAndBuild(builder, ",", country);
                } else {
                    addressText = (TextView) n4Binding2.d;
                    fullAddress = ((AddressItem) list2.get(position)).getAddress2();
                }
                addressText.setText(fullAddress);
                ((RadioButton) n4Binding2.e).setOnClickListener(new AddressClickListener(this, position, 0));
                addressViewHolder.itemView.setOnClickListener(new AddressClickListener(this, position, 1));
                ((TextView) n4Binding2.f).setOnClickListener(new AddressClickListener(this, position, 2));
                return;
            }
        }
    }

    /**
     * Only mode 0 looks at itemType. Every other mode builds one holder kind for all rows.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        switch (this.viewType) {
            case 0:
                if (itemType == 0) {
                    return new LanguageSelectHolder(
                            EglSurface.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
                }
                MiriRoCellBinding inflateBgCell = MiriRoCellBinding.inflateBgCell(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new ItemHolder(inflateBgCell);
            case 1:
                // Mode 1 inflates with the stored activity, while the other modes use the parent's
                // context.
                View inflate = LayoutInflater.from((Context) this.context).inflate(R.layout.layout_crop_date_items, viewGroup, false);
                // missingId always holds the id about to be looked up, so the exception names the
                // first view not found. If imageCheck is absent, the message names imageCheck.
                int missingId = R.id.cardLay;
                CardView cardView = (CardView) ViewFinder.find(R.id.cardLay, inflate);
                if (cardView != null) {
                    missingId = R.id.constraint;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(R.id.constraint, inflate);
                    if (constraintLayout != null) {
                        missingId = R.id.imageCheck;
                        ImageView imageView = (ImageView) ViewFinder.find(R.id.imageCheck, inflate);
                        if (imageView != null) {
                            missingId = R.id.testAcres;
                            TextView acresText = (TextView) ViewFinder.find(R.id.testAcres, inflate);
                            if (acresText != null) {
                                missingId = R.id.textDate;
                                TextView dateText = (TextView) ViewFinder.find(R.id.textDate, inflate);
                                if (dateText != null) {
                                    missingId = R.id.textDay;
                                    TextView dayText = (TextView) ViewFinder.find(R.id.textDay, inflate);
                                    if (dayText != null) {
                                        return new ToolbarViewHolder(
                                                new n4_2((ConstraintLayout) inflate, cardView, constraintLayout, imageView, acresText,
                                                        dateText, dayText, 9));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child view is absent from the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 2:
                MiriRoCellBinding inflateBottom = MiriRoCellBinding.inflateBottom(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new FormHolder(inflateBottom);
            case 3:
                ProductCellBinding inflateCartCell = ProductCellBinding.inflateCartCell(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new CartItemViewHolder(inflateCartCell);
            default:
                // The default branch builds the address row holder for mode 4.
                n4_2 addressBinding = n4_2.o(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new AddressViewHolder(addressBinding);
        }
    }
}
