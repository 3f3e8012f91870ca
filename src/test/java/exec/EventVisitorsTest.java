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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Server;

/** E63: an event's photo, and its visitors added (with a photo) and removed. */
public class EventVisitorsTest extends ServiceTest {
    @Test
    public void eventSentWithItsPhoto() {
        signInAgent();
        ExAddEventActivity a = edit(502);
        a.findViewById(R.id.imagePlaceholderLayout).performClick();
        pickPhoto(a);
        idleUntil(() -> a.findViewById(R.id.eventImageView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.imagePlaceholderLayout).getVisibility());
        ((EditText) a.findViewById(R.id.etEventMail)).setText("agent@example.com");
        a.findViewById(R.id.textSubmit).performClick();
        idleUntil(() -> lastCall("api-ae/events/create") != null && a.isFinishing());
        assertTrue(lastCall("api-ae/events/create").files.containsKey("image"));
    }

    @Test
    public void visitorAddedWithPhotoThenRemoved() {
        signInAgent();
        ExAddEventActivity a = edit(501);
        RecyclerView visitors = ServiceListsTest.rows(a, R.id.rvVisitors, 2);
        assertEquals("Arjun Mehta", ((TextView) visitors.getChildAt(0).findViewById(R.id.nameTv)).getText().toString());
        a.findViewById(R.id.textAddVisitor).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etName)).setText("Kiran Desai");
        ((EditText) sheet.findViewById(R.id.etDesignation)).setText("Sarpanch");
        sheet.findViewById(R.id.constraintLayout11).performClick();
        pickPhoto(a);
        idleUntil(() -> a.imagePath != null);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.imageUploaded).getVisibility());
        sheet.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> lastCall("api-ae/events/visitor/add") != null && a.isFinishing());
        Server.Call call = lastCall("api-ae/events/visitor/add");
        assertEquals("501", call.get("event_id"));
        assertEquals("Kiran Desai", call.get("name"));
        assertEquals("Sarpanch", call.get("designation"));
        assertTrue(call.files.containsKey("image"));

        // Opened again, the event lists its new visitor; the first one is then removed.
        ExAddEventActivity again = edit(501);
        RecyclerView shown = ServiceListsTest.rows(again, R.id.rvVisitors, 3);
        assertEquals("Kiran Desai", ((TextView) shown.getChildAt(2).findViewById(R.id.nameTv)).getText().toString());
        shown.getChildAt(0).findViewById(R.id.imageClose).performClick();
        ServiceListsTest.rows(again, R.id.rvVisitors, 2);
        assertEquals("1", lastCall("api-ae/events/visitor/remove").get("visitor_id"));
    }

    /** The event form for the event with that id, filled from the server. */
    private static ExAddEventActivity edit(int eventId) {
        ExAddEventActivity a = Robolectric.buildActivity(ExAddEventActivity.class,
                new Intent(context(), ExAddEventActivity.class).putExtra("eventId", eventId)).setup().get();
        idleUntil(() -> "UPDATE EVENT".contentEquals(((TextView) a.findViewById(R.id.textSubmit)).getText()));
        return a;
    }

    /** Hands back a gallery photo to the picker the form just opened. */
    private static void pickPhoto(ExAddEventActivity a) {
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(photo(a)));
    }
}
