package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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

import server.ChatEndpoints;

/** H15: with no operator online the chat takes a message for the team, answered at the visitor's email. */
public class OfflineTest extends ChatTest {

    @Test
    public void offlineMessageIsLeftWithTheVisitorsEmail() throws Exception {
        for (JsonElement d : ChatEndpoints.departments(server)) d.getAsJsonObject().addProperty("available", false);
        BackgroundTask.fetchConfiguration();
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("chid", "temp_chid")).get();
        assertNull(chat.findViewById(R.id.siq_form_layout));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.siq_offline_message).getVisibility());

        send(chat, "Please call me about cotton seed");
        idleUntil(() -> shows(chat, "What is your email address?"));
        // H3: waiting for the email, the chat is listed under its question
        assertEquals("Please call me about cotton seed", listed().get(0));
        ((TextView) chat.findViewById(R.id.siq_chat_card_input_email_edittext)).setText("ravi@example");
        chat.findViewById(R.id.siq_chat_card_button).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.siq_chat_card_input_errorview).getVisibility());
        ((TextView) chat.findViewById(R.id.siq_chat_card_input_email_edittext)).setText("ravi@example.com");
        chat.findViewById(R.id.siq_chat_card_button).performClick();
        idleUntil(() -> shows(chat, "We are offline now and will answer you at ravi@example.com."));
        JsonObject left = ChatEndpoints.leftMessages(server).get(0);
        assertEquals("Please call me about cotton seed", left.get("message").getAsString());
        assertEquals("ravi@example.com", left.getAsJsonObject("visitor").get("email").getAsString());
        // H3: left for the team, it is listed as missed
        assertEquals(java.util.List.of("Please call me about cotton seed", "Missed"), listed());
    }

    /** The title and subtitle of the chat home's first conversation. */
    private java.util.List<String> listed() {
        SalesIQActivity home = open(SalesIQActivity.class, new Intent()).get();
        View row = row(rows(() -> home.findViewById(R.id.siq_conversation_view), 1), 0);
        return java.util.List.of(((TextView) row.findViewById(R.id.siq_conversation_title)).getText().toString(), ((TextView) row.findViewById(R.id.siq_conversation_subtext)).getText().toString());
    }
}
