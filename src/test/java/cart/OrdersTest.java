/*
 * Robolectric tests of what follows a placed order. checkout places a cash order for farmer 2
 * through the checkout screen, and placed reads it back from the server's cart.orders state.
 * stepsAgo backdates that order, so its detail shows the later statuses. detail opens an order's
 * page by its id. Drone bookings come from farm.DronePaymentTest.paidBooking and are listed and
 * cancelled on their own screens. The payment page, the thank-you page and the orders list are
 * opened directly with their intents.
 */
package cart;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.checkout.CheckoutActivity;
import com.zallalia.ui.myBriteRo.MyBriteRoListActivity;
import com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity;
import com.zallalia.ui.myOrder.MyOrdersActivity;
import com.zallalia.ui.myOrderDetail.MyOrderDetailActivity;
import com.zallalia.ui.paymentWebview.PaymentWebviewActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;
import com.zallalia.ui.wishlist.WishlistActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** C11, C12, C16 to C20, P14: the thank-you message, the payment page, the orders list, an order's detail, its cancellation, tracking and invoice, the past purchases. */
public class OrdersTest extends CartTest {
    private com.google.gson.JsonObject placed() {
        // Each test places at most one order, so the first one the server holds is the one
        // checkout made.
        return server.<java.util.List<com.google.gson.JsonObject>>state("cart.orders", java.util.ArrayList::new).get(0);
    }

