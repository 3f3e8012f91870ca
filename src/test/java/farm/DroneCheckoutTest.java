package farm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.criyagen.R;
import com.zallalia.data.model.AddressItem;
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Server;

/** F35: review the drone-spraying price of a booking made on the spraying form. */
public class DroneCheckoutTest extends FarmTest {
    @Test
    public void theAreaChargeIsShownAsTheTotal() {
        signIn("2");
        AddressItem address = Server.GSON.fromJson("{\"id\": 1, \"pincode\": \"360001\"}", AddressItem.class);
        Intent intent = new Intent(context(), DroneCheckoutActivity.class).putExtra("SELECTED_ADDRESS", address).putExtra("PROVIDER_ID", 1)
                .putExtra("CROP_ID", 1).putExtra("ACRE", "2").putExtra("LAT", "22.30").putExtra("LNG", "70.80");
        DroneCheckoutActivity activity = Robolectric.buildActivity(DroneCheckoutActivity.class, intent).setup().get();
        idleUntil(() -> activity.droneCheckoutDetail != null);
        assertEquals("1", lastCall("api/droneCheckout").get("provider_id"));
        assertEquals("360001", lastCall("api/droneCheckout").get("pincode"));
        assertEquals("\u20b9 900", ((TextView) activity.findViewById(R.id.textTotalPrice)).getText().toString());
    }
}
