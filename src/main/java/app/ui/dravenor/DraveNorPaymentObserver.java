/*
 * Turns the result of a payment-screen network call into work on the activity, with the branch
 * fixed by the mode chosen at construction. A result arrives through invoke, is cast to ApiResult,
 * and is either a Success2 whose BaseResponse data is read, or an ErrorResult whose exception is
 * shown as a short toast. The observer shares state with the activity: mode 0 writes paymentToken
 * and opens the checkout, and mode 1 writes cropId and price, which the payment click listener
 * later reads to build its request.
 */
package app.ui.dravenor;

import app.util2.AppUtils;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CropDealBean;
import com.zallalia.data.model.CropDealItem;
import com.zallalia.data.model.Cropdetails;
import com.zallalia.data.model.CropgrowingsactivityItem;
import com.zallalia.data.model.CropgrowingseasoncategoryItem;
import com.zallalia.data.model.PaymentNotes;
import com.zallalia.data.model.PaymentTokenBean;
import com.zallalia.data.model.RazorPayOrder;
import com.zallalia.executive_UI.crop_deals_payment.ExDraveNorPaymentActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.ui.binding.ContentBinding;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Success2;

import zallalia.ui.MultiTypeAdapter;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;


import kotlin.Unit;

/*
 * Mode 0 opens the checkout for a fresh payment token, mode 1 fills in the
 * crop deal details, any other mode shows the server message and closes the screen.
 */
