/*
 * Handles taps in a bottom sheet dialog, with the action chosen by mode. Mode 0 closes the dialog
 * and opens AuthenticationActivity. Any other mode closes the dialog if there is one and opens
 * ChangeAldeToActivity for the current upgrade plan. The plan's URL goes along as the URL extra,
 * and a title of "ENROLL TO " plus the plan's name goes as the TITLE extra.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.data.model.PlanUpgrade;
import com.zallalia.ui.auth.AuthenticationActivity;
import com.zallalia.ui.changeAldeTo.ChangeAldeToActivity;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlanDialogClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * May be null in the non-zero mode, which checks before dismissing; mode 0 requires it to be
     * non-null.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final int mode;

    public PlanDialogClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, Context context, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Context context = this.context;
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(context, "$context");
                dialog.dismiss();
                context.startActivity(new Intent(context, AuthenticationActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "$context");
                if (dialog != null) {
                    dialog.dismiss();
                }
                PlanUpgrade planUpgrade = com.bumptech.glide.d_2.g;
                // With no plan set, the URL extra is null.
                String url = planUpgrade != null ? planUpgrade.getUrl() : null;
                Intent putExtra = new Intent(context, ChangeAldeToActivity.class).putExtra("URL", url);
                PlanUpgrade planUpgrade2 = com.bumptech.glide.d_2.g;
                // The plan name may be null here; a null result is replaced by an empty string, so
                // TITLE is never null.
                String concatTwoStrings = AppUtils.concatTwoStrings("ENROLL TO ", planUpgrade2 != null ? planUpgrade2.getName() : null);
                if (concatTwoStrings == null) {
                    concatTwoStrings = "";
                }
                context.startActivity(putExtra.putExtra("TITLE", concatTwoStrings));
                return;
        }
    }
}
