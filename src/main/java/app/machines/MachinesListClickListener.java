/*
 * One click listener class serves several buttons of MachinesListActivity, with type choosing the
 * action. Type 0 goes back, type 1 opens ExMachinesActivity with the extra "from" set to "add",
 * and any other value shows the date range dialog tagged "MachinesListActivity".
 */
package app.machines;

import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.MachinesList.MachinesListActivity;
import com.zallalia.executive_UI.machines.ExMachinesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MachinesListClickListener implements View.OnClickListener {
    public final int type;
    public final MachinesListActivity activity;

    public MachinesListClickListener(MachinesListActivity machinesListActivity, int type) {
        this.type = type;
        this.activity = machinesListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        MachinesListActivity machinesListActivity = this.activity;
        switch (type) {
            case 0: {
                int stateFlag = MachinesListActivity.stateFlag;
                // Throws NullPointerException at click time if the listener was built with a null
                // activity; the same check opens every branch.
                Intrinsics.checkNotNullParameter(machinesListActivity, "this$0");
                machinesListActivity.onBackPressed();
                return;
            }
            case 1: {
                int stateFlag = MachinesListActivity.stateFlag;
                Intrinsics.checkNotNullParameter(machinesListActivity, "this$0");
                // The intent is started from the activity itself, so no new-task flag is needed.
                machinesListActivity.startActivity(new Intent(machinesListActivity, ExMachinesActivity.class).putExtra("from", "add"));
                return;
            }
            default: {
                int stateFlag = MachinesListActivity.stateFlag;
                Intrinsics.checkNotNullParameter(machinesListActivity, "this$0");
                app.agri.ui.DateRangeDialog.show(machinesListActivity, "MachinesListActivity");
                return;
            }
        }
    }
}
