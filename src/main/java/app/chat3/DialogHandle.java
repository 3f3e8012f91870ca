package app.chat3;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The progress dialog a screen shows while its report downloads; the download's broadcast
 * receiver (kinds 1 to 6) dismisses it when the download completes.
 */
public class DialogHandle extends AppCompatDialog {
    public DialogHandle(Context context) {
        super(context);
    }
}
