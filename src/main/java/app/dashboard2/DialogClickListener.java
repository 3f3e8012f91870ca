/*
 * Handles button presses in the home fragment's dialogs: mode 0 calls fetchDutyDistance(2) and
 * closes the dialog, while any other mode closes the dialog and asks for fine location permission.
 */
package app.dashboard2;

import android.content.DialogInterface;

import com.zallalia.executive_UI.E_dashboard.fragments.home.ExHomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ExHomeFragment fragment;

    public DialogClickListener(ExHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.mode;
        ExHomeFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                int defaultValue = ExHomeFragment.DEFAULT_VALUE;
                fragment.fetchDutyDistance(2);
                dialog.dismiss();
                break;
            }
            default: {
                int defaultValue = ExHomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                // Dismissing first clears the dialog before the system permission prompt; the
                // result comes back to the fragment under its LOCATION_REQUEST_CODE.
                fragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, fragment.LOCATION_REQUEST_CODE);
                break;
            }
        }
    }
}
