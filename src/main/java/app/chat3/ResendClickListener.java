/*
 * On a click, passes the fragment's chat, the meta's url and the message to MultiHandler's
 * startThread, then closes the bottom sheet.
 */
package app.chat3;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.chat.ChatFragment;
import app.message.ChatMessage2;
import app.util2.MultiHandler;

/**
 * The failed-message sheet's resend for an attachment: its upload starts again (the message's
 * meta names the file) and the sheet closes.
 */
public final class ResendClickListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final ChatMessage2 message;
    public final LinearLayout layout;
    public final BottomSheetDialog dialog;

    public ResendClickListener(ChatFragment fragment, ChatMessage2 message, LinearLayout layout, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.message = message;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any of message meta, its url or the fragment's chat being null skips the upload, but the
        // sheet is still dismissed below.
        if (this.message.meta != null && this.message.meta.url != null && this.fragment.chat != null) {
            MultiHandler.getInstance().startThread(this.fragment.chat, this.message.meta.url, this.message, false);
        }
        this.dialog.dismiss();
    }
}
