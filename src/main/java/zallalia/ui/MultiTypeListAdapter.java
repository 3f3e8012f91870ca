/*
 * Binds one of eleven kinds of list row to a RecyclerView. The kind is chosen once, by the
 * viewType given to the constructor, and not by the per-position view type that RecyclerView
 * passes in. The constructor keeps the caller's list, and getItemCount sizes the rows from it.
 * onCreateViewHolder inflates the layout and builds the binding and holder for that kind.
 * onBindViewHolder casts the holder and the item at each position to the matching classes and
 * fills in text, images and click listeners. Create and bind branch on the same viewType, so the
 * holder classes they produce and expect must stay paired, and any value other than 0 to 9 takes
 * the order-summary path in both.
 */
package zallalia.ui;

import app.common.PreferencesHelper;

import app.util2.AppUtils;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.CropMatricesHolder;
import app.holder.ProfileHolder;
import app.holder.SalesMatricesHolder;
import app.ui.holder.ViewBindingHolder;
import app.adapter.ActionViewHolder;
import category.CategoryViewHolder;
import app.crops.ui.ClickHandler;
import app.executive.visit.CommonUtils;
import app.checkout.PriceSummary;
import app.brimevel.Summary;
import address2.SubRowViewHolder;
import app.drone.orders.OrderSummaryViewHolder;
import app.drone.checkout.PaymentSummary;
import app.orderdetail.OrderSummaryRow;
import app.order.ui.TrackingHolder;
import app.shipping.ItemViewHolder;
import app.ui.binding.LabourItemBinding;
import app.ui.binding.CartItemBinding;
import app.ui.binding.OrderProductCellBinding;
import app.ui.binding.MiriRoCellBinding;
import app.ui.binding.CellItemBinding;
import app.chat3.CropItemBinding;
import app.actions.HeaderItemBinding;
import app.ui.binding.ChipBinding;
import app.network2.ApiClient;

import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.CropMatriceItem;
import com.zallalia.data.model.DutiesItem;
import com.zallalia.data.model.FarmList;
import com.zallalia.data.model.MatriceItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import views.ViewFinder;

/**
 * Each instance shows a single row kind for its whole life. getItemViewType is not overridden, so
 * RecyclerView's default of 0 reaches onCreateViewHolder, which ignores it and switches on the
 * field instead.
 */
public final class MultiTypeListAdapter extends RecyclerView.Adapter {

    /**
     * Selects the branch in every method. By element class: 0 FarmList, 1 CropMatriceItem, 2
     * DutiesItem, 3 MatriceItem, 4 CharSequence, 5 String paths, 6 CategoryItem, 7 PriceSummary, 8
     * PaymentSummary, 9 Summary, and any other value OrderSummaryRow.
     */
    public final int viewType;
    /**
     * Raw list whose element class depends on viewType and is never checked here. A list of the
     * wrong element class is accepted at construction and only fails with ClassCastException when
     * a row is bound. The field holds the caller's list object itself, so later changes to that
     * list are what bind reads.
     */
    public final ArrayList items;

