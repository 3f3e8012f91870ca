/*
 * Colors an alert dialog's buttons as it appears. The mode fixed at construction decides how the
 * dialog and the owner object are cast and where the color comes from. The two-argument
 * constructor sets mode 3 for a platform AlertDialog whose owner is a themed context. The
 * three-argument constructor takes an androidx dialog and a mode chosen by the caller.
 */
package app.chat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.criyagen.R;

import app.chat3.ActionReceiver;
import app.visitor.ThemeUtils;
import androidx.appcompat.view.ContextThemeWrapper;

// Tints the dialog buttons once shown; mode selects how the owner is read.
public final class DialogColorListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public final int mode;
    /**
     * Read as an ActionReceiver, ChatUtils, PreChatFormFragment or Context, depending on mode; a
     * type that does not match the mode throws ClassCastException in onShow.
     */
    public final Object owner;

    @Override
    public void onShow(DialogInterface dialog2) {
        int i = this.mode;
        if (i == 0) {
            androidx.appcompat.app.AlertDialog dialogHandle = (androidx.appcompat.app.AlertDialog) this.dialog;
            // Button -1 is the positive button, and only it is tinted, using the theme color of
            // the chat fragment's activity.
            dialogHandle.getButton(-1).setTextColor(ThemeUtils.getThemeColor(((ChatFragment) ((ActionReceiver) this.owner).target).getActivity()));
        } else if (i == 1) {
            androidx.appcompat.app.AlertDialog dialogHandle2 = (androidx.appcompat.app.AlertDialog) this.dialog;
            ChatUtils chatUtils = (ChatUtils) this.owner;
            // Modes 1 and 2 tint both the positive (-1) and negative (-2) buttons with the
            // colorAccent attribute.
            dialogHandle2.getButton(-1).setTextColor(ThemeUtils.getAttrColor(((ChatFragment) chatUtils.owner).getContext(), R.attr.colorAccent));
            dialogHandle2.getButton(-2).setTextColor(ThemeUtils.getAttrColor(((ChatFragment) chatUtils.owner).getContext(), R.attr.colorAccent));
        } else if (i == 2) {
            androidx.appcompat.app.AlertDialog dialogHandle3 = (androidx.appcompat.app.AlertDialog) this.dialog;
            PreChatFormFragment preChatFormFragment = (PreChatFormFragment) this.owner;
            dialogHandle3.getButton(-2).setTextColor(ThemeUtils.getAttrColor(preChatFormFragment.getContext(), R.attr.colorAccent));
            dialogHandle3.getButton(-1).setTextColor(ThemeUtils.getAttrColor(preChatFormFragment.getContext(), R.attr.colorAccent));
        } else {
            AlertDialog alertDialog = (AlertDialog) this.dialog;
            Context context = (Context) this.owner;
            alertDialog.getButton(-2).setTextColor(ThemeUtils.getAttrColor(context, R.attr.colorAccent));
            alertDialog.getButton(-1).setTextColor(ThemeUtils.getAttrColor(context, R.attr.colorAccent));
        }
    }

    public DialogColorListener(AlertDialog alertDialog, ContextThemeWrapper dialogHolder) {
        this.mode = 3;
        this.dialog = alertDialog;
        this.owner = dialogHolder;
    }

    public DialogColorListener(int i, androidx.appcompat.app.AlertDialog dialogHandle, Object obj) {
        this.mode = i;
        this.owner = obj;
        this.dialog = dialogHandle;
    }
}