    private MyOrderDetailActivity detail(String id) {
        // The order id travels to the detail as the ORDER_ID extra.
        MyOrderDetailActivity activity = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent(context(), MyOrderDetailActivity.class).putExtra("ORDER_ID", id)).setup().get();
        // The header showing this id marks the detail as loaded.
        idleUntil(() -> ((TextView) activity.findViewById(R.id.txtOrderId)).getText().toString().equals("Order ID: " + id));
        return activity;
    }

    /** Places the cart's order at checkout, cash on delivery, as the farmer does; returns its id. */
    private String checkout() {
        signIn("2");
        inCart(1, "1 litre", 1);
        // Saves "Ramesh" as the address, whose name the order detail later shows.
        address("Ramesh");
        CheckoutActivity c = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        // The totals with the picked shipping (₹ 800 and ₹ 60) are in before the order is placed.
        idleUntil(() -> c.selectedAddress != null && "860.00".equals(c.payableAmount));
        // Row 1 of the two payment methods is cash on delivery.
        RecyclerView payments = rows(() -> c.findViewById(R.id.recPayment), 2);
        payments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radioButton).performClick();
        c.findViewById(R.id.btnPlaceOrder).performClick();
        // Waits for the server to record the order before placed reads it.
        idleUntil(() -> !server.<java.util.List<com.google.gson.JsonObject>>state("cart.orders", java.util.ArrayList::new).isEmpty());
        // The thank-you page, taken off the started pages so that a later look at them meets the page it looks for
        idleUntil(c::isFinishing);
        assertEquals(ThankyouActivity.class.getName(), Shadows.shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        // Returns the server's customer_order_id, the id that the detail, tracking and invoice
        // pages use.
        return placed().get("customer_order_id").getAsString();
    }

    /** The shop's time passes: the order was placed that many steps (30 seconds each) ago. */
    private void stepsAgo(int steps) {
        // One step is 30,000 ms plus a second's margin, so steps 1 gives 31,000 ms ago, clearly
        // past the step boundary; one step reads as Shipped, two as delivered with an invoice.
        placed().addProperty("placed_at", System.currentTimeMillis() - steps * 30_000L - 1000);
    }

    @Test
    public void anOrdersAddressLineIsItsStreet() {
        MyOrderDetailActivity activity = detail(checkout());
        assertEquals("Ramesh", ((TextView) activity.findViewById(R.id.txtName)).getText().toString());
        // The address line joins the street, the city, district and state, then the pin code and
        // country.
        assertEquals("Main road, Gondal, Rajkot, Gujarat- 360311, India", ((TextView) activity.findViewById(R.id.txtAddress)).getText().toString());
    }

    /** P14: the ordered product is among the past purchases, which the cart's "See all" lists. */
    @Test
    public void anOrderedProductIsAPastPurchase() {
        checkout();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        // See all starts WishlistActivity, which is then built from that started intent.
        cart.findViewById(R.id.txtPastAll).performClick();
        WishlistActivity past = Robolectric.buildActivity(WishlistActivity.class, Shadows.shadowOf(cart).getNextStartedActivity()).setup().get();
        RecyclerView list = rows(() -> past.binding.recyclerView, 1);
        assertEquals("Past Purchases", past.binding.textTitle.getText().toString());
        // The ordered product's row shows its text under the "Past Purchases" title.
        assertEquals("GreenGrow  Cotton Shield", ((TextView) row(list, 0).findViewById(R.id.textProduct)).getText().toString());
    }

    @Test
    public void aShippedLinesTrackOrderOpensItsTrackingPage() {
        String id = checkout();
        // One step gone: the line shows Shipped and a Track Order link.
        stepsAgo(1);
        MyOrderDetailActivity activity = detail(id);
        RecyclerView items = rows(() -> activity.findViewById(R.id.recItems), 1);
        assertEquals("Shipped", ((TextView) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtStatus)).getText().toString());
        TextView track = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderTrackLink);
        assertEquals("Track Order", track.getText().toString());
        track.performClick();
        // The link opens the tracking page under the server's base url: track/ followed by the
        // order id.
        assertEquals(server.url() + "track/" + id, Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aDeliveredOrdersInvoiceIsDownloaded() {
        String id = checkout();
        // Two steps gone: the order counts as delivered, so the invoice link shows.
        stepsAgo(2);
        MyOrderDetailActivity activity = detail(id);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtInvoice).getVisibility());
        activity.findViewById(R.id.txtInvoice).performClick();
        // The download is found by the downloadId the activity kept; its uri is invoices/ followed
        // by the order id.
        android.app.DownloadManager.Request request = Shadows.shadowOf((android.app.DownloadManager)
                activity.getSystemService(android.content.Context.DOWNLOAD_SERVICE)).getRequest(activity.downloadId);
        assertEquals(server.url() + "invoices/" + id, Shadows.shadowOf(request).getUri().toString());
    }

    /** A drone spraying booked by the farmer through the app (the form, its checkout, paid online); returns its order id. */
    private String bookDrone() {
        signIn("2");
        farm.DronePaymentTest.paidBooking();
        // Drone order ids are "DRN" followed by the numeric id of the server's first drone
        // booking.
        return "DRN" + server.<java.util.List<com.google.gson.JsonObject>>state("drone_orders", java.util.ArrayList::new).get(0).get("id").getAsInt();
    }

    @Test
    public void droneOrdersAreListedAndARowOpensItsDetail() {
        String id = bookDrone();
        MyBriteRoListActivity list = Robolectric.buildActivity(MyBriteRoListActivity.class).setup().get();
        // The single booking shows as one row; tapping it starts its detail with the id as
        // ORDER_ID.
        RecyclerView rows = rows(() -> list.findViewById(R.id.recOrders), 1);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(id, open.getStringExtra("ORDER_ID"));
        MyBriteRoDetailActivity detail = Robolectric.buildActivity(MyBriteRoDetailActivity.class, open).setup().get();
        idleUntil(() -> ("Order ID: " + id).equals(((TextView) detail.findViewById(R.id.txtOrderId)).getText().toString()));
        // The booking shows ₹ 1000 paid, without decimals.
        assertEquals("₹ 1000", ((TextView) detail.findViewById(R.id.txtPaid)).getText().toString());
    }

    @Test
    public void aDroneSprayingIsCancelledFromItsDetail() {
        String id = bookDrone();
        MyBriteRoDetailActivity detail = cancelDrone(id, 1);
        // The drone cancellation sends the booking's customer_order_id.
        assertEquals(id, lastCall("api/orderCancel").get("customer_order_id"));
        idleUntil(() -> "Cancelled".equals(((TextView) detail.findViewById(R.id.txtStatus)).getText().toString()));
    }

    /** Cancels the drone spraying from its detail, once its lines show, as the farmer does (the first line tapped, its Cancel Order, confirmed); returns the detail. */
    public static MyBriteRoDetailActivity cancelDrone(String id, int lines) {
        // lines is the number of rows to wait for before the first one is tapped.
        MyBriteRoDetailActivity detail = Robolectric.buildActivity(MyBriteRoDetailActivity.class,
                new Intent(context(), MyBriteRoDetailActivity.class).putExtra("ORDER_ID", id)).setup().get();
        RecyclerView items = rows(() -> detail.findViewById(R.id.recItems), lines);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the row reveals its Cancel Order, so the wait on its visibility comes before
        // tapping it.
        idleUntil(() -> row(items, 0).findViewById(R.id.cancelOrder).isShown());
        // Cancel Order asks for confirmation in an AlertDialog; its positive button sends the
        // cancellation.
        row(items, 0).findViewById(R.id.cancelOrder).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Order cancelled successfully".equals(ShadowToast.getTextOfLatestToast()));
        return detail;
    }

    @Test
    public void thePaymentPageAsksBeforeLeaving() {
        PaymentWebviewActivity activity = Robolectric.buildActivity(PaymentWebviewActivity.class,
                new Intent(context(), PaymentWebviewActivity.class).putExtra("url", server.url() + "pay")).setup().get();
        // The page loads the url extra as passed.
        assertEquals(server.url() + "pay", Shadows.shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        // Back asks before leaving; confirming finishes the page.
        activity.findViewById(R.id.imgBack).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(activity::isFinishing);
    }

    @Test
    public void thankYouShowsTheServersMessage() {
        ThankyouActivity activity = Robolectric.buildActivity(ThankyouActivity.class,
                new Intent(context(), ThankyouActivity.class).putExtra("msg", "Your order ORD1 has been placed successfully")).setup().get();
        // The message is shown exactly as passed in the msg extra.
        assertEquals("Your order ORD1 has been placed successfully", ((TextView) activity.findViewById(R.id.txtMessage)).getText().toString());
    }

    @Test
    public void ordersAreListedAndEmptyListsOfferTheShop() {
        signIn("2");
        MyOrdersActivity empty = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        // This farmer has no orders yet, so the empty layout shows.
        idleUntil(() -> empty.findViewById(R.id.layEmpty).getVisibility() == View.VISIBLE);
        empty.findViewById(R.id.btnAction).performClick();
        // The empty list's button starts a screen with the shop tab's id as the from extra.
        assertEquals(R.id.navigation_shop, Shadows.shadowOf(empty).getNextStartedActivity().getIntExtra("from", 0));
        checkout();
        MyOrdersActivity activity = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recOrders);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // The first page is requested with skip "0".
        assertEquals("0", lastCall("api/orderList").get("skip"));
    }

    @Test
    public void anOrdersDetailShowsItsLinesAndCancellingRefreshesIt() {
        MyOrderDetailActivity activity = detail(checkout());
        // ₹ 800.00 of goods plus ₹ 60.00 of shipping makes ₹ 860.00 paid.
        assertEquals("₹ 860.00", ((TextView) activity.findViewById(R.id.txtPaid)).getText().toString());
        RecyclerView items = rows(() -> activity.findViewById(R.id.recItems), 1);
        // The line's Cancel Order, once confirmed, cancels that line, and the detail is then
        // reloaded.
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancelOrder).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Order cancelled successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The cancel request carries the line's own id from the server's order items, not the
        // order's id.
        assertEquals(placed().getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsString(), lastCall("api/orderCancel").get("id"));
    }
}
