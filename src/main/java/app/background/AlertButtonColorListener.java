/*
 * Colours the dialog's positive button, getButton(-1) being the value of
 * DialogInterface.BUTTON_POSITIVE, with textColor once the dialog is shown; the dialog passed to
 * onShow is ignored in favour of the stored alertDialog.
 */
package app.background;

import android.content.DialogInterface;

import app.chat3.AppDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AlertButtonColorListener implements DialogInterface.OnShowListener {
    public final AppDialog alertDialog;
    public final int textColor;

    public AlertButtonColorListener(AppDialog alertDialog, int textColor) {
        this.alertDialog = alertDialog;
        this.textColor = textColor;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(this.alertDialog, "$alertDialog");
        this.alertDialog.getButton(-1).setTextColor(this.textColor);
    }
}
