/*
 * Colors both buttons of an AlertDialog with the theme's colorAccent when it is shown, and turns
 * off all-caps on the positive button.
 */
package app.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.criyagen.R;

import androidx.appcompat.view.ContextThemeWrapper;
import app.visitor.ThemeUtils;

public final class DialogButtonStyler implements android.content.DialogInterface.OnShowListener {
	public final AlertDialog dialog;
	public final Context context;
	public DialogButtonStyler(AlertDialog dialog, ContextThemeWrapper context) {
		this.dialog = dialog;
		this.context = context;
	}
	/**
	 * Done in onShow, once the dialog has created its buttons.
	 */
	@Override
	public void onShow(DialogInterface dialogInterface) {
		TextView negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		negativeButton.setTextColor(ThemeUtils.getThemeColor(context, R.attr.colorAccent));
		TextView positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		positiveButton.setTextColor(ThemeUtils.getThemeColor(context, R.attr.colorAccent));
		positiveButton.setAllCaps(false);
	}
}
