/*
 * Signs the agent in, opens ExVelsaNixActivity, and waits for the current store's name and the
 * "Available Stores (2)" count. It then flips the second listed store's switch and checks the
 * result. That store's id 22 must go to the active-store endpoint, and the header's name and phone
 * must change to that store's.
 */
package exec;

import static org.junit.Assert.assertEquals;

import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.store_switch.ExVelsaNixActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** E34: the agent's current store and the stores to switch to; a store's switch makes it the current one. */
public class StoreSwitchTest extends ExecTest {
    @Test
    public void switchingAStoreMakesItTheCurrentOne() {
        signInAgent();
        ExVelsaNixActivity a = Robolectric.buildActivity(ExVelsaNixActivity.class).setup().get();
        // The switch is tapped only after both texts are in, so the rows and the header are
        // loaded.
        idleUntil(() -> "Krishi Seva Kendra".contentEquals(((TextView) a.findViewById(R.id.imageAgri)).getText())
                && "Available Stores (2)".contentEquals(((TextView) a.findViewById(R.id.imgShare)).getText()));
        RecyclerView stores = ServiceListsTest.rows(a, R.id.recyclerView, 2);
        ((Switch) stores.getChildAt(1).findViewById(R.id.switchStatus)).performClick();
        // Polls until the header renames, then checks the call and the phone shown.
        idleUntil(() -> "Green Agro Traders".contentEquals(((TextView) a.findViewById(R.id.imageAgri)).getText()));
        assertEquals("22", lastCall("api-ae/stores/current/active").get("store_id"));
        assertEquals("+91 9200000022", ((TextView) a.findViewById(R.id.textDate)).getText().toString());
    }
}
