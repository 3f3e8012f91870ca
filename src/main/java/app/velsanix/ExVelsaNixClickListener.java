/*
 * Handles clicks on the store-switch screen for one ExVelsaNixActivity. The kind given at
 * construction chooses between going back and opening the shared dialog helper.
 */
package app.velsanix;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.zallalia.executive_UI.store_switch.ExVelsaNixActivity;
import com.bumptech.glide.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class ExVelsaNixClickListener implements View.OnClickListener {
    public final int kind;
    public final ExVelsaNixActivity activity;

    public ExVelsaNixClickListener(ExVelsaNixActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = kind;
        ComponentActivity activity = this.activity;
        // kind 0 navigates back, any other kind is handled by the shared helper
        switch (mode) {
            // Kind 0 uses the activity's own back handling, the same path the system back button
            // takes.
            case 0:
                int requestCode = ExVelsaNixActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            default:
                int requestCode2 = ExVelsaNixActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Passes the activity and the fixed label "ExVelsaNixActivity" to
                // DateRangeDialog.show.
                app.agri.ui.DateRangeDialog.show(activity, "ExVelsaNixActivity");
                return;
        }
    }
}
