/*
 * Tests the agent's machine requests for a farmer end to end. A new request is filled in and sent,
 * after being refused once without a machine count. A picked farmer is kept when the farmer list
 * is dismissed without a choice. An afternoon time shows as picked. A listed request opens
 * read-only, then opens for edit and is saved with new hours, and a request is deleted from its
 * row. Each test signs in, builds the list screen and follows the intents it starts into
 * ExMachinesActivity, using ServiceTest's pick helpers and ServiceListsTest's row waits.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.MachinesList.MachinesListActivity;
import com.zallalia.executive_UI.machines.ExMachinesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Server;

/** E38, E39: a machine requested for a farmer, viewed and changed, and deleted from the list. */
public class MachinesTest extends ServiceTest {
    @Test
    public void machineRequestedForAFarmer() {
        signInAgent();
        MachinesListActivity list = Robolectric.buildActivity(MachinesListActivity.class).setup().get();
        list.findViewById(R.id.imgAdd).performClick();
        ExMachinesActivity a = Robolectric.buildActivity(ExMachinesActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // In create mode the submit button reads "Send Request".
        assertEquals("Send Request", ((TextView) a.findViewById(R.id.textAdd)).getText().toString());
        pickFarmer(a, R.id.farmers, 1);
        assertEquals("Bhavna Shah", ((TextView) a.findViewById(R.id.txtFarmerName)).getText().toString());
        // The month is passed zero-based: 2027, 1, 3 is sent below as "2027-02-03".
        pickDate(a, R.id.textDate, 2027, 1, 3);
        // The time is sent as "8:15", with the hour not zero-padded.
        pickTime(a, R.id.tvTime, 8, 15);
        pickPlace(a, R.id.textLocation, "Kadi, Mehsana");
        pickFromDropDown(a, R.id.workCategory, 1);
        pickFromDropDown(a, R.id.purpose, 0);
        pickFromDropDown(a, R.id.marketPlace, 1);
        ((TextView) a.findViewById(R.id.dayNumber)).setText("2");
        ((TextView) a.findViewById(R.id.hours)).setText("5");
        // Without the number of machines the request is not sent.
        a.findViewById(R.id.textAdd).performClick();
        // Idling lets any request go out before the null check.
        idle();
        assertNull(lastCall("api-ae/machine/create"));

        ((TextView) a.findViewById(R.id.machineNumber)).setText("1");
        a.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> lastCall("api-ae/machine/create") != null && a.isFinishing());
        Server.Call call = lastCall("api-ae/machine/create");
        assertEquals("12", call.get("farmer_id"));
        assertEquals("2027-02-03", call.get("machine_date"));
        assertEquals("8:15", call.get("machine_time"));
        assertEquals("Kadi, Mehsana", call.get("location"));
        // The dropdown picks map to ids one above their index: index 1 gives work category "2",
        // index 0 gives purpose "1" and index 1 gives market place "2".
        assertEquals("2", call.get("work_category"));
        assertEquals("1", call.get("purpose"));
        assertEquals("2", call.get("market_place"));
        assertEquals("5", call.get("machine_hours"));
        // A new request sends no id; the edit below sends the existing one.
        assertNull(call.get("id"));
    }

    /** E38: the farmer list opened again and closed without a pick keeps the farmer picked before. */
    @Test
    public void machineRequestKeepsItsFarmerWhenTheListIsClosedWithoutAPick() {
        signInAgent();
        MachinesListActivity list = Robolectric.buildActivity(MachinesListActivity.class).setup().get();
        list.findViewById(R.id.imgAdd).performClick();
        ExMachinesActivity a = Robolectric.buildActivity(ExMachinesActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        pickFarmer(a, R.id.farmers, 1);
        a.findViewById(R.id.farmers).performClick();
        // Reopening the farmer list and tapping its imageView17 closes it without choosing anyone.
        ShadowDialog.getLatestDialog().findViewById(R.id.imageView17).performClick();
        idle();
        // The farmer picked before is still shown.
        assertEquals("Bhavna Shah", ((TextView) a.findViewById(R.id.txtFarmerName)).getText().toString());
        pickDate(a, R.id.textDate, 2027, 1, 3);
        pickTime(a, R.id.tvTime, 8, 15);
        pickPlace(a, R.id.textLocation, "Kadi, Mehsana");
        pickFromDropDown(a, R.id.workCategory, 1);
        pickFromDropDown(a, R.id.purpose, 0);
        pickFromDropDown(a, R.id.marketPlace, 1);
        ((TextView) a.findViewById(R.id.dayNumber)).setText("2");
        ((TextView) a.findViewById(R.id.hours)).setText("5");
        ((TextView) a.findViewById(R.id.machineNumber)).setText("1");
        a.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> lastCall("api-ae/machine/create") != null);
        // The request still carries the first pick's farmer id, "12".
        assertEquals("12", lastCall("api-ae/machine/create").get("farmer_id"));
    }

