/*
 * Tests the event form's photo and its visitors against a server whose state carries through each
 * test. The edit helper opens the form for a seeded event and waits for the "UPDATE EVENT" label,
 * which shows the event has been loaded. The pickPhoto helper answers the gallery request the form
 * started, as a picker would. One test adds a visitor with a photo through the bottom sheet and
 * then removes one. Another creates an event from the list, sees it listed first, and adds a
 * visitor to it.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.add_events.ExAddEventActivity;
import com.zallalia.executive_UI.event_detail.ExEventDetailActivity;
import com.zallalia.executive_UI.events.ExEventsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Server;

/** E63: an event's photo, and its visitors added (with a photo) and removed. */
public class EventVisitorsTest extends ServiceTest {
    @Test
    public void eventSentWithItsPhoto() {
        signInAgent();
        // Event 502 is the seeded event without an e-mail, so an address is filled in below before
        // sending.
        ExAddEventActivity a = edit(502);
        // Tapping the placeholder starts the picker request that pickPhoto then answers.
        a.findViewById(R.id.imagePlaceholderLayout).performClick();
        pickPhoto(a);
        // The photo appears only after the result is handled, and the placeholder is hidden at the
        // same moment.
        idleUntil(() -> a.findViewById(R.id.eventImageView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.imagePlaceholderLayout).getVisibility());
        ((EditText) a.findViewById(R.id.etEventMail)).setText("agent@example.com");
        a.findViewById(R.id.textSubmit).performClick();
        // Waiting for both the recorded call and the form finishing means the files below belong
        // to a completed submission.
        idleUntil(() -> lastCall("api-ae/events/create") != null && a.isFinishing());
        // The photo travels as a file part named "image".
        assertTrue(lastCall("api-ae/events/create").files.containsKey("image"));
    }

