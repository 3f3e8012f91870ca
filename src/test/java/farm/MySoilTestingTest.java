/*
 * Opens user "3"'s soil-test request list and checks that an empty first page, asked with skip
 * "0", shows the empty text. It then checks that the new-test button starts the soil-test plan
 * screen.
 */
package farm;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.criyagen.R;
import com.zallalia.ui.mySoilTesting.MySoilTesingActivity;
import com.zallalia.ui.soilTesting.SoilTestingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** F30: see my soil-test requests. */
public class MySoilTestingTest extends FarmTest {
    @Test
    public void withoutRequestsTheEmptyTextShowsAndNewOpensThePlans() {
        signIn("3");
        MySoilTesingActivity activity = Robolectric.buildActivity(MySoilTesingActivity.class).setup().get();
        // Both the request and the visible empty text are awaited, because the empty text can be
        // judged only after the list's answer has arrived.
        idleUntil(() -> lastCall("api/evvoMexRequestList") != null && activity.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE);
        assertEquals("0", lastCall("api/evvoMexRequestList").get("skip"));
        activity.findViewById(R.id.btnNewTest).performClick();
        assertEquals(SoilTestingActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
