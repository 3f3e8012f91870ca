/*
 * Dismiss handler whose kind decides what the dialog's closing does to the ChatFragment behind it.
 */
package app.chat;

import android.app.Activity;
import android.content.DialogInterface;

import progress.ProgressUpdate;
import downloads.ButtonBuilder;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;

    public final Object target;

    public DismissHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                // Kind 0 does nothing on dismiss.
                break;
            }
            case 1: {
                // Kind 1 requires target to be a ProgressUpdate whose fragment is a ChatFragment,
                // and finishes that fragment's activity.
                ChatFragment fragment = (ChatFragment) ((ProgressUpdate) target).fragment;
                fragment.getActivity().finish();
                break;
            }
            default: {
                // Any kind besides 0 and 1 requires a ButtonBuilder target. It reports request 301
                // as cancelled with no data to the fragment's onActivityResult, as if the launched
                // screen had been backed out of.
                ChatFragment fragment = (ChatFragment) ((ButtonBuilder) target).fragment;
                fragment.onActivityResult(301, Activity.RESULT_CANCELED, null);
                break;
            }
        }
    }
}
