/*
 * Turns a tapped notification into navigation or into a plan payment, and handles the payment
 * token result that follows. With kind 0, a non-empty URL opens a web screen; otherwise the
 * goto-page text picks a screen. For an unpaid item of type 2 or an unpaid Plan page, the handler
 * stores the notification id and amount on the activity, starts a token request and observes it
 * with a second instance of kind 1. That instance reads the stored amount back: zero completes the
 * payment directly, any other amount opens the Razorpay checkout for the order the server
 * returned. The activity holds all state shared between the two calls.
 */
package app.notification;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.NotificationList;
import com.zallalia.data.model.PaymentNotes;
import com.zallalia.data.model.PaymentTokenBean;
import com.zallalia.data.model.RazorPayOrder;
import com.zallalia.ui.blog.BlogActivity;
import com.zallalia.ui.changeAldeTo.ChangeAldeToActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.marketPrice.MarketPriceActivity;
import com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity;
import com.zallalia.ui.myOrderDetail.MyOrderDetailActivity;
import com.zallalia.ui.mySoilTesting.MySoilTesingActivity;
import com.zallalia.ui.news.NewsActivity;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.offers.OffersActivity;
import com.zallalia.ui.packageDetail.PackageDetailActivity;
import com.zallalia.ui.packagePractice.PackagePracticeActivity;
import com.zallalia.ui.posts.PostActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.ui.video.VideoActivity;
import com.zallalia.ui.weather.WeatherActivity;
import com.criyagen.R;
import com.razorpay.Checkout;

import app.sync.Repository;
import app.sync.PaymentTokenTask;

import app.visitor.ThemeUtils;

import java.io.Serializable;

import org.json.JSONObject;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import app.renmerio.ObserverWrapper;

import views.ViewFinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Extends Kotlin's Lambda with arity 1 so an instance can be used wherever a one-argument function
 * is expected; kind picks one of two unrelated bodies in invoke.
 */
public final class NotificationClickHandler extends Lambda implements Function1 {
    // 0 handles a tapped notification, any other value the payment token result
    public final int kind;
    /**
     * Every screen is started from this activity, and the payment fields are written to and read
     * from it.
     */
    public final NotificationActivity activity;

