package farm;

import static org.junit.Assert.assertEquals;

import com.criyagen.R;
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity;

import org.junit.Test;

/** F35: the drone booking's price: the provider's charge for the acres, and the total. */
public class DroneCheckoutTest extends FarmTest {
    @Test
    public void theProvidersChargeForTheAcresIsTheTotal() {
        signIn("2");
        DroneCheckoutActivity checkout = openCheckout();
        assertEquals("2", lastCall("api/droneCheckout").get("provider_id"));
        assertEquals("2.00", lastCall("api/droneCheckout").get("area"));
        assertEquals("\u20b9 500", ((android.widget.TextView) view(R.id.textValue, "Charges Per Acre")).getText().toString());
        assertEquals("\u20b9 1000", ((android.widget.TextView) view(R.id.textValue, "Service Provider Charge")).getText().toString());
        assertEquals("\u20b9 1000", shows(R.id.textTotalPrice));
    }

    /** The checkout as the filled form's Continue opens it. */
    static DroneCheckoutActivity openCheckout() {
        com.zallalia.ui.droneSpraying.DroneSprayingActivity form = droneForm();
        click(R.id.btnPay);
        DroneCheckoutActivity checkout = next(form, DroneCheckoutActivity.class);
        idleUntil(() -> checkout.droneCheckoutDetail != null);
        settle();
        return checkout;
    }
}
