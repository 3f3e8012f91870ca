/*
 * Collects a dialog's settings in fields through chained setters, each returning the same builder.
 * It applies them to a new AppDialog only when create runs. show calls create and then shows the
 * result. A null title, message, view or button text is skipped, so that part keeps the dialog's
 * default.
 */
package app.chat3;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Builds the app's alert dialog (AppDialog) as AlertDialog.Builder does: title, message, one
 * button of each kind, a custom view and whether it can be cancelled.
 */
public class AlertDialogBuilder {
    private final Context context;
    private CharSequence title;
    private CharSequence message;
    private View view;
    /**
     * Starts true, so a dialog can be cancelled unless setCancelable(false) is called. create
     * applies it every time, even when no setter was called.
     */
    private boolean cancelable = true;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * create adds the button only when its text is non-null, so a listener given with null text is
     * dropped too. A second call replaces the earlier text and listener.
     */
    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    /**
     * Each call makes a new dialog from the current fields, so one builder can make several
     * dialogs. Setter calls made later do not change dialogs already created.
     */
    public AppDialog create() {
        AppDialog dialog = new AppDialog(context);
        if (title != null) dialog.setTitle(title);
        if (message != null) dialog.setMessage(message);
        if (view != null) dialog.setView(view);
        if (positiveText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        if (negativeText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public AppDialog show() {
        AppDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