    @Override
    public final Object invoke(Object obj) {
        NotificationActivity notificationActivity = this.activity;
        switch (this.kind) {
            case 0: {
                NotificationList notificationList = (NotificationList) obj;
                Serializable serializable = null;
                Integer type;
                // Type 2 skips URL and page routing entirely. Only an isPaid of exactly 0 goes on
                // to the payment request after the switch; null or any other value, such as 1,
                // does nothing.
                if (notificationList != null && (type = notificationList.getType()) != null && type.intValue() == 2) {
                    Integer paid = notificationList.isPaid();
                    if (paid == null || paid.intValue() != 0) {
                        return Unit.INSTANCE;
                    }
                } else {
                    // A null item also reaches this branch, but with no URL and no goto page it
                    // returns below. Past those checks the item is known to be non-null, which is
                    // why the switch calls its getters directly.
                    String url = notificationList != null ? notificationList.getUrl() : null;
                    // A non-empty URL takes precedence over any goto page, and the notification
                    // title goes along with it.
                    if (url != null && url.length() != 0) {
                        notificationActivity.startActivity(new Intent(notificationActivity, ChangeAldeToActivity.class)
                                .putExtra("URL", notificationList != null ? notificationList.getUrl() : null)
                                .putExtra("TITLE", notificationList != null ? notificationList.getTitle() : null));
                        return Unit.INSTANCE;
                    }
                    String gotoPage = notificationList != null ? notificationList.getGotoPage() : null;
                    if (gotoPage == null || gotoPage.length() == 0) {
                        return Unit.INSTANCE;
                    }
                    String gotoPageId;
                    // Matching is exact and case-sensitive on the goto-page text; text that
                    // matches no case falls to default and does nothing.
                    switch (gotoPage) {
                        case "Soil Test":
                            notificationActivity.startActivity(new Intent(notificationActivity, MySoilTesingActivity.class));
                            return Unit.INSTANCE;
                        case "Crop Practices":
                            gotoPageId = notificationList.getGotoPageId();
                            // The id is parsed to an Integer before being put as an extra, so for
                            // "15" the receiving screen reads FARM_ID as the int 15. An empty id
                            // opens nothing.
                            if (gotoPageId != null && gotoPageId.length() != 0) {
                                serializable = Integer.parseInt(gotoPageId);
                                notificationActivity.startActivity(new Intent(notificationActivity, ZaldeVioActivity.class).putExtra("FARM_ID", serializable));
                            }
                            return Unit.INSTANCE;
                        case "Crop Advisory":
                            ThemeUtils.openCropAdvisory();
                            return Unit.INSTANCE;
                        case "Market Price":
                            notificationActivity.startActivity(new Intent(notificationActivity, MarketPriceActivity.class));
                            return Unit.INSTANCE;
                        case "Weather":
                            notificationActivity.startActivity(new Intent(notificationActivity, WeatherActivity.class));
                            return Unit.INSTANCE;
                        case "POP":
                            // hasAccess must be exactly Boolean.TRUE, so null counts as no access
                            // and takes the path after this block.
                            if (Intrinsics.areEqual(notificationActivity.hasAccess, Boolean.TRUE)) {
                                gotoPageId = notificationList.getGotoPageId();
                                // Without an id, PackagePracticeActivity opens; with one such as
                                // "7", PackageDetailActivity receives CROP_ID as the int 7.
                                if (gotoPageId == null || gotoPageId.length() == 0) {
                                    notificationActivity.startActivity(new Intent(notificationActivity, PackagePracticeActivity.class));
                                    return Unit.INSTANCE;
                                }
                                serializable = Integer.parseInt(gotoPageId);
                                notificationActivity.startActivity(new Intent(notificationActivity, PackageDetailActivity.class).putExtra("CROP_ID", serializable));
                                return Unit.INSTANCE;
                            }
                            com.bumptech.glide.d_2.k0(notificationActivity);
                            return Unit.INSTANCE;
                        case "Blog":
                            notificationActivity.startActivity(new Intent(notificationActivity, BlogActivity.class));
                            return Unit.INSTANCE;
                        case "Farm":
                            // Uses the same access rule as POP, but here the screen opens even
                            // without an id.
                            if (Intrinsics.areEqual(notificationActivity.hasAccess, Boolean.TRUE)) {
                                gotoPageId = notificationList.getGotoPageId();
                                // A null or empty id still opens the screen with a null FARM_ID
                                // extra.
                                if (gotoPageId != null && gotoPageId.length() != 0) {
                                    serializable = Integer.parseInt(gotoPageId);
                                }
                                notificationActivity.startActivity(new Intent(notificationActivity, ZaldeVioActivity.class).putExtra("FARM_ID", serializable));
                                return Unit.INSTANCE;
                            }
                            com.bumptech.glide.d_2.k0(notificationActivity);
                            return Unit.INSTANCE;
                        case "Home":
                            notificationActivity.startActivity(new Intent(notificationActivity, DashBoardActivity.class));
                            // finishAffinity closes this activity and those below it with the same
                            // affinity, so Back from the dashboard does not return to the
                            // notifications.
                            notificationActivity.finishAffinity();
                            return Unit.INSTANCE;
                        case "News":
                            notificationActivity.startActivity(new Intent(notificationActivity, NewsActivity.class));
                            return Unit.INSTANCE;
                        // Applies the same paid test as type 2: an isPaid of 0 breaks out of the
                        // switch into the payment request, and anything else returns.
                        case "Plan":
                            Integer paid = notificationList.isPaid();
                            if (paid == null || paid.intValue() != 0) {
                                return Unit.INSTANCE;
                            }
                            break;
                        case "Drone":
                            // The id is passed as a String with no check, so a null or empty id
                            // still opens the screen.
                            notificationActivity.startActivity(new Intent(notificationActivity, MyBriteRoDetailActivity.class).putExtra("ORDER_ID", notificationList.getGotoPageId()));
                            return Unit.INSTANCE;
                        case "Offer":
                            gotoPageId = notificationList.getGotoPageId();
                            if (gotoPageId != null && gotoPageId.length() != 0) {
                                // Unlike Offer Details, this passes the id as a String under the
                                // lowercase key "id", together with a fixed title.
                                notificationActivity.startActivity(new Intent(notificationActivity, ProductListActivity.class).putExtra("title", "Offers").putExtra("id", notificationList.getGotoPageId()));
                            }
                            return Unit.INSTANCE;
                        case "Order":
                            gotoPageId = notificationList.getGotoPageId();
                            if (gotoPageId != null && gotoPageId.length() != 0) {
                                notificationActivity.startActivity(new Intent(notificationActivity, MyOrderDetailActivity.class).putExtra("ORDER_ID", notificationList.getGotoPageId()));
                            }
                            return Unit.INSTANCE;
                        case "Video":
                            notificationActivity.startActivity(new Intent(notificationActivity, VideoActivity.class));
                            return Unit.INSTANCE;
                        case "Community":
                            notificationActivity.startActivity(new Intent(notificationActivity, PostActivity.class));
                            return Unit.INSTANCE;
                        case "Offer Details":
                            gotoPageId = notificationList.getGotoPageId();
                            if (gotoPageId != null && gotoPageId.length() != 0) {
                                String offerId = notificationList.getGotoPageId();
                                if (offerId != null) {
                                    serializable = Integer.parseInt(offerId);
                                }
                                notificationActivity.startActivity(new Intent(notificationActivity, OffersActivity.class).putExtra("OFFER_ID", serializable));
                            }
                            return Unit.INSTANCE;
                        case "Product Detail":
                            gotoPageId = notificationList.getGotoPageId();
                            if (gotoPageId != null && gotoPageId.length() != 0) {
                                // On this path FromNotif is always true, and PRODUCT_ID is the
                                // parsed int.
                                Intent intent = new Intent(notificationActivity, ProductDetailActivity.class).putExtra("FromNotif", true);
                                String productId = notificationList.getGotoPageId();
                                if (productId != null) {
                                    serializable = Integer.parseInt(productId);
                                }
                                notificationActivity.startActivity(intent.putExtra("PRODUCT_ID", serializable));
                            }
                            return Unit.INSTANCE;
                        // These pages, like any unmatched text, are accepted without opening
                        // anything.
                        case "Crop Care":
                        case "Product Category":
                        case "Shop":
                        default:
                            return Unit.INSTANCE;
                    }
                }
                // Reached only for an unpaid type-2 item or an unpaid Plan. The id and amount are
                // stored on the activity first because the kind-1 handler later reads the amount
                // from the activity, not from the notification. Reading them back here means the
                // request uses exactly the stored values.
                Integer id = notificationList.getId();
                String amount = notificationList.getAmount();
                notificationActivity.notificationId = id;
                notificationActivity.amount = amount;
                Repository viewModel = notificationActivity.getViewModel();
                String userId = notificationActivity.userId;
                String userToken = notificationActivity.userToken;
                Integer notificationId = notificationActivity.notificationId;
                String paymentAmount = notificationActivity.amount;
                // The token request runs on the IO dispatcher and is exposed as LiveData.
                // Observing it with the activity as lifecycle owner delivers results only while
                // the activity is active, and they go through the wrapper to a new handler of kind
                // 1.
                LiveData paymentTokenData = ViewFinder.liveData(kotlinx.coroutines.Dispatchers.getIO(), new PaymentTokenTask(notificationActivity, viewModel, notificationId, userId, userToken, paymentAmount, null));
                paymentTokenData.observe(notificationActivity, new ObserverWrapper(4, new NotificationClickHandler(notificationActivity, 1)));
                return Unit.INSTANCE;
            }
            default: {
                // Only a Success2 result leads to any action in this branch.
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof Success2) {
                    Success2 success2 = (Success2) apiResult;
                    PaymentTokenBean paymentTokenBean = (PaymentTokenBean) ((BaseResponse) success2.response).getData();
                    // The token is stored even when the response data is null, in which case the
                    // field becomes null.
                    notificationActivity.paymentToken = paymentTokenBean != null ? paymentTokenBean.getPaymentToken() : null;
                    String amountText = notificationActivity.amount;
                    Float amountValue;
                    // The amount is the activity field set by the kind-0 handler. For example, "0"
                    // or "0.00" parses to 0.0 and takes the direct completion path, while "499" or
                    // a null amount goes to checkout.
                    if (amountText != null) {
                        amountValue = Float.parseFloat(amountText);
                    } else {
                        amountValue = null;
                    }
                    boolean z = true;
                    if (amountValue == null || amountValue.floatValue() != 0.0f) {
                        z = false;
                    }
                    // A zero amount completes without opening the Razorpay checkout
                    if (z) {
                        PaymentTokenBean paymentTokenBean2 = (PaymentTokenBean) ((BaseResponse) success2.response).getData();
                        // The first argument is null and the token comes from the same response.
                        notificationActivity.completePayment(null, paymentTokenBean2 != null ? paymentTokenBean2.getPaymentToken() : null);
                    } else {
                        PaymentTokenBean paymentTokenBean3 = (PaymentTokenBean) ((BaseResponse) success2.response).getData();
                        RazorPayOrder razorPayOrder;
                        PaymentNotes notes;
                        String buyerName;
                        // Each prefill value walks bean, order and notes separately, and a null at
                        // any level gives null for that value alone.
                        if (paymentTokenBean3 != null && (razorPayOrder = paymentTokenBean3.getRazorPayOrder()) != null && (notes = razorPayOrder.getNotes()) != null) {
                            buyerName = notes.getBuyerName();
                        } else {
                            buyerName = null;
                        }
                        String email;
                        if (paymentTokenBean3 != null && (razorPayOrder = paymentTokenBean3.getRazorPayOrder()) != null && (notes = razorPayOrder.getNotes()) != null) {
                            email = notes.getEmail();
                        } else {
                            email = null;
                        }
                        String phone;
                        if (paymentTokenBean3 != null && (razorPayOrder = paymentTokenBean3.getRazorPayOrder()) != null && (notes = razorPayOrder.getNotes()) != null) {
                            phone = notes.getPhone();
                        } else {
                            phone = null;
                        }
                        // Key and image are set only if the activity holds a checkout instance.
                        Checkout checkout = notificationActivity.checkout;
                        if (checkout != null) {
                            checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
                        }
                        Checkout checkout2 = notificationActivity.checkout;
                        if (checkout2 != null) {
                            checkout2.setImage(R.drawable.splash_icon);
                        }
                        try {
                            // JSONObject.put with a null value removes the key, so a missing order
                            // id, amount or prefill field is left out rather than sent.
                            JSONObject jSONObject = new JSONObject();
                            String orderId;
                            if (paymentTokenBean3 != null && (razorPayOrder = paymentTokenBean3.getRazorPayOrder()) != null) {
                                orderId = razorPayOrder.getId();
                            } else {
                                orderId = null;
                            }
                            jSONObject.put("order_id", orderId);
                            Serializable serializable = null;
                            if (paymentTokenBean3 != null) {
                                RazorPayOrder razorPayOrder2 = paymentTokenBean3.getRazorPayOrder();
                                if (razorPayOrder2 != null) {
                                    // The charged amount comes from the server's order; the
                                    // activity's amount string only chose the path above.
                                    serializable = razorPayOrder2.getAmount();
                                }
                            }
                            jSONObject.put("amount", serializable);
                            jSONObject.put("currency", "INR");
                            jSONObject.put("prefill.name", buyerName);
                            jSONObject.put("prefill.email", email);
                            jSONObject.put("prefill.contact", phone);
                            jSONObject.put("theme.color", "#295740");
                            Checkout checkout3 = notificationActivity.checkout;
                            // A null checkout makes checkNotNull throw, which the catch below
                            // absorbs, so no checkout opens.
                            Intrinsics.checkNotNull(checkout3);
                            checkout3.open(notificationActivity, jSONObject);
                        } catch (Exception unused) {
                        }
                    }
                } else if (!(apiResult instanceof ErrorResult)) {
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public NotificationClickHandler(NotificationActivity notificationActivity, int kind) {
        // Arity 1 matches invoke's single argument; kind selects the branch that invoke runs.
        super(1);
        this.kind = kind;
        this.activity = notificationActivity;
    }
}
