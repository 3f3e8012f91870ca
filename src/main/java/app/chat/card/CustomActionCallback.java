/*
 * Receives the outcome of a custom action, and each of its four success and failure callbacks does
 * the same work. It casts the stored click listener to `CardActionListener` and takes that
 * listener's parent as a `WidgetActionsAdapter`. It then passes the stored dialog to
 * `AppUtils.requireNull` and clears the action for the listener's message. Success and failure,
 * and any string passed with them, therefore lead to the same result.
 */
package app.chat.card;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.util2.AppUtils;
import com.zoho.livechat.android.listeners.SalesIQCustomActionListener;

public final class CustomActionCallback implements SalesIQCustomActionListener {
    /**
     * Declared as a plain click listener, but every callback casts it to `CardActionListener`, so
     * it must be one by the time a result arrives.
     */
    public final View.OnClickListener listener;
    /**
     * Holds the `AlertDialog` given to the constructor, typed as `Object`; it is only ever passed
     * to `AppUtils.requireNull`.
     */
    public final Object callback;

    public CustomActionCallback(View.OnClickListener clickListener, AlertDialog dialog) {
        this.listener = clickListener;
        this.callback = dialog;
    }

    @Override
    public final void onSuccess() {
        CardActionListener actionListener = (CardActionListener) listener;
        WidgetActionsAdapter adapter = (WidgetActionsAdapter) actionListener.parent;
        AppUtils.requireNull(callback);
        adapter.clearAction(actionListener.message);
    }

    @Override
    public final void onSuccess(String data) {
        CardActionListener actionListener = (CardActionListener) listener;
        WidgetActionsAdapter adapter = (WidgetActionsAdapter) actionListener.parent;
        AppUtils.requireNull(callback);
        adapter.clearAction(actionListener.message);
    }

    @Override
    public final void onFailure() {
        CardActionListener actionListener = (CardActionListener) listener;
        WidgetActionsAdapter adapter = (WidgetActionsAdapter) actionListener.parent;
        AppUtils.requireNull(callback);
        adapter.clearAction(actionListener.message);
    }

    @Override
    public final void onFailure(String data) {
        CardActionListener actionListener = (CardActionListener) listener;
        WidgetActionsAdapter adapter = (WidgetActionsAdapter) actionListener.parent;
        AppUtils.requireNull(callback);
        adapter.clearAction(actionListener.message);
    }
}