    @Test
    public void visitorAddedWithPhotoThenRemoved() {
        signInAgent();
        // Event 501 is seeded with two visitors, the first of them Arjun Mehta.
        ExAddEventActivity a = edit(501);
        RecyclerView visitors = ServiceListsTest.rows(a, R.id.rvVisitors, 2);
        assertEquals("Arjun Mehta", ((TextView) visitors.getChildAt(0).findViewById(R.id.nameTv)).getText().toString());
        a.findViewById(R.id.textAddVisitor).performClick();
        // The latest dialog is the visitor sheet the tap just opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etName)).setText("Kiran Desai");
        ((EditText) sheet.findViewById(R.id.etDesignation)).setText("Sarpanch");
        // This area of the sheet opens the picker, but the result goes to the activity and not to
        // the dialog, so pickPhoto is given the form.
        sheet.findViewById(R.id.constraintLayout11).performClick();
        pickPhoto(a);
        // The form's imagePath is set once the photo is handled; only then does the sheet show its
        // uploaded mark.
        idleUntil(() -> a.imagePath != null);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.imageUploaded).getVisibility());
        sheet.findViewById(R.id.textAdd).performClick();
        // Adding a visitor sends it straight to the server and closes the form.
        idleUntil(() -> lastCall("api-ae/events/visitor/add") != null && a.isFinishing());
        Server.Call call = lastCall("api-ae/events/visitor/add");
        assertEquals("501", call.get("event_id"));
        assertEquals("Kiran Desai", call.get("name"));
        assertEquals("Sarpanch", call.get("designation"));
        assertTrue(call.files.containsKey("image"));

        // Opened again, the event lists its new visitor; the first one is then removed.
        ExAddEventActivity again = edit(501);
        // The new visitor is appended, so the reopened event has three rows with Kiran Desai at
        // index 2.
        RecyclerView shown = ServiceListsTest.rows(again, R.id.rvVisitors, 3);
        assertEquals("Kiran Desai", ((TextView) shown.getChildAt(2).findViewById(R.id.nameTv)).getText().toString());
        shown.getChildAt(0).findViewById(R.id.imageClose).performClick();
        ServiceListsTest.rows(again, R.id.rvVisitors, 2);
        // Closing the first row sends visitor id "1", and the list falls back from three rows to
        // two.
        assertEquals("1", lastCall("api-ae/events/visitor/remove").get("visitor_id"));
    }

    @Test
    public void newEventSavedWithItsPhotoThenGetsAVisitor() throws Exception {
        signInAgent();
        // The controller is kept so the list can later be stopped and restarted like a screen the
        // form covered.
        ActivityController<ExEventsActivity> events = Robolectric.buildActivity(ExEventsActivity.class).setup();
        RecyclerView rows = events.get().findViewById(R.id.list);
        idleUntil(() -> rows.getChildCount() == 2);
        events.get().findViewById(R.id.imgAdd).performClick();
        // The form is built from the intent the add tap started, so it opens as the list asks.
        ExAddEventActivity a = Robolectric.buildActivity(ExAddEventActivity.class, shadowOf(events.get()).getNextStartedActivity()).setup().get();
        // The list is paused and stopped while the form is in front.
        events.pause().stop();
        EventsTest.fill(a);
        a.findViewById(R.id.imagePlaceholderLayout).performClick();
        pick(a);
        idleUntil(() -> a.findViewById(R.id.eventImageView).getVisibility() == View.VISIBLE);
        // A highlight is needed, because the form is not sent without one.
        a.findViewById(R.id.textAddHighlight).performClick();
        Dialog highlight = ShadowDialog.getLatestDialog();
        ((EditText) highlight.findViewById(R.id.etName)).setText("Seed kits");
        highlight.findViewById(R.id.textAdd).performClick();
        // Idling lets the highlight sheet's add be handled before submitting.
        idle();
        a.findViewById(R.id.textSubmit).performClick();
        idleUntil(() -> lastCall("api-ae/events/create") != null && a.isFinishing());
        Server.Call call = lastCall("api-ae/events/create");
        // Picking 5 January 2027 sends the start date as day, month and year, "05-01-2027".
        assertEquals("05-01-2027", call.get("start_date"));
        assertTrue(call.files.containsKey("image"));

        // Back on the list, the new event comes first with its days; each row opens its own event.
        events.restart().resume();
        // After the restart the list shows the saved event, making three rows.
        idleUntil(() -> rows.getChildCount() == 3);
        assertEquals("Wheat field day", ((TextView) rows.getChildAt(0).findViewById(R.id.textHead)).getText().toString());
        // A row's dates are written as short day, month and year joined by " - ".
        assertEquals("05 Jan 2027 - 06 Jan 2027", ((TextView) rows.getChildAt(0).findViewById(R.id.textDate)).getText().toString());
        // With the new event on top, the seeded "Cotton farmers' meet" (event 501) moves from
        // index 1 to index 2.
        rows.getChildAt(2).performClick();
        ExEventDetailActivity detail = Robolectric.buildActivity(ExEventDetailActivity.class, shadowOf(events.get()).getNextStartedActivity()).setup().get();
        idleUntil(() -> "Cotton farmers' meet".contentEquals(((TextView) detail.findViewById(R.id.textHead)).getText()));

        // The new event's edit takes a visitor.
        rows.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        // Row 0's edit opens the form for the event just created.
        ExAddEventActivity again = Robolectric.buildActivity(ExAddEventActivity.class, shadowOf(events.get()).getNextStartedActivity()).setup().get();
        idleUntil(() -> "UPDATE EVENT".contentEquals(((TextView) again.findViewById(R.id.textSubmit)).getText()));
        assertEquals("Wheat field day", ((EditText) again.findViewById(R.id.etEventTitle)).getText().toString());
        again.findViewById(R.id.textAddVisitor).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etName)).setText("Kiran Desai");
        ((EditText) sheet.findViewById(R.id.etDesignation)).setText("Sarpanch");
        // This visitor goes without a photo.
        sheet.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> lastCall("api-ae/events/visitor/add") != null && again.isFinishing());
        // The server assigns the new event's id, so the test matches the id the form loaded its
        // details with against the visitor's event_id; the form's load is the last details call,
        // made after the detail screen's.
        assertEquals(lastCall("api-ae/events/details").get("id"), lastCall("api-ae/events/visitor/add").get("event_id"));
    }

    /** The event form for the event with that id, filled from the server. */
    private static ExAddEventActivity edit(int eventId) {
        // The eventId extra makes the form load that event for editing.
        ExAddEventActivity a = Robolectric.buildActivity(ExAddEventActivity.class,
                new Intent(context(), ExAddEventActivity.class).putExtra("eventId", eventId)).setup().get();
        idleUntil(() -> "UPDATE EVENT".contentEquals(((TextView) a.findViewById(R.id.textSubmit)).getText()));
        return a;
    }

    /** Hands back a gallery photo to the picker the form just opened. */
    private static void pickPhoto(ExAddEventActivity a) {
        // The request intent is taken so the reply can answer it, with RESULT_OK and the photo's
        // uri as data.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(photo(a)));
    }
}
