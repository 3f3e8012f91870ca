/*
 * Forwards a click to the held activity's back-press handling, whatever mode the listener was
 * built with.
 */
package app.meldanex;

import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back-navigation click listener for the add-product screen; every mode goes back.
 */
public final class BackPressListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick, but both branches run the same steps, so any int gives the
     * same result.
     */
    public final int mode;
    public final MeldaNexActivity activity;

    public BackPressListener(MeldaNexActivity meldaNexActivity, int mode) {
        this.mode = mode;
        this.activity = meldaNexActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        MeldaNexActivity meldaNexActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int companion = MeldaNexActivity.COMPANION;
                // Throws before onBackPressed is reached if the activity reference passed to the
                // constructor was null.
                Intrinsics.checkNotNullParameter(meldaNexActivity, "this$0");
                meldaNexActivity.onBackPressed();
                return;
            }
            default: {
                int companion = MeldaNexActivity.COMPANION;
                Intrinsics.checkNotNullParameter(meldaNexActivity, "this$0");
                meldaNexActivity.onBackPressed();
                return;
            }
        }
    }
}
