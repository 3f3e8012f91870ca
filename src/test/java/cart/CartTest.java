package cart;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.addAddress.AddAddressActivity;

import java.util.List;

import org.robolectric.Robolectric;

/** The cart and orders tests: a farmer signed in as sign-in would leave them, with lines in the cart. */
public abstract class CartTest extends shop.ShopTest {
    /**
     * Saves an address through the address form that the intent opens, as a farmer fills it: the name, Main road,
     * Gujarat, Rajkot and Gondal picked from their lists, 360311, ticked as the default. Returns the server's copy.
     */
    protected JsonObject address(Intent form, String name) {
        fillAddress(Robolectric.buildActivity(AddAddressActivity.class, form).setup().get(), name);
        for (List<JsonObject> saved : server.<java.util.Map<String, List<JsonObject>>>state("cart.addresses", java.util.LinkedHashMap::new).values())
            for (JsonObject address : saved) if (address.get("address_1").getAsString().equals(name)) return address;
        return null;
    }

    /** Fills the open address form as address(form, name) says, and saves it; the form closes. */
    public static void fillAddress(AddAddressActivity a, String name) {
        ((EditText) a.findViewById(R.id.name)).setText(name);
        ((EditText) a.findViewById(R.id.phone)).setText("9876543210");
        ((EditText) a.findViewById(R.id.address)).setText("Main road");
        ((EditText) a.findViewById(R.id.taluk)).setText("Gondal");
        ((EditText) a.findViewById(R.id.pinCode)).setText("360311");
        int[] fields = {R.id.state, R.id.district, R.id.city};
        String[] places = {"Gujarat", "Rajkot", "Gondal"};
        for (int i = 0; i < 3; i++) {
            a.findViewById(fields[i]).performClick();
            View picker = dialogWith(R.id.recCountries);
            ((EditText) picker.findViewById(R.id.search)).setText(places[i]);
            rows(() -> picker.findViewById(R.id.recCountries), 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        a.findViewById(R.id.checkBox).performClick();
        a.findViewById(R.id.btnSave).performClick();
        idleUntil(a::isFinishing);
    }

    protected JsonObject address(String name) {
        return address(new Intent(context(), AddAddressActivity.class), name);
    }
}
