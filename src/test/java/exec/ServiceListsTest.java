/*
 * Tests the screens that list what the agent requested for farmers: labour, loan applications,
 * machines, crop deals and crop calendars, along with notifications. Each test signs in, opens a
 * list and waits for its seeded rows. It then checks what a tap does, by the activity started, the
 * call sent and its parameters, or the list read again. The labour tests run the form end to end,
 * filling it with ServiceTest's picker helpers and sending it as labourCreate. They then pause and
 * resume the kept list controller so the list reloads. The two rows helpers wait for a list in an
 * activity or a dialog to hold a given number of laid-out rows.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.DraveNorList.DraveNorListActivity;
import com.zallalia.executive_UI.GalroTia.LabourListsActivity;
import com.zallalia.executive_UI.MachinesList.MachinesListActivity;
import com.zallalia.executive_UI.fin_tech_list.ExFinTechActivity;
import com.zallalia.executive_UI.labours.ExLabourActivity;
import com.zallalia.executive_UI.notifications.ExNotificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.Server;

/** E35-E37, E53, E56, E57, E59, E60, E65: the lists of what the agent requested for farmers, and their notifications. */
public class ServiceListsTest extends ExecTest {
    @Test
    public void labourRequestsListedAndOpened() {
        signInAgent();
        LabourListsActivity a = Robolectric.buildActivity(LabourListsActivity.class).setup().get();
        // Waiting for laid-out rows makes getChildAt(0) a real row view that can be tapped.
        RecyclerView rows = rows(a, R.id.list, 2);
        rows.getChildAt(0).performClick();
        // Only the started intent is checked; the labour form itself is not built here.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ExLabourActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void labourRequestEditedAndSentAgain() {
        signInAgent();
        // The controller is kept so the list can be paused and resumed after the form closes, as
        // on coming back to it.
        ActivityController<LabourListsActivity> lists = Robolectric.buildActivity(LabourListsActivity.class).setup();
        LabourListsActivity list = lists.get();
        // The row's arrow icon opens the same labour form, this time with the chosen request to
        // edit.
        rows(list, R.id.list, 2).getChildAt(0).findViewById(R.id.imgArrow2).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        ExLabourActivity a = Robolectric.buildActivity(ExLabourActivity.class, edit).setup().get();
        // The request's detail shown (its gender, male, on its chip) and the lists the form picks from loaded.
        idleUntil(() -> "M".equals(a.gender) && a.getBinding().labourType.getAdapter() != null
                && a.getBinding().purpose.getAdapter() != null && a.getBinding().experience.getAdapter() != null);
        // The detail's answer fills the form again when it arrives (no view tells when): let it land before typing.
        idleUntil(() -> lastCall("api-ae/labourDetail") != null);
        long settled = System.currentTimeMillis() + 500;
        // Half a second of wall-clock idling lets the detail's refill of the form happen first.
        // Text typed before it would be overwritten.
        idleUntil(() -> System.currentTimeMillis() > settled);
        assertTrue(a.getBinding().radioMale.isChecked());
        assertEquals("Arjun Mehta", ((android.widget.TextView) a.findViewById(R.id.farmers)).getText().toString());
        ((android.widget.TextView) a.findViewById(R.id.labourNumber)).setText("8");
        // Picking purpose entry 0 changes the request; the list later shows it as Wheat sowing.
        ServiceTest.pickFromDropDown(a, R.id.purpose, 0);
        a.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> lastCall("api-ae/labourCreate") != null && a.isFinishing());
        // The edit goes through the same create call, carrying the existing request's id 201.
        assertEquals("201", lastCall("api-ae/labourCreate").get("labour_id"));
        assertEquals("8", lastCall("api-ae/labourCreate").get("no_of_labours"));
        // The gender loaded from the detail is sent unchanged.
        assertEquals("M", lastCall("api-ae/labourCreate").get("gender"));
        // Back on the list, the request shows its new purpose.
        lists.pause().resume();
        idleUntil(() -> "Wheat sowing".equals(purposeShown(list, 0)));
    }

    @Test
    public void labourRequestedForAFarmer() {
        signInAgent();
        ActivityController<LabourListsActivity> lists = Robolectric.buildActivity(LabourListsActivity.class).setup();
        LabourListsActivity list = lists.get();
        list.findViewById(R.id.imgAdd).performClick();
        ExLabourActivity a = Robolectric.buildActivity(ExLabourActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ServiceTest.pickFarmer(a, R.id.farmers, 0);
        // The month is zero-based, as in DatePickerDialog, so 0 stands for January.
        ServiceTest.pickDate(a, R.id.tvDate, 2027, 0, 12);
        ServiceTest.pickTime(a, R.id.tvTime, 7, 30);
        ServiceTest.pickPlace(a, R.id.textLocation, "Sanand, Ahmedabad");
        ((android.widget.TextView) a.findViewById(R.id.labourNumber)).setText("5");
        ((android.widget.TextView) a.findViewById(R.id.dayNumber)).setText("3");
        ServiceTest.pickFromDropDown(a, R.id.purpose, 2);
        a.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> lastCall("api-ae/labourCreate") != null && a.isFinishing());
        Server.Call call = lastCall("api-ae/labourCreate");
        // Farmer 11 is the farmer at row 0 of the search dialog.
        assertEquals("11", call.get("farmer_id"));
        // The picked 7:30 is sent with no leading zero on the hour.
        assertEquals("7:30", call.get("labour_time"));
        assertEquals("Sanand, Ahmedabad", call.get("location"));
        assertEquals("5", call.get("no_of_labours"));
        // Back on the list, the new request is listed first with its purpose.
        lists.pause().resume();
        // The list resumed now holds three rows, and the new request is first.
        rows(list, R.id.list, 3);
        assertEquals("Vegetable harvest", purposeShown(list, 0));
    }

    /** The purpose that the labour list's row shows. */
    private static String purposeShown(LabourListsActivity list, int row) {
        RecyclerView rows = list.findViewById(R.id.list);
        // The row shows its purpose in the view whose id is imageAgri.
        return ((android.widget.TextView) rows.getChildAt(row).findViewById(R.id.imageAgri)).getText().toString();
    }

    @Test
    public void loanApplicationOpensItsDetail() {
        signInAgent();
        ExFinTechActivity list = Robolectric.buildActivity(ExFinTechActivity.class).setup().get();
        // Tapping row 1 opens application 402, which the detail call's fintech_id confirms.
        rows(list, R.id.list, 2).getChildAt(1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(com.zallalia.executive_UI.FintechDetail.FintechDetailActivity.class, next).setup().get();
        // The detail is taken as loaded once textDate has text; for this application it holds the
        // status Active.
        idleUntil(() -> ((android.widget.TextView) a.findViewById(R.id.textDate)).getText().length() > 0);
        assertEquals("Active", ((android.widget.TextView) a.findViewById(R.id.textDate)).getText().toString());
        assertEquals("402", lastCall("api-ae/fintechDetail").get("fintech_id"));
    }

    @Test
    public void machineRequestsCropDealsAndCalendarsListed() {
        signInAgent();
        // Each list is built and waited on for its seeded row count: machines 1, crop deals 2 and
        // crop calendars 2.
        rows(Robolectric.buildActivity(MachinesListActivity.class).setup().get(), R.id.list, 1);
        rows(Robolectric.buildActivity(DraveNorListActivity.class).setup().get(), R.id.list, 2);
        assertNotNull(lastCall("api-ae/draveNor"));
        rows(Robolectric.buildActivity(com.zallalia.executive_UI.crop_calender_list.CropCalenderListActivity.class).setup().get(), R.id.list, 2);
    }

    @Test
    public void loanApplicationDeletedFromTheList() {
        signInAgent();
        ExFinTechActivity a = Robolectric.buildActivity(ExFinTechActivity.class).setup().get();
        RecyclerView rows = rows(a, R.id.list, 2);
        assertEquals("2 Results", ((android.widget.TextView) a.findViewById(R.id.titleText)).getText().toString());
        // Deleting row 0 removes application 401.
        rows.getChildAt(0).findViewById(R.id.imageDelete).performClick();
        // Waits until the list has shrunk to one row after the delete call.
        RecyclerView left = rows(a, R.id.list, 1);
        assertEquals("401", lastCall("api-ae/fintechDelete").get("fintech_id"));
        // The application left, now first, opens its own detail.
        left.getChildAt(0).performClick();
        // The row left now opens application 402, so its position maps to the remaining item and
        // not to the deleted one.
        assertEquals("402", String.valueOf(shadowOf(a).getNextStartedActivity().getExtras().get("fintechId")));
    }

    @Test
    public void notificationTappedIsMarkedRead() {
        signInAgent();
        ExNotificationActivity a = Robolectric.buildActivity(ExNotificationActivity.class).setup().get();
        RecyclerView rows = rows(a, R.id.contentView, 2);
        // Tapping the first notification sends its id, 801, in the status update.
        rows.getChildAt(0).performClick();
        idleUntil(() -> lastCall("api-ae/userNotificationStatusUpdate") != null);
        assertEquals("801", lastCall("api-ae/userNotificationStatusUpdate").get("notification_id"));
    }

    /** The list once it holds count rows and the screen has laid out the rows it shows, so they can be tapped. */
    static RecyclerView rows(Activity a, int id, int count) {
        // The view is found again on each check, so a list view that has been replaced is still
        // the one waited on.
        return rows(() -> a.findViewById(id), count);
    }

    /** The same for a list in a dialog (a picker's). */
    static RecyclerView rows(android.app.Dialog d, int id, int count) {
        // Used for lists inside picker dialogs, which findViewById on the activity does not reach.
        return rows(() -> d.findViewById(id), count);
    }
}
