package widgets;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.chat.ChatFragment;
import app.message.ChatSession;

/**
 * A chat's text input as its send button (app.chat3.ClickDispatcher kind 8) reads it: the field,
 * the view around it, the chat it writes to, and the chat screen that sends the text.
 */
public final class ChatInputController {
    public final EditText inputField;
    public final View container;
    public final ChatSession session;
    public final ChatFragment fragment;

    public ChatInputController(EditText inputField, View container, ChatSession session, ChatFragment fragment) {
        this.inputField = inputField;
        this.container = container;
        this.session = session;
        this.fragment = fragment;
    }

    public static void showToast(Context context, String message) {
        if (message != null && message.length() > 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Sends non-empty text to the chat and clears the field. */
    public static void sendText(ChatInputController controller, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        controller.fragment.sendMessage(text, null);
        controller.inputField.setText("");
    }
}
