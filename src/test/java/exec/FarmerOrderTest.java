/*
 * Opens the agent's cart for a farmer visit (visit 106, cart type 2) and places an order from it
 * in two ways. Cash on delivery goes straight to order creation and the thank-you screen, whose
 * Done button leads back to the executive dashboard. Online payment requests a payment token, but
 * with no payment made no order is created, and the failure dialog's positive button closes the
 * cart. open waits for the farmer's name, one address row and the payable total before a test
 * acts. pay then taps a payment row by its index.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity;
import com.zallalia.executive_UI.cart.ECartActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** E32: a farmer visit's cart ordered to the farmer's address: cash places it at once; online payment that is not made places nothing. */
public class FarmerOrderTest extends OrderingTest {
    private ECartActivity open() {
        signInAgent();
        // The visitId and type extras pick the visit and the cart; type 2 is the cart_type the
        // cash order is later checked to send.
        Intent open = new Intent(context(), ECartActivity.class).putExtra("visitId", 106).putExtra("type", 2);
        ECartActivity a = Robolectric.buildActivity(ECartActivity.class, open).setup().get();
        // The visit's farmer, her seeded address, the cart with the standard delivery (₹ 60).
        idleUntil(() -> "Chandrika Patel".contentEquals(((TextView) a.findViewById(R.id.farmerNameText)).getText()));
        // Waits until the address list shows exactly one row, the farmer's seeded address.
        ServiceListsTest.rows(a, R.id.addressList, 1);
        // The total appearing marks the cart and its delivery charge as loaded.
        idleUntil(() -> "₹ 900.00".contentEquals(((TextView) a.findViewById(R.id.totalPayableText)).getText()));
        return a;
    }

    /** Taps the payment list's row: 0 pay online, 1 cash on delivery. */
    private static void pay(ECartActivity a, int row) {
        // The payment list must show both rows before one is tapped.
        RecyclerView modes = ServiceListsTest.rows(a, R.id.shippingList, 2);
        modes.getChildAt(row).findViewById(R.id.radioButton).performClick();
    }

    @Test
    public void cashOrderIsPlacedForTheFarmer() {
        ECartActivity a = open();
        pay(a, 1);
        a.findViewById(R.id.btnPlaceOrder).performClick();
        idleUntil(a::isFinishing);
        // The cart finishes and starts the thank-you screen, whose intent is then built into an
        // activity.
        Intent thanks = shadowOf(a).getNextStartedActivity();
        assertEquals(ThankyouActivity.class.getName(), thanks.getComponent().getClassName());
        // Done takes the agent back to the agent's dashboard
        ThankyouActivity done = Robolectric.buildActivity(ThankyouActivity.class, thanks).setup().get();
        done.findViewById(R.id.btnDone).performClick();
        assertEquals(ExecutiveDashboardActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // Mode "2" is cash, matching row 1; the name and pincode come from the farmer's seeded
        // address.
        assertEquals("2", lastCall("api/orderCreateAfterPayment").get("payment_mode"));
        assertEquals("Chandrika Patel", lastCall("api/orderCreateAfterPayment").get("name"));
        assertEquals("382110", lastCall("api/orderCreateAfterPayment").get("pincode"));
        assertEquals("2", lastCall("api/orderCreateAfterPayment").get("cart_type"));
    }

    @Test
    public void unpaidOnlineOrderIsNotPlaced() {
        ECartActivity a = open();
        pay(a, 0);
        a.findViewById(R.id.btnPlaceOrder).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Row 0 sends payment mode "1" when the token is requested. With the payment not made, the
        // order-creation call never happens.
        assertEquals("1", lastCall("api/orderGeneratePaymentToken").get("payment_mode"));
        assertNull(lastCall("api/orderCreateAfterPayment"));
        Dialog failed = ShadowDialog.getLatestDialog();
        ((AlertDialog) failed).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(a::isFinishing);
    }
}
