package lanvazo;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

import com.criyagen.R;

/**
 * Tints a confirmation dialog's buttons with the theme's accent once it is shown (the buttons exist
 * only then). The kind names the screen that asks; each kind tints both buttons.
 */
public final class ImageTarget implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialog dialog;
    public final Context context;

    public ImageTarget(int kind, AlertDialog dialog, Context context) {
        this.kind = kind;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, accent, true);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(accent.data);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(accent.data);
    }
}
