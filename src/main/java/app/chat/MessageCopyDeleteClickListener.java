/*
 * Runs one of two actions from a message's bottom-sheet menu and then dismisses the sheet. Mode 0
 * copies the message text to the clipboard and shows a toast. Any other mode updates the message's
 * database row, matched by msgId, and sends an in-app broadcast for the current chat.
 */
package app.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.criyagen.R;

import app.message.ChatMessage2;
import app.visitor.SessionManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import database.ChatContract;
import database.ChatDatabase;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// Click handler for the message action dialog; mode 0 copies the message text to the clipboard.
public final class MessageCopyDeleteClickListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final ChatMessage2 message;
    public final BottomSheetDialog dialog;

    public final int mode;

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            // Without an attached activity the copy is skipped, yet the success toast still shows.
            if (fragment.getActivity() != null) {
                ClipboardManager clipboardManager = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                String message = this.message.text;
                // The text serves as both the clip label and its content.
                ClipData clipData = ClipData.newPlainText(message, message);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
            }
            Toast.makeText(fragment.getContext(), R.string.livechat_messages_action_copy_success, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } else {
            // The single argument binds to the one ? placeholder in the selection.
            String[] MessageID = {this.message.msgId};
            ChatDatabase.update(SessionManager.operation.context.getContentResolver(), ChatContract.TABLE_NAME, "MSGID =? ", MessageID);
            // The local broadcast has action receivelivechat and carries refreshchat plus the
            // fragment's chat id.
            Intent intent = new Intent("receivelivechat");
            intent.putExtra("message", "refreshchat");
            intent.putExtra("chid", this.fragment.chat.chatId);
            LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(intent);
            dialog.dismiss();
        }
    }

    public MessageCopyDeleteClickListener(ChatFragment fragment, ChatMessage2 message, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.message = message;
        this.dialog = dialog;
    }
}
