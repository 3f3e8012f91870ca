/*
 * Applies for a loan for a farmer through the fintech form. From the list screen the add icon
 * starts the form. A farmer, loan type, purpose and amount are chosen, and document photos are
 * handed back one slot at a time. A submit with four documents sends nothing; one with all five
 * sends fintechCreate with the chosen fields and five files, and the resumed list shows the new
 * application first. pickDocument and count read the form's five image-path fields to know when
 * each photo has been taken in.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.criyagen.R;
import com.zallalia.executive_UI.ExFintech_create.FinTechItemsActivity;
import com.zallalia.executive_UI.fin_tech_list.ExFinTechActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.Server;

/** E58: a loan applied for a farmer with the five document photos. */
public class LoanApplicationTest extends ServiceTest {
    @Test
    public void loanAppliedForAFarmerWithItsDocuments() {
        signInAgent();
        // The controller is kept so the list can be paused and resumed after the form closes.
        ActivityController<ExFinTechActivity> lists = Robolectric.buildActivity(ExFinTechActivity.class).setup();
        ExFinTechActivity list = lists.get();
        list.findViewById(R.id.imgAdd).performClick();
        FinTechItemsActivity a = Robolectric.buildActivity(FinTechItemsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The third farmer in the list is picked; the request later carries that farmer's id.
        pickFarmer(a, R.id.farmers, 2);
        assertEquals("Chandrika Patel", ((TextView) a.findViewById(R.id.txtFarmerName)).getText().toString());
        pickFromDropDown(a, R.id.labourType, 1);
        pickFromDropDown(a, R.id.textLocation, 0);
        ((TextView) a.findViewById(R.id.constraintLayout14)).setText("75000");
        // Only four of the five slots are filled here, so the first submit has a document missing.
        int[] slots = {R.id.firstImage, R.id.secondImage, R.id.thirdImage, R.id.fourthImage};
        for (int slot : slots) pickDocument(a, slot);
        // Without the fifth document the application is not sent.
        a.findViewById(R.id.textAdd).performClick();
        // Idling lets any request the click would start go out, so the null check below is not
        // made too early.
        idle();
        assertNull(lastCall("api-ae/fintechCreate"));

        pickDocument(a, R.id.fifthImage);
        assertEquals(View.VISIBLE, a.findViewById(R.id.fifthImagePreview).getVisibility());
        a.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> lastCall("api-ae/fintechCreate") != null && a.isFinishing());
        Server.Call call = lastCall("api-ae/fintechCreate");
        assertEquals("15", call.get("farmer_id"));
        assertEquals("2", call.get("loan_type"));
        assertEquals("1", call.get("purpose"));
        assertEquals("75000", call.get("amt"));
        // Each document goes as its own file part; the key names match the five slots in order.
        for (String document : new String[] {"adhaar_front", "adhaar_back", "pan_card", "bank_passbook_front", "bank_passbook_back"})
            assertTrue(document, call.files.containsKey(document));
        // Back on the list, the new application is listed first with its loan type and purpose.
        lists.pause().resume();
        // Three rows are awaited, and the new application is the first.
        View row = ServiceListsTest.rows(list, R.id.list, 3).getChildAt(0);
        assertEquals("Equipment loan", ((TextView) row.findViewById(R.id.textHead)).getText().toString());
        assertEquals("Seeds and fertiliser", ((TextView) row.findViewById(R.id.textFarming)).getText().toString());
    }

    /** Taps a document slot and hands back a photo from the gallery. */
    private static void pickDocument(FinTechItemsActivity a, int slot) {
        a.findViewById(slot).performClick();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // The slot starts an activity for a result; the test answers it as a gallery would, with a
        // photo URI.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(photo(a)));
        // The count is taken after the result is delivered, so the test relies on the path being
        // set later. It then waits for one more path.
        int before = count(a);
        idleUntil(() -> count(a) > before);
    }

    private static int count(FinTechItemsActivity a) {
        int n = 0;
        // A path counts as set whenever it is non-null, so an empty string would count too.
        for (String path : new String[] {a.firstImagePath, a.secondImagePath, a.thirdImagePath, a.fourthImagePath, a.fifthImagePath}) if (path != null) n++;
        return n;
    }
}
