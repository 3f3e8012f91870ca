/*
 * Reacts to API results on the purchase-service screen, and the action code picks the handling.
 * Each code treats Success2 as the data path, reports ErrorResult, and makes no change for
 * Loading. Code 0 finishes a placed order by opening the thank-you screen, and code 1 stores the
 * settings' country list for the country picker. Code 2 fills the crop list, whose items report
 * back through CropSelectionHandler. Any other code turns a payment token into either a direct
 * order or a Razorpay checkout.
 */
package o8;

import app.holder.CartAdapter;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CropListBean;
import com.zallalia.data.model.PaymentNotes;
import com.zallalia.data.model.PaymentTokenBean;
import com.zallalia.data.model.RazorPayOrder;
import com.zallalia.data.model.SettingsResponse;
import com.zallalia.ui.purchaseService.PurchaseServiceActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;
import com.criyagen.R;
import com.razorpay.Checkout;

import toast.ToastUtils;

import java.util.ArrayList;

import logging.Logger2;

import org.json.JSONObject;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseObserver implements Observer {
    public final int action;
    public final PurchaseServiceActivity activity;

    @Override
    public final void onChanged(Object value) {
        final Loading instance = Loading.INSTANCE;
        switch (this.action) {
            case 0:
                final ApiResult p0 = (ApiResult) value;
                final int i1 = PurchaseServiceActivity.ZERO;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (p0 instanceof Success2) {
                    // The extras carry SOIL_TEST under From and the server message under msg. The
                    // message goes through String.valueOf, so a null message arrives as the text
                    // "null".
                    this.activity.startActivity(new Intent(this.activity, ThankyouActivity.class).putExtra("From", "SOIL_TEST").putExtra("msg", String.valueOf(((BaseResponse) ((Success2) p0).response).getMessage())));
                    // finishAffinity closes this activity and the ones below it in the task that
                    // share its affinity, so going back does not return to the purchase form.
                    this.activity.finishAffinity();
                    return;
                }
                if (p0 instanceof ErrorResult) {
                    ToastUtils.makeToast(this.activity, ((ErrorResult)p0).exception, 0, 3).show();
                    return;
                }
                // Loading produces no change, and the result of the comparison is discarded.
                Intrinsics.areEqual(p0, (Object)instance);
                return;
            case 1:
                final ApiResult p2 = (ApiResult) value;
                final int i2 = PurchaseServiceActivity.ZERO;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (p2 instanceof Success2) {
                    final SettingsResponse settingsResponse = (SettingsResponse) ((BaseResponse) ((Success2) p2).response).getData();
                    // If the settings data or its country list is null, the null check below
                    // throws instead of storing null. So selectedCrops is only ever replaced by a
                    // real list.
                    final ArrayList countries = (ArrayList) (settingsResponse != null ? settingsResponse.getCountries() : null);
                    Intrinsics.checkNotNull(countries);
                    // The country picker in PurchaseClickListener code 3 reads this list when it
                    // opens.
                    this.activity.selectedCrops = countries;
                    return;
                }
                if (p2 instanceof ErrorResult) {
                    final String message = ((ErrorResult)p2).exception;
                    // A settings error is only logged, and the user sees no toast for it.
                    Logger2.log(new Object[0]);
                    return;
                }
                Intrinsics.areEqual(p2, (Object)instance);
                return;
            case 2:
                final ApiResult p3 = (ApiResult) value;
                final int i3 = PurchaseServiceActivity.ZERO;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (p3 instanceof Success2) {
                    final RecyclerView recyclerView = (RecyclerView)this.activity.getBinding().fourthView;
                    final CropListBean cropListBean = (CropListBean) ((BaseResponse) ((Success2) p3).response).getData();
                    CartAdapter adapter = null;
                    if (cropListBean != null) {
                        // Each crop tap goes to CropSelectionHandler code 0, which records the
                        // crop's id, name and image on the activity.
                        adapter = new CartAdapter(this.activity, cropListBean, new CropSelectionHandler(this.activity, 0), new androidx.lifecycle.i_2(13, this.activity));
                    }
                    // When there is no data the adapter stays null, and setting it empties the
                    // list.
                    recyclerView.setAdapter(adapter);
                    return;
                }
                if (p3 instanceof ErrorResult) {
                    ToastUtils.makeToast(this.activity, ((ErrorResult)p3).exception, 0, 3).show();
                    return;
                }
                Intrinsics.areEqual(p3, (Object)instance);
                return;
            default:
                final ApiResult p4 = (ApiResult) value;
                final int i4 = PurchaseServiceActivity.ZERO;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (p4 instanceof Success2) {
                    final Success2 success2 = (Success2)p4;
                    final PaymentTokenBean tokenBean = (PaymentTokenBean) ((BaseResponse) success2.response).getData();
                    // orderId keeps the server's payment token whichever path follows, or null if
                    // the data is missing.
                    this.activity.orderId = tokenBean != null ? tokenBean.getPaymentToken() : null;
                    final PaymentTokenBean paymentTokenBean = (PaymentTokenBean) ((BaseResponse) success2.response).getData();
                    RazorPayOrder razorPayOrder;
                    if (paymentTokenBean != null) {
                        razorPayOrder = paymentTokenBean.getRazorPayOrder();
                    }
                    else {
                        razorPayOrder = null;
                    }
                    String id;
                    if (razorPayOrder != null) {
                        id = razorPayOrder.getId();
                    }
                    else {
                        id = null;
                    }
                    int n2;
                    // n2 is 1 when the Razorpay order id is null or empty. For example, an id of
                    // "" gives n2 = 1, and the order is placed without opening checkout.
                    if (id != null && id.length() != 0) {
                        n2 = 0;
                    }
                    else {
                        n2 = 1;
                    }
                    final PaymentTokenBean paymentTokenBean2 = (PaymentTokenBean) ((BaseResponse) success2.response).getData();
                    if (n2 != 0) {
                        Integer s;
                        if (paymentTokenBean2 != null) {
                            s = paymentTokenBean2.getPaymentToken();
                        }
                        else {
                            s = null;
                        }
                        // With no gateway order id, the order is placed at once with "-" as the
                        // first argument and the payment token as the second.
                        this.activity.placeOrder("-", s);
                        return;
                    }
                    RazorPayOrder razorPayOrder1;
                    if (paymentTokenBean2 != null) {
                        razorPayOrder1 = paymentTokenBean2.getRazorPayOrder();
                    }
                    else {
                        razorPayOrder1 = null;
                    }
                    PaymentNotes paymentNotes;
                    if (razorPayOrder1 != null) {
                        paymentNotes = razorPayOrder1.getNotes();
                    }
                    else {
                        paymentNotes = null;
                    }
                    // Buyer name, email and phone come from the order notes through null-safe
                    // reads, so each one may be null in the prefill.
                    String buyerName;
                    if (paymentNotes != null) {
                        buyerName = paymentNotes.getBuyerName();
                    }
                    else {
                        buyerName = null;
                    }
                    final PaymentTokenBean paymentTokenBean3 = (PaymentTokenBean) ((BaseResponse) success2.response).getData();
                    RazorPayOrder razorPayOrder2;
                    if (paymentTokenBean3 != null) {
                        razorPayOrder2 = paymentTokenBean3.getRazorPayOrder();
                    }
                    else {
                        razorPayOrder2 = null;
                    }
                    PaymentNotes paymentNotes2;
                    if (razorPayOrder2 != null) {
                        paymentNotes2 = razorPayOrder2.getNotes();
                    }
                    else {
                        paymentNotes2 = null;
                    }
                    String email;
                    if (paymentNotes2 != null) {
                        email = paymentNotes2.getEmail();
                    }
                    else {
                        email = null;
                    }
                    final PaymentTokenBean paymentTokenBean4 = (PaymentTokenBean) ((BaseResponse) success2.response).getData();
                    RazorPayOrder razorPayOrder3;
                    if (paymentTokenBean4 != null) {
                        razorPayOrder3 = paymentTokenBean4.getRazorPayOrder();
                    }
                    else {
                        razorPayOrder3 = null;
                    }
                    PaymentNotes paymentNotes3;
                    if (razorPayOrder3 != null) {
                        paymentNotes3 = razorPayOrder3.getNotes();
                    }
                    else {
                        paymentNotes3 = null;
                    }
                    String phone;
                    if (paymentNotes3 != null) {
                        phone = paymentNotes3.getPhone();
                    }
                    else {
                        phone = null;
                    }
                    final Checkout checkout = this.activity.checkout;
                    // The key and the image are set only when the activity holds a checkout
                    // instance.
                    if (checkout != null) {
                        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
                    }
                    final Checkout checkout2 = this.activity.checkout;
                    if (checkout2 != null) {
                        checkout2.setImage(R.drawable.splash_icon);
                    }
                    try {
                        final JSONObject jsonObject = new JSONObject();
                        final PaymentTokenBean paymentTokenBean5 = (PaymentTokenBean) ((BaseResponse) success2.response).getData();
                        RazorPayOrder razorPayOrder4;
                        if (paymentTokenBean5 != null) {
                            razorPayOrder4 = paymentTokenBean5.getRazorPayOrder();
                        }
                        else {
                            razorPayOrder4 = null;
                        }
                        String id2;
                        if (razorPayOrder4 != null) {
                            id2 = razorPayOrder4.getId();
                        }
                        else {
                            id2 = null;
                        }
                        // order_id links the checkout to the order the server created, and the
                        // amount is passed exactly as the server returned it.
                        jsonObject.put("order_id", (Object)id2);
                        final PaymentTokenBean paymentTokenBean6 = (PaymentTokenBean) ((BaseResponse) success2.response).getData();
                        RazorPayOrder razorPayOrder5;
                        if (paymentTokenBean6 != null) {
                            razorPayOrder5 = paymentTokenBean6.getRazorPayOrder();
                        }
                        else {
                            razorPayOrder5 = null;
                        }
                        Object amount;
                        if (razorPayOrder5 != null) {
                            amount = razorPayOrder5.getAmount();
                        }
                        else {
                            amount = null;
                        }
                        jsonObject.put("amount", amount);
                        jsonObject.put("currency", (Object)"INR");
                        // The prefill and theme keys are stored literally, with dots in their
                        // names, as flat keys of one JSON object.
                        jsonObject.put("prefill.name", (Object)buyerName);
                        jsonObject.put("prefill.email", (Object)email);
                        jsonObject.put("prefill.contact", (Object)phone);
                        jsonObject.put("theme.color", (Object)"#295740");
                        final Checkout checkout3 = this.activity.checkout;
                        // If checkout is null this check throws inside the try block. The empty
                        // catch swallows that, along with any JSON or open failure, so nothing is
                        // shown to the user.
                        Intrinsics.checkNotNull(checkout3);
                        checkout3.open(this.activity, jsonObject);
                    }
                    catch (Exception ex) {
                    }
                    return;
                }
                if (p4 instanceof ErrorResult) {
                    // A failed payment-token request is shown to the user as a toast with the
                    // error text.
                    ToastUtils.makeToast(this.activity, ((ErrorResult)p4).exception, 0, 3).show();
                    return;
                }
                Intrinsics.areEqual(p4, (Object)instance);
        }
    }

    public PurchaseObserver(PurchaseServiceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
