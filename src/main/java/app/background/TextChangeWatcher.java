/*
 * Forwards the finished text of an edited field into a coroutine channel each time it changes.
 */
package app.background;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final SendChannel listener;

    public TextChangeWatcher(SendChannel state, int kind) {
        this.kind = kind;
        this.listener = state;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Every kind forwards the new text, or an empty string when there is none.
        SendChannel sink = this.listener;
        String text = null;
        if (editable != null) {
            text = editable.toString();
        }
        // trySendBlocking blocks the calling thread until the channel accepts the text or is
        // closed, and its result is not checked.
        ChannelsKt.trySendBlocking(sink, text != null ? text : "");
    }

    /**
     * Both of these hooks do nothing, so only the text after each change is sent.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
