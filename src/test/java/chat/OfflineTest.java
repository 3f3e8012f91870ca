package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.threads.BackgroundTask;

import com.criyagen.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import server.ChatEndpoints;

/**
 * H15: with no operator online the chat takes a message for the team, answered at the visitor's
 * email; H4: a new chat after it.
 */
public class OfflineTest extends ChatTest {

    @Test
    public void offlineMessageIsLeftWithTheVisitorsEmail() throws Exception {
        for (JsonElement d : ChatEndpoints.departments(server)) d.getAsJsonObject().addProperty("available", false);
        BackgroundTask.fetchConfiguration();
        ActivityController<ChatActivity> first = open(ChatActivity.class, new Intent().putExtra("chid", "temp_chid"));
        assertNull(first.get().findViewById(R.id.siq_form_layout));
        assertEquals(View.VISIBLE, first.get().findViewById(R.id.siq_offline_message).getVisibility());

        send(first.get(), "Please call me about cotton seed");
        idleUntil(() -> shows(first.get(), "What is your email address?"));
        // H3: waiting for the email, the chat is listed under its question
        assertEquals("Please call me about cotton seed", listed().get(0));
        // Left before the email is given and reopened from the list, the chat still leaves its message
        first.pause();
        firstRow().performClick();
        ChatActivity chat = open(ChatActivity.class, shadowOf(home).getNextStartedActivity()).get();
        ((TextView) chat.findViewById(R.id.siq_chat_card_input_email_edittext)).setText("ravi@example");
        chat.findViewById(R.id.siq_chat_card_button).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.siq_chat_card_input_errorview).getVisibility());
        ((TextView) chat.findViewById(R.id.siq_chat_card_input_email_edittext)).setText("ravi@example.com");
        chat.findViewById(R.id.siq_chat_card_button).performClick();
        idleUntil(() -> shows(chat, "We are offline now and will answer you at ravi@example.com."));
        JsonObject left = ChatEndpoints.leftMessages(server).get(0);
        assertEquals("Please call me about cotton seed", left.get("message").getAsString());
        assertEquals("ravi@example.com", left.getAsJsonObject("visitor").get("email").getAsString());
        assertNull(chat.findViewById(R.id.siq_menu_endchat));
        // H4: its "Start a chat" bar starts a new chat, not the missed one again
        chat.findViewById(R.id.siq_reopen_button_layout).performClick();
        ChatActivity next = open(ChatActivity.class, shadowOf(chat).getNextStartedActivity()).get();
        assertFalse(shows(next, "Please call me about cotton seed"));
        assertTrue(next.findViewById(R.id.siq_send_button).isShown());
        // H3: left for the team, it is listed as missed
        assertEquals(java.util.List.of("Please call me about cotton seed", "Missed"), listed());
    }

    /** The title and subtitle of the chat home's first conversation. */
    private java.util.List<String> listed() {
        View row = firstRow();
        return java.util.List.of(((TextView) row.findViewById(R.id.siq_conversation_title)).getText().toString(), ((TextView) row.findViewById(R.id.siq_conversation_subtext)).getText().toString());
    }

    private SalesIQActivity home;

    /** The chat home (opened anew) and its first conversation's row. */
    private View firstRow() {
        home = open(SalesIQActivity.class, new Intent()).get();
        return row(rows(() -> home.findViewById(R.id.siq_conversation_view), 1), 0);
    }
}
