/*
 * Tests the agent's events list, one event's details, and the add and edit form against the seeded
 * server. The list holds two events; tapping the second opens the details of event 501, while a
 * row's edit opens the form loaded with that event. A new event is refused until it has a
 * highlight and is then sent with no image part. Editing goes to the same create endpoint,
 * carrying the event's id. The fill helper types a whole new event and is shared with the visitor
 * tests.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.add_events.ExAddEventActivity;
import com.zallalia.executive_UI.event_detail.ExEventDetailActivity;
import com.zallalia.executive_UI.events.ExEventsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Server;

/** E62, E63, E64: the agent's events, a new event, one event's details. */
public class EventsTest extends ExecTest {
    @Test
    public void eventsListOpensTheTappedEvent() {
        signInAgent();
        ExEventsActivity list = Robolectric.buildActivity(ExEventsActivity.class).setup().get();
        // Row 1 is event 501, the cotton farmers' meet.
        RecyclerView rows = ServiceListsTest.rows(list, R.id.list, 2);
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ExEventDetailActivity.class.getName(), next.getComponent().getClassName());

        // The detail is built from the intent the list started, so it loads the tapped event.
        ExEventDetailActivity detail = Robolectric.buildActivity(ExEventDetailActivity.class, next).setup().get();
        idleUntil(() -> "Cotton farmers' meet".contentEquals(((TextView) detail.findViewById(R.id.textHead)).getText()));
        assertEquals("501", lastCall("api-ae/events/details").get("id"));
        // All the highlights appear in one text view, so the check only looks for one of them.
        assertTrue(((TextView) detail.findViewById(R.id.textHighlights)).getText().toString().contains("Spray schedule"));
    }

    @Test
    public void newEventIsSentWithItsHighlightAndNoPhoto() {
        signInAgent();
        // With no extras the form opens for a new event.
        ExAddEventActivity a = Robolectric.buildActivity(ExAddEventActivity.class).setup().get();
        fill(a);
        // The month passed to pickDate counts from 0, so 2027, 0, 5 shows as "05 January 2027".
        assertEquals("05 January 2027", ((TextView) a.findViewById(R.id.textDate)).getText().toString());
        // Without a highlight the form is not sent.
        a.findViewById(R.id.textSubmit).performClick();
        // Idling runs any work the tap queued, so the null check below means no call was made, not
        // one still pending.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, lastCall("api-ae/events/create"));

        a.findViewById(R.id.textAddHighlight).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etName)).setText("Seed kits");
        sheet.findViewById(R.id.textAdd).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(R.id.textSubmit).performClick();
        idleUntil(() -> lastCall("api-ae/events/create") != null && a.isFinishing());
        Server.Call call = lastCall("api-ae/events/create");
        assertEquals("Wheat field day", call.get("title"));
        assertEquals("05-01-2027", call.get("start_date"));
        // Each highlight is sent under the repeated field "highlights[]"; here there is one.
        assertEquals("Seed kits", call.get("highlights[]"));
        // No photo was picked, so the call has no "image" part.
        assertFalse(call.files.containsKey("image"));
    }

    @Test
    public void eventEditedFromTheList() {
        signInAgent();
        ExEventsActivity list = Robolectric.buildActivity(ExEventsActivity.class).setup().get();
        RecyclerView rows = ServiceListsTest.rows(list, R.id.list, 2);
        // Row 0 is event 502, "Drip irrigation demo".
        rows.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        ExAddEventActivity a = Robolectric.buildActivity(ExAddEventActivity.class, edit).setup().get();
        idleUntil(() -> "UPDATE EVENT".contentEquals(((TextView) a.findViewById(R.id.textSubmit)).getText()));
        assertEquals("Drip irrigation demo", ((EditText) a.findViewById(R.id.etEventTitle)).getText().toString());
        ((EditText) a.findViewById(R.id.etEventTitle)).setText("Drip irrigation field day");
        // The seeded event has no e-mail, which the form requires.
        ((EditText) a.findViewById(R.id.etEventMail)).setText("agent@example.com");
        a.findViewById(R.id.textSubmit).performClick();
        // Saving an edit uses the create endpoint; the id sent with it marks the event being
        // changed.
        idleUntil(() -> lastCall("api-ae/events/create") != null && a.isFinishing());
        assertEquals("502", lastCall("api-ae/events/create").get("id"));
        assertEquals("Drip irrigation field day", lastCall("api-ae/events/create").get("title"));
    }

    /** The new event's form filled as a user types it: title, place, phone, mail, description, 5 and 6 January 2027. */
    static void fill(ExAddEventActivity a) {
        ((EditText) a.findViewById(R.id.etEventTitle)).setText("Wheat field day");
        ((EditText) a.findViewById(R.id.etEventLocation)).setText("Mehsana");
        ((EditText) a.findViewById(R.id.etEventMobile)).setText("9200000030");
        ((EditText) a.findViewById(R.id.etEventMail)).setText("agent@example.com");
        ((EditText) a.findViewById(R.id.etEventDescription)).setText("Seed varieties.");
        // The arguments are year, month counted from 0, and day, so this picks 5 January 2027 as
        // the start date.
        ServiceTest.pickDate(a, R.id.textDate, 2027, 0, 5);
        // The end date is picked one day later, on 6 January.
        ServiceTest.pickDate(a, R.id.textEDate, 2027, 0, 6);
    }
}
