package display;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.criyagen.R;

/**
 * The confirmation dialogs' show listener (reached also as dialogshow.DialogListener): once shown,
 * the dialog's buttons take the app's primary colour. kind names the screen that opened it.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Dialog dialog;
    public final Object owner;

    public DialogShowListener(int kind, Dialog dialog, Object owner) {
        this.kind = kind;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface shown) {
        if (!(dialog instanceof AlertDialog)) return;
        int color = ContextCompat.getColor(dialog.getContext(), R.color.colorPrimary);
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = ((AlertDialog) dialog).getButton(which);
            if (button != null) button.setTextColor(color);
        }
    }
}