    /**
     * All branches do the same null check and assignment, and only the parameter name placed in
     * the failure message differs. viewType is stored before the check, so a null list fails at
     * once, naming that parameter.
     */
    public MultiTypeListAdapter(ArrayList list, int viewType) {
        this.viewType = viewType;
        int type = this.viewType;
        if (type == 0) {
            Intrinsics.checkNotNullParameter(list, "cropList");
            this.items = list;
        } else if (type == 1) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.items = list;
        } else if (type == 2) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.items = list;
        } else if (type == 3) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.items = list;
        } else if (type == 4) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.items = list;
        } else if (type == 5) {
            Intrinsics.checkNotNullParameter(list, "imagePath");
            this.items = list;
        } else if (type == 6) {
            Intrinsics.checkNotNullParameter(list, "categoryList");
            this.items = list;
        } else if (type == 7) {
            Intrinsics.checkNotNullParameter(list, "summaryList");
            this.items = list;
        } else if (type == 8) {
            Intrinsics.checkNotNullParameter(list, "summaryList");
            this.items = list;
        } else if (type == 9) {
            Intrinsics.checkNotNullParameter(list, "summaryList");
            this.items = list;
        } else if (type == 10) {
            Intrinsics.checkNotNullParameter(list, "summaryList");
            this.items = list;
        } else {
            // Values above 10 and negative values land here, in line with the catch-all
            // order-summary branches of bind and create.
            Intrinsics.checkNotNullParameter(list, "cropList");
            this.items = list;
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size for every kind except 5. An empty list gives zero
        // rows, or one row for kind 5.
        int type = this.viewType;
        if (type == 0) {
            return this.items.size();
        }
        if (type == 1) {
            return this.items.size();
        }
        if (type == 2) {
            return this.items.size();
        }
        if (type == 3) {
            return this.items.size();
        }
        if (type == 4) {
            return this.items.size();
        }
        if (type == 5) {
            // Kind 5 adds one trailing row. For example, three image paths give four rows:
            // positions 0 to 2 show the paths, and position 3 is the extra row handled at the end
            // of bind.
            return this.items.size() + 1;
        }
        if (type == 6) {
            return this.items.size();
        }
        if (type == 7) {
            return this.items.size();
        }
        if (type == 8) {
            return this.items.size();
        }
        // Both sides of this ternary return the plain size, so kind 9, kind 10 and every other
        // value count rows the same way.
        return type == 9 ? this.items.size() : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any Throwable raised while binding is caught here and thrown again unchanged through
        // rethrow. This includes ParseException from the HH:mm parse in kind 2 and
        // NumberFormatException from its distance parse.
        try {
            int type = this.viewType;
            // value is a shared scratch slot that kinds 1, 3 and 5 reuse for their last nullable
            // read. Being local, it starts as null on every bind, so nothing leaks from one
            // position to the next.
            Object value = null;
            boolean hasName = false;
            // Fallback text for the last count of kind 1 when the item or its targeted revenue
            // count is null.
            Object defaultCount = "0";
            if (type == 0) {
                // This cast matches the CropViewHolder that onCreateViewHolder returns for kind 0.
                // Any other holder class here would throw ClassCastException.
                CropViewHolder cropViewHolder = (CropViewHolder) holder;
                Intrinsics.checkNotNullParameter(cropViewHolder, "holder");
                // The Glide request is scoped to the row's own context. m1_2.u receives
                // ApiClient.baseUrl, the item's image, this request manager and the plant_icon
                // drawable, and its result is cast to RequestBuilder and loaded into the cell's
                // imageView.
                RequestManager requestManager = Glide.with(cropViewHolder.itemView.getContext());
                ((RequestBuilder) m1_2.u(ApiClient.baseUrl, ((FarmList) this.items.get(position)).getImage(), requestManager, R.drawable.plant_icon)).into(cropViewHolder.binding.imageView);
                MiriRoCellBinding miriRoCellBinding = cropViewHolder.binding;
                // The crop name is set even when it is null. The visibility check below then
                // decides whether the text view takes any space at all.
                miriRoCellBinding.textProduct.setText(((FarmList) this.items.get(position)).getCropName());
                TextView productText = miriRoCellBinding.textProduct;
                if (((FarmList) this.items.get(position)).getCropName() != null) {
                    hasName = true;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a null crop name collapses the text
                // view instead of leaving an empty gap.
                productText.setVisibility(hasName ? 0 : 8);
                View checkView = miriRoCellBinding.imageCheck;
                Intrinsics.checkNotNullExpressionValue(checkView, "holder.binding.imageCheck");
                Integer isActive = ((FarmList) this.items.get(position)).isActive();
                // The check mark shows only when isActive is exactly 1. A null, 0 or any other
                // value hides it with View.GONE.
                checkView.setVisibility(isActive != null && isActive.intValue() == 1 ? 0 : 8);
                // Each bind attaches a fresh ActivityLauncher built with 0. Neither the position
                // nor the item is passed to it.
                cropViewHolder.itemView.setOnClickListener(new ActivityLauncher(0));
            } else if (type == 1) {
                CropMatricesHolder cropMatricesHolder = (CropMatricesHolder) holder;
                Intrinsics.checkNotNullParameter(cropMatricesHolder, "holder");
                // Kind 1 writes nine counts into the holder's binding fields, whose names do not
                // match the values they receive. Each count is read from the item at position,
                // with "0" used when the item or the count is null, and String.valueOf turns it
                // into text: a visits count of 12 shows "12".
                TextView visitsText = (TextView) cropMatricesHolder.binding.imgDownload;
                CropMatriceItem cropMatriceItem = (CropMatriceItem) this.items.get(position);
                Object visitsCount = (cropMatriceItem == null || cropMatriceItem.getVisitsCount() == null) ? "0" : ((CropMatriceItem) this.items.get(position)).getVisitsCount();
                visitsText.setText(String.valueOf(visitsCount));
                CropMatriceItem cropMatriceItem2 = (CropMatriceItem) this.items.get(position);
                Object prescriptionCount = (cropMatriceItem2 == null || cropMatriceItem2.getPrescriptionCount() == null) ? "0" : ((CropMatriceItem) this.items.get(position)).getPrescriptionCount();
                String prescriptionText = String.valueOf(prescriptionCount);
                // Each count re-reads the item from the list rather than reusing the first lookup.
                // All reads return the same element, since nothing in bind changes the list.
                cropMatricesHolder.binding.textName.setText(prescriptionText);
                CropMatriceItem cropMatriceItem3 = (CropMatriceItem) this.items.get(position);
                Object conversionCount = (cropMatriceItem3 == null || cropMatriceItem3.getConversionCount() == null) ? "0" : ((CropMatriceItem) this.items.get(position)).getConversionCount();
                String conversionText = String.valueOf(conversionCount);
                cropMatricesHolder.binding.imageAgri.setText(conversionText);
                TextView revenueText = (TextView) cropMatricesHolder.binding.imgArrow;
                CropMatriceItem cropMatriceItem4 = (CropMatriceItem) this.items.get(position);
                Object revenueCount = (cropMatriceItem4 == null || cropMatriceItem4.getRevenueCount() == null) ? "0" : ((CropMatriceItem) this.items.get(position)).getRevenueCount();
                revenueText.setText(String.valueOf(revenueCount));
                TextView targetVisitsText = (TextView) cropMatricesHolder.binding.imageView29;
                CropMatriceItem cropMatriceItem5 = (CropMatriceItem) this.items.get(position);
                Object targetVisitsCount = (cropMatriceItem5 == null || cropMatriceItem5.getTargetVisitsCount() == null) ? "0" : ((CropMatriceItem) this.items.get(position)).getTargetVisitsCount();
                targetVisitsText.setText(String.valueOf(targetVisitsCount));
                TextView targetedPrescriptionText = (TextView) cropMatricesHolder.binding.cardView;
                CropMatriceItem cropMatriceItem6 = (CropMatriceItem) this.items.get(position);
                Object targetedPrescriptionCount = (cropMatriceItem6 == null || cropMatriceItem6.getTargetedPrescriptionCount() == null) ? "0" : ((CropMatriceItem) this.items.get(position)).getTargetedPrescriptionCount();
                targetedPrescriptionText.setText(String.valueOf(targetedPrescriptionCount));
                CropMatriceItem cropMatriceItem7 = (CropMatriceItem) this.items.get(position);
                Object targetedCryogenRevenueCount = (cropMatriceItem7 == null || cropMatriceItem7.getTargetedCryogenRevenueCount() == null) ? "0" : ((CropMatriceItem) this.items.get(position)).getTargetedCryogenRevenueCount();
                String targetedCryogenRevenueText = String.valueOf(targetedCryogenRevenueCount);
                cropMatricesHolder.binding.textDate.setText(targetedCryogenRevenueText);
                TextView targetedConversionText = (TextView) cropMatricesHolder.binding.imageView30;
                CropMatriceItem cropMatriceItem8 = (CropMatriceItem) this.items.get(position);
                Object targetedConversionCount = (cropMatriceItem8 == null || cropMatriceItem8.getTargetedConversionCount() == null) ? "0" : ((CropMatriceItem) this.items.get(position)).getTargetedConversionCount();
                targetedConversionText.setText(String.valueOf(targetedConversionCount));
                TextView targetedRevenueText = (TextView) cropMatricesHolder.binding.imageView33;
                CropMatriceItem cropMatriceItem9 = (CropMatriceItem) this.items.get(position);
                // The last count goes through value and defaultCount instead of a ternary, with
                // the same result: a missing item or count shows "0", otherwise String.valueOf of
                // the count.
                if (!(cropMatriceItem9 == null || cropMatriceItem9.getTargetedRevenueCount() == null)) {
                    value = ((CropMatriceItem) this.items.get(position)).getTargetedRevenueCount();
                }
                if (value != null) {
                    defaultCount = value;
                }
                targetedRevenueText.setText(String.valueOf(defaultCount));
            } else if (type == 2) {
                // Kind 2 holders come from the thirteen-view layout built in onCreateViewHolder
                // and carry a CartItemBinding.
                ProfileHolder profileHolder = (ProfileHolder) holder;
                Intrinsics.checkNotNullParameter(profileHolder, "holder");
                // Rows whose createdAt is null get no text set at all. Every field below,
                // including the end-time label read from updatedAt, is filled only when createdAt
                // exists.
                if (((DutiesItem) this.items.get(position)).getCreatedAt() != null) {
                    CartItemBinding cartItemBinding = profileHolder.binding;
                    ((TextView) cartItemBinding.image).setText(d_2.t(0, String.valueOf(((DutiesItem) this.items.get(position)).getCreatedAt()), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMMM yyyy"));
                    // The date label above converts createdAt through d_2.t, from the millisecond
                    // pattern ending in 'Z' to "dd MMMM yyyy". The visits count shows 0 when null.
                    Integer visitsCount = ((DutiesItem) this.items.get(position)).getVisitsCount();
                    ((TextView) cartItemBinding.extraView).setText(String.valueOf(visitsCount != null ? visitsCount.intValue() : 0));
                    // The pattern "####0.##" keeps at most two decimals, drops trailing zeros and
                    // keeps at least one integer digit. For example, "7.126" shows as "7.13 KM"
                    // and "3.50" as "3.5 KM".
                    Format decimalFormat = new DecimalFormat("####0.##");
                    // Distance is written only when present. A non-numeric string makes
                    // parseDouble throw NumberFormatException, which leaves bind through the catch
                    // at the end.
                    if (((DutiesItem) this.items.get(position)).getDistance() != null) {
                        String distance = ((DutiesItem) this.items.get(position)).getDistance();
                        String format = decimalFormat.format(distance != null ? Double.valueOf(Double.parseDouble(distance)) : null);
                        ((TextView) cartItemBinding.addButton).setText(format + " KM");
                    }
                    TextView spendTimeText = (TextView) cartItemBinding.statusText;
                    // Start and end are reduced to HH:mm text and parsed again with the same
                    // pattern. Both Dates therefore land on the same base day, and only the
                    // difference in clock time is measured, whatever the calendar dates of
                    // createdAt and updatedAt.
                    String startTime = d_2.t(0, String.valueOf(((DutiesItem) this.items.get(position)).getCreatedAt()), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
                    String endTime = d_2.t(0, String.valueOf(((DutiesItem) this.items.get(position)).getUpdatedAt()), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
                    // SimpleDateFormat.parse throws a checked ParseException on text it cannot
                    // read. The surrounding try and rethrow let it escape without a throws clause
                    // on the method.
                    DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                    Date startDate = startTime != null ? simpleDateFormat.parse(startTime) : null;
                    Date endDate = endTime != null ? simpleDateFormat.parse(endTime) : null;
                    long time;
                    // With no end time the duration is 0, shown as "00 hr:00 min". With an end
                    // time but no start time, checkNotNull throws before any text is set.
                    if (endDate != null) {
                        Long start = startDate != null ? Long.valueOf(startDate.getTime()) : null;
                        Intrinsics.checkNotNull(start);
                        time = endDate.getTime() - start;
                    } else {
                        time = 0L;
                    }
                    // A negative difference means the end clock time is earlier than the start, as
                    // when a duty crosses midnight. One day of 86,400,000 ms is added to make it
                    // positive.
                    if (time < 0) {
                        time += 86400000L;
                    }
                    // duration within one day, split into hours and minutes
                    long dayRemainder = time - (int) (time / 86400000) * 86400000;
                    // Example: a 09:05 start and an 11:40 end give 9,300,000 ms, which is 2 hours
                    // and 35 minutes, shown as "02 hr:35 min". A 23:30 start and a 00:15 end give
                    // -83,700,000 ms, which is moved forward one day to 2,700,000 ms and shown as
                    // "00 hr:45 min".
                    int hours = (int) (dayRemainder / 3600000);
                    // Minutes are what is left after the whole hours are removed. With 9,300,000
                    // ms, hours is 2 and minutes is (9,300,000 - 7,200,000) / 60,000 = 35.
                    int minutes = (int) (dayRemainder - 3600000 * hours) / 60000;
                    if (hours < 0) {
                        hours = -hours;
                    }
                    // Values below 10 get a "0" prefix, so 5 becomes "05" and 35 stays "35". Both
                    // parts therefore always show two digits for hours up to 23 and minutes up to
                    // 59.
                    String hoursText = hours < 10 ? CommonUtils.concatInt("0", hours) : String.valueOf(hours);
                    String minutesText = minutes < 10 ? CommonUtils.concatInt("0", minutes) : String.valueOf(minutes);
                    StringBuilder builder;
                    String suffix;
                    if (minutes < 0) {
                        builder = m1_2.p(hoursText);
                        suffix = " hr";
                    } else {
                        // The usual text is built as hours, " hr:", minutes and finally the " min"
                        // suffix, which is appended on the next statement together with the other
                        // branch's " hr".
                        builder = new StringBuilder();
                        builder.append(hoursText);
                        builder.append(" hr:");
                        builder.append(minutesText);
                        suffix = " min";
                    }
                    // After the duration, the start and end labels are filled from createdAt and
                    // updatedAt in the 12-hour "hh:mm a" pattern, which includes the AM/PM marker.
                    spendTimeText.setText(builder.append(suffix).toString());
                    ((TextView) cartItemBinding.trackList).setText(d_2.t(0, String.valueOf(((DutiesItem) this.items.get(position)).getCreatedAt()), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a"));
                    ((TextView) cartItemBinding.sizeText).setText(d_2.t(0, String.valueOf(((DutiesItem) this.items.get(position)).getUpdatedAt()), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a"));
                }
            } else if (type == 3) {
                // Kind 3 reads MatriceItem text values and writes eight of them into the holder's
                // binding fields, each guarded against a null item at that position.
                SalesMatricesHolder salesMatricesHolder = (SalesMatricesHolder) holder;
                Intrinsics.checkNotNullParameter(salesMatricesHolder, "holder");
                ((TextView) salesMatricesHolder.binding.checkBox).setText(this.items.get(position) != null ? ((MatriceItem) this.items.get(position)).getTargetOrderCount() : null);
                // Unlike kind 1, there is no "0" fallback here. A null item or value passes null
                // to setText, which a TextView shows as empty text.
                TextView orderAchievedText = salesMatricesHolder.binding.txtStatus;
                MatriceItem matriceItem = (MatriceItem) this.items.get(position);
                orderAchievedText.setText(matriceItem != null ? matriceItem.getOrderAchieveCount() : null);
                ((TextView) salesMatricesHolder.binding.imageView).setText(this.items.get(position) != null ? ((MatriceItem) this.items.get(position)).getTargetRevenueCount() : null);
                ((TextView) salesMatricesHolder.binding.toolbar).setText(this.items.get(position) != null ? ((MatriceItem) this.items.get(position)).getRevenueAchieveCount() : null);
                // Each value is again read fresh from the list inside its own null check, so a
                // null element leaves every one of the eight fields empty.
                salesMatricesHolder.binding.textView46.setText(this.items.get(position) != null ? ((MatriceItem) this.items.get(position)).getTargetCryogenRevenueCount() : null);
                salesMatricesHolder.binding.nameView.setText(this.items.get(position) != null ? ((MatriceItem) this.items.get(position)).getCryogenRevenueAchieveCount() : null);
                salesMatricesHolder.binding.qtyView.setText(this.items.get(position) != null ? ((MatriceItem) this.items.get(position)).getTargetAverageOrderValueCount() : null);
                TextView averageAchievedText = salesMatricesHolder.binding.titleText;
                MatriceItem matriceItem2 = (MatriceItem) this.items.get(position);
                // value stays null unless both the item and its average achieved count exist. The
                // cast to String on the next line lets that null through to setText.
                if (!(matriceItem2 == null || matriceItem2.getAverageOrderValueAchieveCount() == null)) {
                    value = ((MatriceItem) this.items.get(position)).getAverageOrderValueAchieveCount();
                }
                averageAchievedText.setText((String) value);
            } else if (type == 4) {
                // Kind 4 items are the CharSequence values themselves, each placed into the row's
                // EditText. This adapter attaches no listener, so typing in the field does not
                // change the list.
                ViewBindingHolder viewBindingHolder = (ViewBindingHolder) holder;
                Intrinsics.checkNotNullParameter(viewBindingHolder, "holder");
                ((EditText) viewBindingHolder.binding.childView).setText((CharSequence) this.items.get(position));
            } else if (type != 5) {
                if (type == 6) {
                    // Kind 6 keeps the context in a Ref.ObjectRef so that the same reference can
                    // be handed to ClickHandler, along with this adapter, the position and 13.
                    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                    Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
                    Ref.ObjectRef contextRef = new Ref.ObjectRef();
                    Context context = categoryViewHolder.itemView.getContext();
                    contextRef.element = context;
                    RequestManager requestManager = Glide.with(context);
                    Intrinsics.checkNotNullExpressionValue(contextRef.element, "context");
                    // The image base comes from the stored "base_image_url" preference instead of
                    // ApiClient.baseUrl as in kind 0, with ic_all passed as the drawable. The
                    // result of m1_2.u goes straight into the category image.
                    m1_2.u(PreferencesHelper.createHelper((Context) contextRef.element).getString("base_image_url"), ((CategoryItem) this.items.get(position)).getImage(), requestManager, R.drawable.ic_all).into(categoryViewHolder.binding.image);
                    categoryViewHolder.binding.text.setText(((CategoryItem) this.items.get(position)).getName());
                    // A new ClickHandler is built on every bind, so a recycled row always carries
                    // the position it was last bound to.
                    categoryViewHolder.itemView.setOnClickListener(new ClickHandler(contextRef, this, position, 13));
                } else if (type == 7) {
                    // Kinds 7 to 9 and the catch-all all fill a label and a value in the same
                    // summary row. They differ in item class and in which position skips the price
                    // prefix.
                    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                    Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
                    itemViewHolder.itemView.getContext();
                    HeaderItemBinding headerItemBinding = itemViewHolder.binding;
                    ((TextView) headerItemBinding.labelText).setText(((PriceSummary) this.items.get(position)).name);
                    TextView priceText = (TextView) headerItemBinding.valueText;
                    String price = ((PriceSummary) this.items.get(position)).price;
                    if (!(position == 3)) {
                        price = AppUtils.concatTwoStrings("\u20b9 ", price);
                    }
                    priceText.setText(price);
                } else if (type == 8) {
                    // Kind 8 shows the PaymentSummary name and price exactly as stored, with no
                    // prefix at any position.
                    SubRowViewHolder subRowViewHolder = (SubRowViewHolder) holder;
                    Intrinsics.checkNotNullParameter(subRowViewHolder, "holder");
                    subRowViewHolder.itemView.getContext();
                    HeaderItemBinding headerItemBinding2 = subRowViewHolder.binding;
                    ((TextView) headerItemBinding2.labelText).setText(((PaymentSummary) this.items.get(position)).name);
                    ((TextView) headerItemBinding2.valueText).setText(((PaymentSummary) this.items.get(position)).price);
                } else if (type != 9) {
                    // Kind 10 and any value outside 0 to 9 reach this branch. The items must be
                    // OrderSummaryRow and the holder a TrackingHolder, matching the catch-all in
                    // onCreateViewHolder.
                    TrackingHolder trackingHolder = (TrackingHolder) holder;
                    Intrinsics.checkNotNullParameter(trackingHolder, "holder");
                    trackingHolder.itemView.getContext();
                    HeaderItemBinding headerItemBinding3 = trackingHolder.binding;
                    ((TextView) headerItemBinding3.labelText).setText(((OrderSummaryRow) this.items.get(position)).name);
                    TextView priceText = (TextView) headerItemBinding3.valueText;
                    String price = ((OrderSummaryRow) this.items.get(position)).price;
                    // As in kind 7, only position 3 keeps its price bare, and every other row's
                    // value gets the prefix.
                    if (!(position == 3)) {
                        price = AppUtils.concatTwoStrings("\u20b9 ", price);
                    }
                    priceText.setText(price);
                } else {
                    // Kind 9 holds Summary items and skips the prefix at position 4 instead of 3.
                    // In a five-row list, for example, only the last row's value appears without
                    // it.
                    OrderSummaryViewHolder orderSummaryViewHolder = (OrderSummaryViewHolder) holder;
                    Intrinsics.checkNotNullParameter(orderSummaryViewHolder, "holder");
                    orderSummaryViewHolder.itemView.getContext();
                    HeaderItemBinding headerItemBinding4 = orderSummaryViewHolder.binding;
                    ((TextView) headerItemBinding4.labelText).setText(((Summary) this.items.get(position)).name);
                    TextView priceText = (TextView) headerItemBinding4.valueText;
                    String price = ((Summary) this.items.get(position)).price;
                    if (!(position == 4)) {
                        price = AppUtils.concatTwoStrings("\u20b9 ", price);
                    }
                    priceText.setText(price);
                }
            } else {
                // Kind 5 binds image paths. Position runs one past the list's last index because
                // getItemCount adds a row.
                ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
                Intrinsics.checkNotNullParameter(actionViewHolder, "holder");
                actionViewHolder.itemView.getContext();
                // the extra position after the last image shows no image
                if (position >= 0 && position <= CollectionsKt.getLastIndex(this.items)) {
                    // Outside the valid index range value keeps its null start, so the extra row
                    // never calls get and cannot throw IndexOutOfBoundsException.
                    value = this.items.get(position);
                }
                String imagePath = (String) value;
                // A null element at a valid position is handled like the extra row: setImageURI is
                // not called. Any non-null path is parsed with Uri.parse and shown.
                if (imagePath != null) {
                    ((ImageView) actionViewHolder.binding.imageView).setImageURI(Uri.parse(imagePath));
                }
            }
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw never completes. It lets the compiler accept
            // the catch block, and callers see the original exception class rather than a wrapper.
            throw rethrow(throwable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // RecyclerView's viewType argument is ignored. The layout depends only on the adapter's
        // own viewType, so every holder one adapter creates is of the same class, which bind then
        // casts back.
        int type = this.viewType;
        // Kinds 0 and 7 onward use inflate helpers on their binding classes. Kinds 1 to 6 inflate
        // a layout resource through m1_2.f and look up each required child view themselves.
        if (type == 0) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            MiriRoCellBinding miriRoCellBinding = MiriRoCellBinding.inflateBgCell(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new CropViewHolder(miriRoCellBinding);
        }
        if (type == 1) {
            // Kind 1 looks up nineteen child views in a fixed order. Before each lookup, missingId
            // is set to that view's id, so when ViewFinder.find returns null, the exception below
            // names the first view that was not found.
            View view = m1_2.f(viewGroup, "parent", R.layout.layour_ex_crop_matrices, viewGroup, false);
            int missingId = R.id.cropMatricesLay;
            // Each result is cast to its widget class before the null test, so a view of the wrong
            // class throws ClassCastException here instead of the missing-view exception.
            CardView cropMatricesLay = (CardView) ViewFinder.find(R.id.cropMatricesLay, view);
            if (cropMatricesLay != null) {
                missingId = R.id.textConversion;
                TextView textConversion = (TextView) ViewFinder.find(R.id.textConversion, view);
                if (textConversion != null) {
                    missingId = R.id.textCryogenRevenue;
                    TextView textCryogenRevenue = (TextView) ViewFinder.find(R.id.textCryogenRevenue, view);
                    if (textCryogenRevenue != null) {
                        missingId = R.id.textPrescription;
                        TextView textPrescription = (TextView) ViewFinder.find(R.id.textPrescription, view);
                        if (textPrescription != null) {
                            missingId = R.id.textTargetPrescription;
                            TextView textTargetPrescription = (TextView) ViewFinder.find(R.id.textTargetPrescription, view);
                            if (textTargetPrescription != null) {
                                missingId = R.id.textTargetVisit;
                                TextView textTargetVisit = (TextView) ViewFinder.find(R.id.textTargetVisit, view);
                                if (textTargetVisit != null) {
                                    missingId = R.id.textTargetedConversions;
                                    TextView textTargetedConversions = (TextView) ViewFinder.find(R.id.textTargetedConversions, view);
                                    if (textTargetedConversions != null) {
                                        missingId = R.id.textTargetedRevenue;
                                        TextView textTargetedRevenue = (TextView) ViewFinder.find(R.id.textTargetedRevenue, view);
                                        if (textTargetedRevenue != null) {
                                            missingId = R.id.textTotalRevenue;
                                            TextView textTotalRevenue = (TextView) ViewFinder.find(R.id.textTotalRevenue, view);
                                            if (textTotalRevenue != null) {
                                                missingId = R.id.textTotalVisit;
                                                TextView textTotalVisit = (TextView) ViewFinder.find(R.id.textTotalVisit, view);
                                                if (textTotalVisit != null) {
                                                    missingId = R.id.tv1;
                                                    TextView tv1 = (TextView) ViewFinder.find(R.id.tv1, view);
                                                    if (tv1 != null) {
                                                        missingId = R.id.tv2;
                                                        TextView tv2 = (TextView) ViewFinder.find(R.id.tv2, view);
                                                        if (tv2 != null) {
                                                            missingId = R.id.tv3;
                                                            TextView tv3 = (TextView) ViewFinder.find(R.id.tv3, view);
                                                            if (tv3 != null) {
                                                                missingId = R.id.tv4;
                                                                TextView tv4 = (TextView) ViewFinder.find(R.id.tv4, view);
                                                                if (tv4 != null) {
                                                                    missingId = R.id.tv5;
                                                                    TextView tv5 = (TextView) ViewFinder.find(R.id.tv5, view);
                                                                    if (tv5 != null) {
                                                                        missingId = R.id.tv6;
                                                                        TextView tv6 = (TextView) ViewFinder.find(R.id.tv6, view);
                                                                        if (tv6 != null) {
                                                                            missingId = R.id.tv7;
                                                                            TextView tv7 = (TextView) ViewFinder.find(R.id.tv7, view);
                                                                            if (tv7 != null) {
                                                                                missingId = R.id.tv8;
                                                                                TextView tv8 = (TextView) ViewFinder.find(R.id.tv8, view);
                                                                                if (tv8 != null) {
                                                                                    missingId = R.id.tv9;
                                                                                    TextView tv9 = (TextView) ViewFinder.find(R.id.tv9, view);
                                                                                    if (tv9 != null) {
                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                        // layout's root must be one or this line throws
                                                                                        // ClassCastException. The nineteen views follow in
                                                                                        // lookup order.
                                                                                        LabourItemBinding labourItemBinding = new LabourItemBinding((ConstraintLayout) view, cropMatricesLay, textConversion, textCryogenRevenue, textPrescription, textTargetPrescription, textTargetVisit, textTargetedConversions, textTargetedRevenue, textTotalRevenue, textTotalVisit, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9);
                                                                                        return new CropMatricesHolder(labourItemBinding);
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
                                }
                            }
                        }
                    }
                }
            }
            // This line is reached only when a lookup returned null. getResourceName turns the
            // numeric id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (type == 2) {
            // Kind 2 follows the same pattern with thirteen child views. The CartItemBinding built
            // from them takes 2 as its final argument.
            View view = m1_2.f(viewGroup, "parent", R.layout.layour_ex_profile_items, viewGroup, false);
            int missingId = R.id.dutyTimeDateLay;
            CardView dutyTimeDateLay = (CardView) ViewFinder.find(R.id.dutyTimeDateLay, view);
            if (dutyTimeDateLay != null) {
                missingId = R.id.text1;
                TextView text1 = (TextView) ViewFinder.find(R.id.text1, view);
                if (text1 != null) {
                    missingId = R.id.text2;
                    TextView text2 = (TextView) ViewFinder.find(R.id.text2, view);
                    if (text2 != null) {
                        missingId = R.id.text3;
                        TextView text3 = (TextView) ViewFinder.find(R.id.text3, view);
                        if (text3 != null) {
                            missingId = R.id.text4;
                            TextView text4 = (TextView) ViewFinder.find(R.id.text4, view);
                            if (text4 != null) {
                                missingId = R.id.text5;
                                TextView text5 = (TextView) ViewFinder.find(R.id.text5, view);
                                if (text5 != null) {
                                    missingId = R.id.text6;
                                    TextView text6 = (TextView) ViewFinder.find(R.id.text6, view);
                                    if (text6 != null) {
                                        missingId = R.id.textDate;
                                        TextView textDate = (TextView) ViewFinder.find(R.id.textDate, view);
                                        if (textDate != null) {
                                            missingId = R.id.textDistance;
                                            TextView textDistance = (TextView) ViewFinder.find(R.id.textDistance, view);
                                            if (textDistance != null) {
                                                missingId = R.id.textEndTime;
                                                TextView textEndTime = (TextView) ViewFinder.find(R.id.textEndTime, view);
                                                if (textEndTime != null) {
                                                    missingId = R.id.textSpendTime;
                                                    TextView textSpendTime = (TextView) ViewFinder.find(R.id.textSpendTime, view);
                                                    if (textSpendTime != null) {
                                                        missingId = R.id.textStartTime;
                                                        TextView textStartTime = (TextView) ViewFinder.find(R.id.textStartTime, view);
                                                        if (textStartTime != null) {
                                                            missingId = R.id.textVisit;
                                                            TextView textVisit = (TextView) ViewFinder.find(R.id.textVisit, view);
                                                            if (textVisit != null) {
                                                                // This binding is the one whose fields kind 2 of
                                                                // onBindViewHolder fills with the date, visit count,
                                                                // distance, duration and start and end times.
                                                                CartItemBinding cartItemBinding = new CartItemBinding((ConstraintLayout) view, dutyTimeDateLay, text1, text2, text3, text4, text5, text6, textDate, textDistance, textEndTime, textSpendTime, textStartTime, textVisit, 2);
                                                                return new ProfileHolder(cartItemBinding);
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
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (type == 3) {
            // Kind 3 repeats the set-then-lookup pattern with seventeen child views, starting with
            // the card and ending with texts8.
            View view = m1_2.f(viewGroup, "parent", R.layout.layout_ex_sales_matrices, viewGroup, false);
            int missingId = R.id.salesMatricesLay;
            CardView salesMatricesLay = (CardView) ViewFinder.find(R.id.salesMatricesLay, view);
            if (salesMatricesLay != null) {
                missingId = R.id.textAvgAchieved;
                TextView textAvgAchieved = (TextView) ViewFinder.find(R.id.textAvgAchieved, view);
                if (textAvgAchieved != null) {
                    missingId = R.id.textAvgTarget;
                    TextView textAvgTarget = (TextView) ViewFinder.find(R.id.textAvgTarget, view);
                    if (textAvgTarget != null) {
                        missingId = R.id.textCryogenAchieved;
                        TextView textCryogenAchieved = (TextView) ViewFinder.find(R.id.textCryogenAchieved, view);
                        if (textCryogenAchieved != null) {
                            missingId = R.id.textCryogenTarget;
                            TextView textCryogenTarget = (TextView) ViewFinder.find(R.id.textCryogenTarget, view);
                            if (textCryogenTarget != null) {
                                missingId = R.id.textOrderAchieved;
                                TextView textOrderAchieved = (TextView) ViewFinder.find(R.id.textOrderAchieved, view);
                                if (textOrderAchieved != null) {
                                    missingId = R.id.textOrderTarget;
                                    TextView textOrderTarget = (TextView) ViewFinder.find(R.id.textOrderTarget, view);
                                    if (textOrderTarget != null) {
                                        missingId = R.id.textRevenueAchieved;
                                        TextView textRevenueAchieved = (TextView) ViewFinder.find(R.id.textRevenueAchieved, view);
                                        if (textRevenueAchieved != null) {
                                            missingId = R.id.textRevenueTarget;
                                            TextView textRevenueTarget = (TextView) ViewFinder.find(R.id.textRevenueTarget, view);
                                            if (textRevenueTarget != null) {
                                                missingId = R.id.texts1;
                                                TextView texts1 = (TextView) ViewFinder.find(R.id.texts1, view);
                                                if (texts1 != null) {
                                                    missingId = R.id.texts2;
                                                    TextView texts2 = (TextView) ViewFinder.find(R.id.texts2, view);
                                                    if (texts2 != null) {
                                                        missingId = R.id.texts3;
                                                        TextView texts3 = (TextView) ViewFinder.find(R.id.texts3, view);
                                                        if (texts3 != null) {
                                                            missingId = R.id.texts4;
                                                            TextView texts4 = (TextView) ViewFinder.find(R.id.texts4, view);
                                                            if (texts4 != null) {
                                                                missingId = R.id.texts5;
                                                                TextView texts5 = (TextView) ViewFinder.find(R.id.texts5, view);
                                                                if (texts5 != null) {
                                                                    missingId = R.id.texts6;
                                                                    TextView texts6 = (TextView) ViewFinder.find(R.id.texts6, view);
                                                                    if (texts6 != null) {
                                                                        missingId = R.id.texts7;
                                                                        TextView texts7 = (TextView) ViewFinder.find(R.id.texts7, view);
                                                                        if (texts7 != null) {
                                                                            missingId = R.id.texts8;
                                                                            TextView texts8 = (TextView) ViewFinder.find(R.id.texts8, view);
                                                                            if (texts8 != null) {
                                                                                // The OrderProductCellBinding is built from the root
                                                                                // and the seventeen views in lookup order, then
                                                                                // wrapped in the SalesMatricesHolder that kind 3 of
                                                                                // bind expects.
                                                                                OrderProductCellBinding orderProductCellBinding = new OrderProductCellBinding((ConstraintLayout) view, salesMatricesLay, textAvgAchieved, textAvgTarget, textCryogenAchieved, textCryogenTarget, textOrderAchieved, textOrderTarget, textRevenueAchieved, textRevenueTarget, texts1, texts2, texts3, texts4, texts5, texts6, texts7, texts8);
                                                                                SalesMatricesHolder salesMatricesHolder = new SalesMatricesHolder(orderProductCellBinding);
                                                                                return salesMatricesHolder;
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
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (type == 4) {
            // Kind 4 needs only one EditText. ChipBinding receives 7 as its first argument, ahead
            // of the root and the field.
            View view = m1_2.f(viewGroup, "parent", R.layout.layout_ex_highlight_items, viewGroup, false);
            int missingId = R.id.etEventHighlights;
            EditText etEventHighlights = (EditText) ViewFinder.find(R.id.etEventHighlights, view);
            if (etEventHighlights != null) {
                ChipBinding chipBinding = new ChipBinding(7, (ConstraintLayout) view, etEventHighlights);
                return new ViewBindingHolder(chipBinding);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (type != 5) {
            if (type == 6) {
                // Kind 6 needs an image and a name view. Its tracking differs from the other
                // kinds: missingId is moved to the name id only after that lookup fails, which
                // gives the same message as setting it first.
                View view = m1_2.f(viewGroup, "parent", R.layout.layout_all_category_item_cell, viewGroup, false);
                int missingId = R.id.catImage;
                ImageView catImage = (ImageView) ViewFinder.find(R.id.catImage, view);
                if (catImage != null) {
                    int catNameId = R.id.catName;
                    TextView catName = (TextView) ViewFinder.find(R.id.catName, view);
                    if (catName != null) {
                        // CellItemBinding receives the root, both views and 0, and the
                        // CategoryViewHolder wrapping it is the class kind 6 of bind casts to.
                        CellItemBinding cellItemBinding = new CellItemBinding((ConstraintLayout) view, catImage, catName, 0);
                        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(cellItemBinding);
                        return categoryViewHolder;
                    }
                    missingId = catNameId;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            } else if (type == 7) {
                // Kinds 7, 8, 9 and the catch-all inflate the same summary-row binding through
                // inflateSummaryRow. They differ only in the holder class that wraps it, which
                // bind casts back.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                HeaderItemBinding headerItemBinding = HeaderItemBinding.inflateSummaryRow(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                ItemViewHolder itemViewHolder = new ItemViewHolder(headerItemBinding);
                return itemViewHolder;
            } else if (type == 8) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                HeaderItemBinding headerItemBinding2 = HeaderItemBinding.inflateSummaryRow(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                SubRowViewHolder subRowViewHolder = new SubRowViewHolder(headerItemBinding2);
                return subRowViewHolder;
            } else if (type != 9) {
                // Kind 10 and any value outside 0 to 9 reach this branch, matching the
                // TrackingHolder cast in bind.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                HeaderItemBinding headerItemBinding3 = HeaderItemBinding.inflateSummaryRow(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                TrackingHolder trackingHolder = new TrackingHolder(headerItemBinding3);
                return trackingHolder;
            } else {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                HeaderItemBinding headerItemBinding4 = HeaderItemBinding.inflateSummaryRow(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                OrderSummaryViewHolder orderSummaryViewHolder = new OrderSummaryViewHolder(headerItemBinding4);
                return orderSummaryViewHolder;
            }
        } else {
            // Kind 5 needs one ImageView. The same extra row added by getItemCount is created from
            // this layout too.
            View view = m1_2.f(viewGroup, "parent", R.layout.layout_feedback_upload, viewGroup, false);
            int missingId = R.id.imageView;
            ImageView imageView = (ImageView) ViewFinder.find(R.id.imageView, view);
            if (imageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                // The root is passed twice to CropItemBinding, once as the ViewGroup and once as a
                // plain View, with 14 and char 0 as further arguments.
                CropItemBinding cropItemBinding = new CropItemBinding((ViewGroup) constraintLayout, (View) imageView, (View) constraintLayout, 14, (char) 0);
                ActionViewHolder actionViewHolder = new ActionViewHolder(cropItemBinding);
                return actionViewHolder;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site and erased at runtime, so the cast
        // checks nothing. The original throwable, checked or not, is thrown as it is.
        throw (T) throwable;
    }
}
