/*
 * Shows the operator's fixed request text and, on a tap, reads the device log lines and sends them
 * as one chat message through the chat screen.
 */
package app.chat.card;

import android.view.View;
import android.widget.TextView;

import com.criyagen.R;

import java.util.ArrayList;

import app.chat.ChatFragment;
import app.chat.ui.MessageAdapter;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.util3.InAppMessageHelper;

import callbacks.CardCallbacks;

/**
 * The operator's request for the app's log: the request's text and a button that sends the app's
 * log lines into the chat.
 */
public final class RequestLogHolder extends BaseChatMessageViewHolder {

    public final TextView messageText;
    public final View shareButton;
    public final CardCallbacks callbacks;

    public RequestLogHolder(View view, boolean isIncoming, CardCallbacks callbacks) {
        super(view, isIncoming);
        this.callbacks = callbacks;
        messageText = view.findViewById(R.id.siq_msg_log);
        shareButton = view.findViewById(R.id.siq_log_button_parent);
    }

    @Override
    public void bindMessage(ChatSession chatSession, ChatMessage2 message, boolean isLastItem) {
        super.bindMessage(chatSession, message, isLastItem);
        messageText.setText(R.string.mobilisten_operator_has_requested_for_app_log);
        // The resource text is read back and passed through setLinkedText, so it gets the same
        // link formatting as other bubbles.
        MessageAdapter.setLinkedText(messageText, messageText.getText().toString(), isIncoming);
        shareButton.setOnClickListener(v -> {
            // The lines are read when the button is tapped, not when the row is bound.
            ArrayList lines = InAppMessageHelper.readLogcatLines();
            StringBuilder log = new StringBuilder();
            for (Object line : lines) {
                // Each line gets a trailing newline, so lines "a" and "b" give "a\nb\n". With no
                // lines, "-" is sent so the message is never empty. callbacks must be a
                // ChatFragment.
                log.append(line).append('\n');
            }
            ((ChatFragment) callbacks).routeChatMessage(log.length() == 0 ? "-" : log.toString(), null);
        });
    }
}
