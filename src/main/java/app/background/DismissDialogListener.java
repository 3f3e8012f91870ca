/*
 * Closes a Dialog when a View is clicked. The listener is built with the dialog and an int kind,
 * then on each click checks that the dialog is non-null and calls dismiss on it. Every branch of
 * the switch, default included, runs the same two steps, so kind never changes the outcome.
 */
package app.background;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The clicked view is ignored, so one instance can be attached to several views that should all
 * close the same dialog.
 */
public final class DismissDialogListener implements View.OnClickListener {
    /**
     * Picks a switch branch: values 0 to 18 have their own case, and any other value, negative
     * ones too, falls to default, which does the same work.
     */
    public final int kind;
    /**
     * The dialog to close. It is not checked when stored, so a null only fails at the first click.
     */
    public final Dialog dialog;

    /**
     * Takes the dialog first and kind second, the reverse of the field order. Nothing is validated
     * here.
     */
    public DismissDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Example: kind 7 runs case 7 and kind 42 runs default. Both check the dialog, dismiss it
        // and return.
        switch (this.kind) {
            case 0:
                Dialog dialog = this.dialog;
                // Throws if the dialog is null, before dismiss is reached. The text "$dialog" only
                // ends up in the exception message.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            case 2:
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                dialog3.dismiss();
                return;
            case 3:
                Dialog dialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog4, "$dialog");
                dialog4.dismiss();
                return;
            case 4:
                Dialog dialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog5, "$dialog");
                dialog5.dismiss();
                return;
            case 5:
                Dialog dialog6 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog6, "$dialog");
                dialog6.dismiss();
                return;
            case 6:
                Dialog dialog7 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog7, "$dialog");
                dialog7.dismiss();
                return;
            case 7:
                Dialog dialog8 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog8, "$dialog");
                dialog8.dismiss();
                return;
            case 8:
                Dialog dialog9 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog9, "$dialog");
                dialog9.dismiss();
                return;
            case 9:
                Dialog dialog10 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog10, "$dialog");
                dialog10.dismiss();
                return;
            case 10:
                Dialog dialog11 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog11, "$dialog");
                dialog11.dismiss();
                return;
            case 11:
                Dialog dialog12 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog12, "$dialog");
                dialog12.dismiss();
                return;
            case 12:
                Dialog dialog13 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog13, "$dialog");
                dialog13.dismiss();
                return;
            case 13:
                Dialog dialog14 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog14, "$dialog");
                dialog14.dismiss();
                return;
            case 14:
                Dialog dialog15 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog15, "$dialog");
                dialog15.dismiss();
                return;
            case 15:
                Dialog dialog16 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog16, "$dialog");
                dialog16.dismiss();
                return;
            case 16:
                Dialog dialog17 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog17, "$dialog");
                dialog17.dismiss();
                return;
            case 17:
                Dialog dialog18 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog18, "$dialog");
                dialog18.dismiss();
                return;
            case 18:
                Dialog dialog19 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog19, "$dialog");
                dialog19.dismiss();
                return;
            // Catches every kind not matched above, so a click with an unexpected kind still
            // closes the dialog.
            default:
                Dialog dialog20 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog20, "$dialog");
                dialog20.dismiss();
                return;
        }
    }
}