public final class DraveNorPaymentObserver extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Fixed for the life of the instance; the payment click listener creates this observer with
     * mode 0.
     */
    public final int mode;
    /**
     * The screen whose fields this observer reads and writes: paymentToken, cropId, price,
     * checkout and binding.
     */
    public final ExDraveNorPaymentActivity activity;

    /**
     * A value that is not an ApiResult fails the cast with ClassCastException before any UI work
     * is done.
     */
    @Override
    public Object invoke(Object p1) {
        this.handleResult((ApiResult) p1);
        return Unit.INSTANCE;
    }

    public DraveNorPaymentObserver(ExDraveNorPaymentActivity exDraveNorPaymentActivity, int mode) {
        // Arity 1 for the Kotlin lambda base class, matching the single result argument.
        super(1);
        this.mode = mode;
        this.activity = exDraveNorPaymentActivity;
    }

    public final void handleResult(ApiResult apiResult)
    {
        ExDraveNorPaymentActivity ctx = this.activity;

        switch (mode) {
            case 0:
                if (apiResult instanceof Success2)
                {
                    Success2 success = (Success2) apiResult;
                    BaseResponse response = (BaseResponse) success.response;
                    PaymentTokenBean data = (PaymentTokenBean) response.getData();
                    // String.valueOf turns a missing bean or token into the text "null", so
                    // paymentToken never holds a null reference after this line.
                    ctx.paymentToken = String.valueOf(data == null ? null : data.getPaymentToken());
                    RazorPayOrder order = data == null ? null : data.getRazorPayOrder();
                    String orderId = order == null ? null : order.getId();
                    // An order id that is null or "" counts as no order; for example, a response
                    // with a token but an empty id skips the checkout and only calls
                    // showOrderStatus with the token and "-".
                    boolean hasOrder = orderId != null && orderId.length() != 0;
                    if (!hasOrder) {
                        ctx.showOrderStatus(String.valueOf(data == null ? null : data.getPaymentToken()), "-");
                        return;
                    }
                    PaymentNotes notes = order.getNotes();
                    String name = notes == null ? null : notes.getBuyerName();
                    String mail = notes == null ? null : notes.getEmail();
                    String number = notes == null ? null : notes.getPhone();

                    if (ctx.checkout != null){
                        ctx.checkout.setKeyID("RAZORPAY_KEY_ID");
                    }

                    if (ctx.checkout != null){
                        ctx.checkout.setImage(R.drawable.splash_icon);
                    }

                    // Any exception raised while building the options or opening the checkout is
                    // shown as a toast instead of escaping the observer.
                    try {
                        JSONObject options = new JSONObject();
                        options.put("order_id", order.getId());
                        Object amount = null;
                        if (data != null && data.getRazorPayOrder() != null) {
                            amount = data.getRazorPayOrder().getAmount();
                        }
                        // With Android's JSONObject, putting null removes the key, so a missing
                        // amount leaves the options with no amount entry.
                        options.put("amount", amount);
                        options.put("currency", "INR");
                        // The dotted names are single flat keys in this JSONObject, not nested
                        // objects.
                        options.put("prefill.name", name);
                        options.put("prefill.email", mail);
                        options.put("prefill.contact", number);

                        options.put("theme.color", "#295740");
                        ctx.checkout.open(ctx, options);

                    } catch(Exception e) {
                        Toast.makeText(ctx, e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
                else if(apiResult instanceof ErrorResult)
                {
                    ErrorResult error = (ErrorResult)apiResult;
                    Toast.makeText(ctx, error.exception.toString(), Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                if (apiResult instanceof ErrorResult)
                {
                    ErrorResult error = (ErrorResult) apiResult;
                    Toast.makeText(ctx, error.exception.toString(), Toast.LENGTH_SHORT).show();
                }
                else if (apiResult instanceof Success2)
                {
                    CropDealBean data = (CropDealBean) ((BaseResponse) ((Success2) apiResult).response).getData();
                    ContentBinding binding = ctx.binding;
                    List<CropDealItem> items;
                    // Only the first item is shown; a null bean, a null item list or an empty list
                    // leaves the views, cropId and price unchanged.
                    if (data != null && (items = data.getItems()) != null && !items.isEmpty()) {
                        CropDealItem item = (CropDealItem) data.getItems().get(0);
                        TextView titleView = (TextView) binding.textTitle;
                        String cropDealTitle = item.getCropDealTitle();
                        Integer titleLength = cropDealTitle != null ? cropDealTitle.length() : null;
                        String title;
                        // Long titles are shortened to 15 characters
                        if (titleLength != null && titleLength > 15) {
                            // For example, "Organic Tomato Harvest" (22 characters) becomes
                            // "Organic Tomato ..."; a null title or a title of 15 characters or
                            // fewer is set as it is.
                            title = item.getCropDealTitle().substring(0, 15).concat("...");
                        } else {
                            title = item.getCropDealTitle();
                        }
                        titleView.setText(title);
                        Cropdetails cropdetails = item.getCropdetails();
                        // The payment click listener sends the cropId and price stored here, so a
                        // payment started before this branch runs sends whatever values they held
                        // before.
                        ctx.cropId = cropdetails != null ? cropdetails.getId() : null;
                        binding.textDetails.setText(m1_2.n(item.getCropDealTitle(), " :: ", item.getCropDealSubtitle()));
                        binding.textAddedBy.setText(AppUtils.concat("by ", item.getAddedBy()));
                        binding.textValidity.setText("Valid " + item.getValidDays() + " days from sowing");
                        ((TextView) binding.textPrice).setText("\u20b9 " + item.getPrice());
                        // A null price is stored as the text "null".
                        ctx.price = String.valueOf(item.getPrice());
                        binding.textAmount.setText(AppUtils.concat("\u20b9 ", item.getPrice()));
                        Cropdetails cropdetails1 = item.getCropdetails();
                        ((RequestBuilder) Glide.with(ctx).load(cropdetails1 != null ? cropdetails1.getImageUrl() : null)
                                .placeholder(R.drawable.feedback_placeholder)).into((RoundedImageView) binding.imgCrop);
                        List<CropgrowingsactivityItem> cropgrowingsactivity = item.getCropgrowingsactivity();
                        // When the item has no list, the adapter is set to null rather than
                        // keeping an earlier one.
                        binding.recyclerActivities.setAdapter(cropgrowingsactivity != null ? new MultiTypeAdapter(cropgrowingsactivity, 4) : null);
                        RecyclerView seasonsView = (RecyclerView) binding.recyclerSeasons;
                        List<CropgrowingseasoncategoryItem> cropgrowingseasoncategory = item.getCropgrowingseasoncategory();
                        seasonsView.setAdapter(cropgrowingseasoncategory != null ? new MultiTypeAdapter(cropgrowingseasoncategory, 3) : null);
                    }
                }
                return;
            default:
                // A successful response shows its message and closes the screen; an error shows a
                // toast and leaves the screen open.
                if (apiResult instanceof Success2)
                {
                    BaseResponse response = (BaseResponse) ((Success2) apiResult).response;
                    Toast.makeText(ctx, String.valueOf(response.getMessage()), Toast.LENGTH_SHORT).show();
                    ctx.finish();
                }
                else if (apiResult instanceof ErrorResult)
                {
                    ErrorResult error = (ErrorResult) apiResult;
                    Toast.makeText(ctx, error.exception.toString(), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
