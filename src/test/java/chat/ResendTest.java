/*
 * Drives a started chat through a send that the fake server refuses and later accepts. The
 * conversation entry is taken out of the server's store so the send fails, then put back. The
 * failed message's action button is then used twice: first to copy its text to the clipboard, then
 * to resend it. optionOf finds that button by the resend string used as a content description, so
 * the test ends by checking that no shown view still carries it.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.criyagen.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.zoho.livechat.android.ui.activities.ChatActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ChatEndpoints;

/** H9: a message the server did not take is offered again (resend) and can be copied. */
public class ResendTest extends ChatTest {

    @Test
    public void failedMessageIsResentAndCopied() {
        ActivityController<ChatActivity> chat = startedChat("My paddy leaves are yellow");
        // The chat server loses the conversation for a while: the message is refused
        JsonObject conversation = ChatEndpoints.conversations(server).remove("conv-1");
        send(chat.get(), "Is urea fine?");
        // Both conditions are needed: the message bubble can show before the refusal has come back
        // and added its action button.
        idleUntil(() -> shownView(chat.get(), "Is urea fine?") != null && optionOf(chat.get()) != null);
        // The conversation is restored before any tap, so the later resend reaches a conversation
        // the server knows again.
        ChatEndpoints.conversations(server).put("conv-1", conversation);

        optionOf(chat.get()).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.siq_copy_layout).performClick();
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Is urea fine?", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The sheet is opened anew for the resend rather than reusing the one from the copy step.
        optionOf(chat.get()).performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.siq_resend_layout).performClick();
        idleUntil(() -> shows(chat.get(), "We got your message: Is urea fine?"));
        // After a successful resend no visible view carries the resend description, so optionOf
        // returns null.
        assertEquals(null, optionOf(chat.get()));
    }

    /** The shown actions button of a message that was not sent. */
    private static View optionOf(ChatActivity chat) {
        shownTexts(chat);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The resend string is matched against content descriptions, not shown text.
        chat.getWindow().getDecorView().findViewsWithText(found, chat.getString(R.string.livechat_messages_action_resend), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Hidden matches are skipped, so only a button the user could tap counts.
        for (View v : found) if (v.isShown()) return v;
        return null;
    }
}
