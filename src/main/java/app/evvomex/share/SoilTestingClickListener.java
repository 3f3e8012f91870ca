/*
 * Handles two clicks for MySoilTesingActivity, chosen by the int given at construction: kind 0
 * calls the activity's onBackPressed, and any other value starts SoilTestingActivity. Both buttons
 * share this one class, so each view must be given the kind that matches its action.
 */
package app.evvomex.share;

import android.content.Intent;
import android.view.View;

import com.zallalia.ui.mySoilTesting.MySoilTesingActivity;
import com.zallalia.ui.soilTesting.SoilTestingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SoilTestingClickListener implements View.OnClickListener {
    public final int kind;
    public final MySoilTesingActivity activity;

    public SoilTestingClickListener(MySoilTesingActivity mySoilTesingActivity, int i) {
        this.kind = i;
        this.activity = mySoilTesingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MySoilTesingActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = MySoilTesingActivity.companionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            // Every kind other than 0 lands here, so a new kind added without its own case also
            // opens SoilTestingActivity.
            default:
                int i3 = MySoilTesingActivity.companionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, SoilTestingActivity.class));
                return;
        }
    }
}