    @Test
    public void afternoonTimeShownAsPicked() {
        signInAgent();
        MachinesListActivity list = Robolectric.buildActivity(MachinesListActivity.class).setup().get();
        list.findViewById(R.id.imgAdd).performClick();
        ExMachinesActivity a = Robolectric.buildActivity(ExMachinesActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        pickTime(a, R.id.tvTime, 14, 30);
        // 14:30 is shown unchanged, in 24-hour form.
        assertEquals("14:30", ((TextView) a.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void machineRequestViewedThenChanged() {
        signInAgent();
        MachinesListActivity list = Robolectric.buildActivity(MachinesListActivity.class).setup().get();
        // One seeded request is listed.
        RecyclerView rows = ServiceListsTest.rows(list, R.id.list, 1);
        // Tapping the row body opens the request to view, not to edit.
        rows.getChildAt(0).performClick();
        ExMachinesActivity view = Robolectric.buildActivity(ExMachinesActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idleUntil(() -> lastCall("api-ae/machine/detail") != null && "Bhavna Shah".contentEquals(((TextView) view.findViewById(R.id.txtFarmerName)).getText()));
        // The stored date is shown spelled out as day, month name and year.
        assertEquals("22 January 2026", ((TextView) view.findViewById(R.id.textDate)).getText().toString());
        assertEquals("Ploughing", ((TextView) view.findViewById(R.id.workCategory)).getText().toString());
        // In view mode the submit button is hidden and fields such as hours are disabled.
        assertEquals(View.GONE, view.findViewById(R.id.textAdd).getVisibility());
        assertFalse(view.findViewById(R.id.hours).isEnabled());

        // The row's imgArrow2 opens the same request for editing.
        rows.getChildAt(0).findViewById(R.id.imgArrow2).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        ExMachinesActivity a = Robolectric.buildActivity(ExMachinesActivity.class, edit).setup().get();
        // The lookups' first entries do not replace the request's own choices.
        idleUntil(() -> ((android.widget.AutoCompleteTextView) a.findViewById(R.id.marketPlace)).getAdapter() != null);
        assertEquals("Tractor with rotavator", ((TextView) a.findViewById(R.id.marketPlace)).getText().toString());
        ((TextView) a.findViewById(R.id.hours)).setText("8");
        a.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> lastCall("api-ae/machine/create") != null && a.isFinishing());
        // Sending id "301" makes the create call change the existing request.
        assertEquals("301", lastCall("api-ae/machine/create").get("id"));
        assertEquals("8", lastCall("api-ae/machine/create").get("machine_hours"));
        // Work category stays "1", the request's own value, since it was not touched.
        assertEquals("1", lastCall("api-ae/machine/create").get("work_category"));
    }

    @Test
    public void machineRequestDeletedFromTheList() {
        signInAgent();
        MachinesListActivity list = Robolectric.buildActivity(MachinesListActivity.class).setup().get();
        // Here deletion needs no confirmation; the wait for zero rows shows the list reloaded
        // without the request.
        ServiceListsTest.rows(list, R.id.list, 1).getChildAt(0).findViewById(R.id.imageDelete2).performClick();
        ServiceListsTest.rows(list, R.id.list, 0);
        assertEquals("301", lastCall("api-ae/machine/delete").get("machine_id"));
    }
}
