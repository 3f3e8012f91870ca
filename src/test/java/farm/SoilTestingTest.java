/*
 * Loads the two soil-test plans and taps the first plan's buy button. It checks that the booking
 * screen is started with the plan as a serializable extra and a lab list of one entry.
 */
package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.purchaseService.PurchaseServiceActivity;
import com.zallalia.ui.soilTesting.SoilTestingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** F28: choose a soil-test plan. */
public class SoilTestingTest extends FarmTest {
    @Test
    public void plansAreListedAndAPlanOpensTheBookingWithItsLabs() {
        signIn("2");
        SoilTestingActivity activity = Robolectric.buildActivity(SoilTestingActivity.class).setup().get();
        // rows() hands back the list once it shows two rows, so the view holder at position 0 is
        // there to click.
        RecyclerView plans = rows(() -> activity.findViewById(R.id.planList), 2);
        plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buyNow).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseServiceActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getSerializableExtra("Plan"));
        assertEquals(1, next.getParcelableArrayListExtra("LabList").size());
    }
}
