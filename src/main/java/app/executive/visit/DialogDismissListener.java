/*
 * Closes a BottomSheetDialog when a view is clicked, with one listener class serving many screens
 * through an integer action code. The dialog and the code are fixed at construction, and onClick
 * switches on the code. Actions 0 through 10 require a non-null dialog and fail fast otherwise,
 * while any other code dismisses only if a dialog is present. Every branch ends in the same
 * dismiss call, so the code only decides how a null dialog is handled.
 */
package app.executive.visit;

import android.view.View;

import com.zallalia.executive_UI.E_Visit.ExVisitActivity;
import com.zallalia.executive_UI.add_events.ExAddEventActivity;
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity;
import com.zallalia.executive_UI.soil_texting_list.SoilTextingListActivity;

import app.chat3.DialogHandle;
import app.obsalia.ObsaLiaFragment;
import app.farm.ui.FarmerProfileFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 10 are matched explicitly, and anything else,
     * negative values included, takes the default branch.
     */
    public final int action;
    /**
     * The dialog to close. It may be null only when action falls outside 0 to 10.
     */
    public final BottomSheetDialog dialog;

    public DialogDismissListener(BottomSheetDialog bottomSheetDialog, int action) {
        super();
        this.action = action;
        this.dialog = bottomSheetDialog;
    }

    /**
     * Runs as a click callback on the main thread. The clicked view itself is not used.
     */
    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        BottomSheetDialog d;
        switch(this.action) {
            case 0: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                // Throws if the dialog is null before it is dismissed. The string is only the name
                // shown in that exception.
                Intrinsics.checkNotNullParameter(this.dialog, "$bottomDialog");
                this.dialog.dismiss();
                return;
            }
            case 1: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 2: {
                int defaultIndex = ExAddEventActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 3: {
                int defaultIndex = ExAddEventActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 4: {
                int defaultIndex = ExAddProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 5: {
                int defaultIndex = ExAddProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 6: {
                int initialState = FarmerProfileFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.dialog, "$bottomDialog");
                this.dialog.dismiss();
                return;
            }
            case 7: {
                int defaultIndex = SoilTextingListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.dialog, "$bottomDialog");
                this.dialog.dismiss();
                return;
            }
            case 8: {
                int defaultValue = ObsaLiaFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.dialog, "$bottomSheetDialog");
                this.dialog.dismiss();
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            }
            default: {
                // Codes without their own case accept a null dialog. For example, action 11 with a
                // null dialog does nothing instead of throwing.
                d = this.dialog;
                if(d != null) {
                    d.dismiss();
                }
            }
        }
    }
}
