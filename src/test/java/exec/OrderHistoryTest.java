package exec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.E_order_history.ExOrderHistoryActivity;
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** E33: the order items the agent placed, newest first; a row's delete; the shop button opens the catalogue. */
public class OrderHistoryTest extends ExecTest {
    @Test
    public void listsMyOrderItemsAndOpensTheShop() {
        signInAgent();
        ExOrderHistoryActivity a = Robolectric.buildActivity(ExOrderHistoryActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.list);
        idleUntil(() -> list.getChildCount() == 3);
        assertEquals("3 Results", ((TextView) a.findViewById(R.id.titleText)).getText().toString());
        assertEquals("Cotton Shield", ((TextView) list.getChildAt(0).findViewById(R.id.textName2)).getText().toString());
        // Each row names the farmer it was ordered for, beside the farmer's phone.
        assertEquals("Arjun Mehta", ((TextView) list.getChildAt(0).findViewById(R.id.farmerName)).getText().toString());
        assertEquals("9100000011", ((TextView) list.getChildAt(0).findViewById(R.id.textPhone)).getText().toString());
        assertEquals("Bhavna Shah", ((TextView) list.getChildAt(2).findViewById(R.id.farmerName)).getText().toString());
        // A row's delete takes the item out, and the list is read again.
        list.getChildAt(0).findViewById(R.id.imageDelete2).performClick();
        idleUntil(() -> "2 Results".contentEquals(((TextView) a.findViewById(R.id.titleText)).getText()));
        assertEquals("9001", lastCall("api-ae/orderDelete").get("id"));
        a.findViewById(R.id.imgAdd).performClick();
        assertEquals(RecProductlistActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
