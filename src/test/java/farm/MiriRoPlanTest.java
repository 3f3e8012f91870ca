package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.zallalia.data.model.CreateFarmResponse;
import com.zallalia.ui.miriRoPlan.MiriRoPlanActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import server.FarmEndpoints;
import server.Server;

/** F6: pay for my farm's crop plan. */
public class MiriRoPlanTest extends FarmTest {
    private MiriRoPlanActivity open() {
        signIn("2");
        Checkout.lastOptions = null;
        FarmEndpoints.farms(server).add(Server.GSON.fromJson("{\"id\": 1, \"user_id\": \"2\", \"amount\": 499}", JsonObject.class));
        CreateFarmResponse farm = Server.GSON.fromJson("{\"farm_id\": 1, \"amount\": \"499\"}", CreateFarmResponse.class);
        Intent intent = new Intent(context(), MiriRoPlanActivity.class).putExtra("FarmData", farm).putExtra("CropName", "Cotton");
        return Robolectric.buildActivity(MiriRoPlanActivity.class, intent).setup().get();
    }

    @Test
    public void anUnpaidCheckoutRecordsNoPayment() {
        MiriRoPlanActivity activity = open();
        activity.findViewById(R.id.btnPay).performClick();
        idleUntil(() -> Checkout.lastOptions != null);
        assertEquals("1", lastCall("api/farmGeneratePaymentToken").get("farm_id"));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Payment Failed!!", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(lastCall("api/farmCreateAfterPayment"));
    }

    @Test
    public void aPaidCheckoutRecordsThePaymentAndThanks() {
        MiriRoPlanActivity activity = open();
        Checkout.payNext("pay_1");
        activity.findViewById(R.id.btnPay).performClick();
        idleUntil(() -> lastCall("api/farmCreateAfterPayment") != null);
        assertEquals("pay_1", lastCall("api/farmCreateAfterPayment").get("transaction_id"));
        idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ThankyouActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CROP_PLAN", next.getStringExtra("From"));
    }
}
