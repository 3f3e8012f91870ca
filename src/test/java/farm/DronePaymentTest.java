package farm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.razorpay.Checkout;
import com.zallalia.data.model.AddressItem;
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import server.Server;

/** F36: pay online for a drone-spraying booking. */
public class DronePaymentTest extends FarmTest {
    @Test
    public void aPaidBookingIsRecordedAndThanked() {
        signIn("2");
        Checkout.lastOptions = null;
        AddressItem address = Server.GSON.fromJson("{\"id\": 1, \"pincode\": \"360001\"}", AddressItem.class);
        Intent intent = new Intent(context(), DroneCheckoutActivity.class).putExtra("SELECTED_ADDRESS", address).putExtra("PROVIDER_ID", 1)
                .putExtra("CROP_ID", 1).putExtra("ACRE", "2").putExtra("LAT", "22.30").putExtra("LNG", "70.80").putExtra("REQ_DATE", "2026-12-20");
        DroneCheckoutActivity activity = Robolectric.buildActivity(DroneCheckoutActivity.class, intent).setup().get();
        idleUntil(() -> activity.droneCheckoutDetail != null);
        RecyclerView methods = (RecyclerView) activity.getBinding().list;
        RecyclerView.Adapter adapter = methods.getAdapter();
        RecyclerView.ViewHolder online = adapter.createViewHolder(methods, adapter.getItemViewType(0));
        adapter.bindViewHolder(online, 0);
        online.itemView.findViewById(R.id.radioButton).performClick();
        Checkout.payNext("pay_1");
        activity.getBinding().titleText.performClick();
        idleUntil(() -> lastCall("api/briteRoCreateAfterPayment") != null);
        assertEquals("pay_1", lastCall("api/briteRoCreateAfterPayment").get("transaction_id"));
        idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ThankyouActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
