/*
 * Handles taps on the home fragment's controls. Mode 0 is the duty toggle: the label on the view
 * bound as imageView28 decides whether a duty starts at once or a confirmation dialog appears
 * before it ends. Any other mode starts ExecutiveProfileActivity.
 */
package app.dashboard2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import display.DialogShowListener;
import app.network2.DismissClickListener;

import com.zallalia.executive_UI.E_dashboard.fragments.home.ExHomeFragment;
import com.zallalia.executive_UI.E_profile.ExecutiveProfileActivity;
import com.criyagen.R;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    public final ExHomeFragment fragment;

    public HomeClickListener(ExHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ExHomeFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                int defaultValue = ExHomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Matching is on the exact label text; a label other than Start Duty or End Duty
                // makes the tap do nothing.
                if (Intrinsics.areEqual(((TextView) fragment.getBinding().imageView28).getText(), "Start Duty")) {
                    // Starting calls fetchDutyDistance with 1 at once, whereas ending reaches the
                    // same method with 2 only through the dialog's Yes button.
                    fragment.fetchDutyDistance(1);
                } else if (Intrinsics.areEqual(((TextView) fragment.getBinding().imageView28).getText(), "End Duty")) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.requireContext(), R.style.MyDialogTheme);
                    alertDialogBuilder.setTitle("Fieldwise");
                    alertDialogBuilder.setMessage("Are You sure want to end duty?");
                    alertDialogBuilder.setCancelable(true);
                    // Yes routes to DialogClickListener mode 0, which calls fetchDutyDistance(2)
                    // and dismisses; No is handled by DismissClickListener with mode 2.
                    alertDialogBuilder.setPositiveButton("Yes", new DialogClickListener(fragment, 0));
                    alertDialogBuilder.setNegativeButton("No", new DismissClickListener(2));
                    AlertDialog dialog = alertDialogBuilder.create();
                    // The show listener is attached before show so it runs when the dialog
                    // appears.
                    dialog.setOnShowListener(new DialogShowListener(1, dialog, fragment));
                    dialog.setCancelable(true);
                    dialog.show();
                }
                break;
            }
            default: {
                int defaultValue = ExHomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), ExecutiveProfileActivity.class));
                break;
            }
        }
    }
}
