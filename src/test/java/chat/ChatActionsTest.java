/*
 * Drives a started chat through its bot cards, its menu actions and a department transfer, and
 * checks both what the chat screen shows and what the test server recorded. Each test opens a chat
 * with startedChat and acts through views, menu items or dialogs. It then waits with idleUntil for
 * the expected text and reads conversation "conv-1" back through ChatEndpoints to check the stored
 * fields.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.criyagen.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zoho.livechat.android.ui.activities.ChatActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ChatEndpoints;

/** H10, H11, H12, H13, H14: bot cards answered (a choice, a place on the map), the transcript mailed, the chat ended and rated, a transfer. */
public class ChatActionsTest extends ChatTest {

    /**
     * Reads the server's message list for "conv-1" afresh on each call, so the tests call it again
     * after waiting rather than keeping an old copy.
     */
    private JsonArray messages() {
        return ChatEndpoints.conversations(server).get("conv-1").getAsJsonArray("messages");
    }

    @Test
    public void cropCardIsAnsweredWithAChoice() {
        ActivityController<ChatActivity> chat = startedChat("Which fertiliser for my crop?");
        // The card arrives with the operator's reply, and shownView gives null until a visible
        // view carries the text, so the test waits before tapping.
        idleUntil(() -> shownView(chat.get(), "Wheat") != null);
        // shownView climbs from the label to its nearest clickable parent, so the tap reaches the
        // option itself and not the bare text.
        shownView(chat.get(), "Wheat").performClick();
        idleUntil(() -> shows(chat.get(), "Noted: Wheat."));
        // The test expects the visitor's answer second to last, with the reply "Noted: Wheat."
        // that the wait saw stored after it as the last message.
        JsonObject answer = messages().get(messages().size() - 2).getAsJsonObject();
        assertEquals("Wheat", answer.get("msg").getAsString());
        // A card choice is stored with the answer type "select", and a map place is stored with
        // "location", as the next test checks.
        assertEquals("select", answer.getAsJsonObject("answer").get("type").getAsString());
    }

    @Test
    public void farmsPlaceIsSharedFromTheMapPicker() {
        // The device may tell where it is
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // A fixed last known GPS fix at 23.0, 72.6 gives the map picker a place to start from once
        // location permission is granted.
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(23.0);
        here.setLongitude(72.6);
        shadowOf((android.location.LocationManager) context().getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        ActivityController<ChatActivity> chat = startedChat("Can someone visit my farm?");
        idleUntil(() -> shownView(chat.get(), "Share farm location") != null);
        shownView(chat.get(), "Share farm location").performClick();
        // Runs the main looper's queued work so the picker screen opens and starts filling in the
        // chosen place.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The picker prints each coordinate with six decimals and a space between them, so 23.0
        // and 72.6 show as "23.000000, 72.600000".
        idleUntil(() -> "23.000000, 72.600000".equals(((TextView) chat.get().findViewById(R.id.siq_location_selected_text)).getText().toString()));
        chat.get().findViewById(R.id.siq_location_select).performClick();
        // The reply quotes the sent value, which has the same six decimals but no space:
        // "23.000000,72.600000".
        idleUntil(() -> shows(chat.get(), "Noted: 23.000000,72.600000."));
        JsonObject answer = messages().get(messages().size() - 2).getAsJsonObject();
        assertEquals("location", answer.getAsJsonObject("answer").get("type").getAsString());
        assertEquals("23.000000,72.600000", answer.getAsJsonObject("answer").get("value").getAsString());
    }

    @Test
    public void transcriptIsMailedToTheGivenAddress() {
        ActivityController<ChatActivity> chat = startedChat("My paddy leaves are yellow");
        shadowOf(chat.get()).clickMenuItem(R.id.siq_menu_transcript);
        // The transcript menu item opens an alert dialog, and the latest dialog Robolectric
        // records is that one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.siq_email_text)).setText("not an address");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A text that is not an address keeps the dialog open after the positive button, so
        // nothing is mailed on that tap.
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.siq_email_text)).setText("ravi@example.com");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "The transcript has been sent.".equals(ShadowToast.getTextOfLatestToast()));
        // The server logs each mail as the conversation id and the address, joined by one space.
        assertEquals("conv-1 ravi@example.com", ChatEndpoints.mails(server).get(0));
    }

    @Test
    public void endedChatClosesItsInputAndTakesARating() {
        ActivityController<ChatActivity> chat = startedChat("My paddy leaves are yellow");
        shadowOf(chat.get()).clickMenuItem(R.id.siq_menu_endchat);
        // Ending the chat puts a rating question into the message list, and the wait holds until
        // it shows.
        idleUntil(() -> shows(chat.get(), "How would you rate this chat?"));
        // The input area is gone once the chat has ended, so no further messages can be typed.
        assertEquals(View.GONE, chat.get().findViewById(R.id.siq_bottom_layout).getVisibility());
        assertEquals("ended", ChatEndpoints.conversations(server).get("conv-1").get("status").getAsString());
        chat.get().findViewById(R.id.siq_star_4_parent).performClick();
        // Moves the looper's clock on 200 ms so work posted with a delay after the star tap runs
        // before the thank-you wait.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        idleUntil(() -> shows(chat.get(), "Thank you for your feedback."));
        // The fourth star is stored on the conversation as the rating "4".
        assertEquals("4", ChatEndpoints.conversations(server).get("conv-1").get("rating").getAsString());
        // The chat home still offers a new chat beside the ended one
        chat.pause();
        android.app.Activity home = open(com.zoho.livechat.android.ui.activities.SalesIQActivity.class, new android.content.Intent()).get();
        // With the chat ended, the home's button for a new chat is still visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.siq_fab_layout).getVisibility());
    }

    @Test
    public void chatMovesToTheAcceptedDepartment() {
        ActivityController<ChatActivity> chat = startedChat("Where is my order?");
        shadowOf(chat.get()).clickMenuItem(R.id.siq_menu_transfer);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("Move this chat to Orders?", ((TextView) chat.get().findViewById(R.id.siq_transfer_content)).getText().toString());
        // The chat goes on (and refreshes) while the transfer waits for the accept
        send(chat.get(), "Is it the right team?");
        idleUntil(() -> shows(chat.get(), "We got your message: Is it the right team?"));
        // Accepting the transfer moves the conversation, and a notice names the operator who took
        // it.
        chat.get().findViewById(R.id.siq_transfer_yes).performClick();
        idleUntil(() -> shows(chat.get(), "The chat was transferred to Vikram"));
        // After the accept the conversation is stored with department "d-2" in place of the one
        // the form chose.
        assertEquals("d-2", ChatEndpoints.conversations(server).get("conv-1").get("department_id").getAsString());
        // The transfer banner hides once the transfer is done.
        assertFalse(chat.get().findViewById(R.id.siq_transfer_operator_layout).isShown());
        send(chat.get(), "It has not come");
        // Later replies open with the new operator's greeting, so messages now reach the accepting
        // department.
        idleUntil(() -> shows(chat.get(), "Vikram here. We got your message: It has not come"));
    }
}
