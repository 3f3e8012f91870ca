/*
 * Click handler for the order list screen, with the action chosen by kind. Kind 0 runs the
 * activity's back handling. Any other kind starts DroneSprayingActivity and then calls
 * finishAffinity. finishAffinity closes this activity and the ones below it in the task that share
 * its affinity.
 */
package app.britero;

import android.content.Intent;
import android.view.View;

import com.zallalia.ui.droneSpraying.DroneSprayingActivity;
import com.zallalia.ui.myBriteRo.MyBriteRoListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BriteRoClickListener implements View.OnClickListener {
    public final int kind;
    public final MyBriteRoListActivity activity;

    public BriteRoClickListener(MyBriteRoListActivity myBriteRoListActivity, int kind) {
        this.kind = kind;
        this.activity = myBriteRoListActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MyBriteRoListActivity myBriteRoListActivity = this.activity;
        switch (kind) {
            case 0:
                int backState = MyBriteRoListActivity.STATE;
                Intrinsics.checkNotNullParameter(myBriteRoListActivity, "this$0");
                myBriteRoListActivity.onBackPressed();
                return;
            default:
                int sprayingState = MyBriteRoListActivity.STATE;
                Intrinsics.checkNotNullParameter(myBriteRoListActivity, "this$0");
                // The new screen is started before finishAffinity, so it is already launched when
                // the list screen and the activities below it are finished.
                myBriteRoListActivity.startActivity(new Intent(myBriteRoListActivity, DroneSprayingActivity.class));
                myBriteRoListActivity.finishAffinity();
                return;
        }
    }
}
