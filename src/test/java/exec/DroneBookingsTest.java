/*
 * Checks the agent's drone booking list against the seeded server. The signed-in agent opens the
 * list and sees two bookings, each row showing its price and the day it was placed. Tapping a
 * row's edit, or the add button, starts the drone service form; only the edit tap carries the
 * booking's id, farmer and acreage. Tapping a row's cancel removes the booking from the list and
 * sends its id to the delete endpoint.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity;
import com.zallalia.executive_UI.drown_service_list.DrownServiceListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** E49, E50: the farmers' drone spraying bookings with their price and date, one opened for editing and one deleted. */
public class DroneBookingsTest extends ServiceTest {
    @Test
    public void bookingsListedAndOneOpenedForEditing() {
        signInAgent();
        DrownServiceListActivity list = Robolectric.buildActivity(DrownServiceListActivity.class).setup().get();
        RecyclerView rows = ServiceListsTest.rows(list, R.id.list, 2);
        // The title counts the rows, so two bookings read "2 Results".
        assertEquals("2 Results", ((TextView) list.findViewById(R.id.titleText)).getText().toString());
        // Each row with its booking's price and the day it was placed.
        assertEquals("₹ 1350", ((TextView) rows.getChildAt(0).findViewById(R.id.textPrice)).getText().toString());
        // The textAcre view of a row holds the booking's date, written as day, full month name and
        // year.
        assertEquals("02 February 2026", ((TextView) rows.getChildAt(0).findViewById(R.id.textAcre)).getText().toString());
        assertEquals("₹ 1800", ((TextView) rows.getChildAt(1).findViewById(R.id.textPrice)).getText().toString());
        assertEquals("20 January 2026", ((TextView) rows.getChildAt(1).findViewById(R.id.textAcre)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.imgEdit).performClick();
        // getNextStartedActivity takes the recorded intent off Robolectric's queue, so the add
        // button's check further down reads a fresh intent and not this one.
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(ExDroneServiceActivity.class.getName(), edit.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails this check rather than throwing.
        assertEquals(951, edit.getIntExtra("ID", 0));
        assertEquals(13, edit.getIntExtra("FARMER_ID", 0));
        // The acreage travels as a string with two decimals, so 3 acres is "3.00".
        assertEquals("3.00", edit.getStringExtra("ACRE"));

        list.findViewById(R.id.imgAdd).performClick();
        assertEquals(ExDroneServiceActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookingDeleted() {
        signInAgent();
        DrownServiceListActivity list = Robolectric.buildActivity(DrownServiceListActivity.class).setup().get();
        ServiceListsTest.rows(list, R.id.list, 2).getChildAt(0).findViewById(R.id.imgCancel).performClick();
        // Asking for a single row after the tap checks that the list dropped the deleted booking.
        ServiceListsTest.rows(list, R.id.list, 1);
        // The id goes as the string "951", the same booking that the edit test finds as the ID
        // extra of the first row.
        assertEquals("951", lastCall("api-ae/briteRoDelete").get("id"));
    }
}
