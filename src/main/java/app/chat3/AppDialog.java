package app.chat3;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's alert dialog (the visit start's permission prompt, the PDF download dialog). */
public class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
