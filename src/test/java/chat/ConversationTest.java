/*
 * Checks that submitting the pre-chat form starts one conversation on the test server with the
 * form's question, email and department, and that the operator's replies show in the chat. The
 * messages sent afterwards must join that same conversation.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zoho.livechat.android.ui.activities.ChatActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import server.ChatEndpoints;

/** H5, H6, H7: a chat started with the pre-chat form, the visitor's messages and the operator's answers. */
public class ConversationTest extends ChatTest {

    @Test
    public void preChatFormStartsTheChatAndTheOperatorAnswers() {
        // startChatWithForm only submits the form and does not wait for the connection state that
        // startedChat waits on, so each test waits itself for the first reply.
        ActivityController<ChatActivity> chat = startChatWithForm("My paddy leaves are yellow");
        idleUntil(() -> shows(chat.get(), "We got your message: My paddy leaves are yellow"));
        assertTrue(shows(chat.get(), "My paddy leaves are yellow"));
        JsonObject conversation = ChatEndpoints.conversations(server).get("conv-1");
        assertEquals("My paddy leaves are yellow", conversation.get("question").getAsString());
        assertEquals("ramesh@example.com", conversation.getAsJsonObject("visitor").get("email").getAsString());
        // The form's department picker takes the list's first entry, which the server stores as
        // "d-1".
        assertEquals("d-1", conversation.get("department_id").getAsString());
    }

    @Test
    public void aMessageGoesToTheStartedChat() {
        ActivityController<ChatActivity> chat = startChatWithForm("My paddy leaves are yellow");
        idleUntil(() -> shows(chat.get(), "We got your message: My paddy leaves are yellow"));
        ((android.widget.TextView) chat.get().findViewById(com.criyagen.R.id.siq_msg_input)).setText("Which fertiliser?");
        chat.get().findViewById(com.criyagen.R.id.siq_send_button).performClick();
        idleUntil(() -> shows(chat.get(), "We got your message: Which fertiliser?"));
        // The follow-up joins the started chat, so the server still holds exactly one
        // conversation.
        assertEquals(1, ChatEndpoints.conversations(server).size());
        // Four messages: the form's question and its reply, then the follow-up and its reply.
        assertEquals(4, ChatEndpoints.conversations(server).get("conv-1").getAsJsonArray("messages").size());
    }
}
