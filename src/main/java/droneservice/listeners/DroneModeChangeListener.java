/*
 * Radio group listener that turns the checked button into flags on ExDroneServiceActivity. Index 0
 * sets thisWeekChecked to 1 only when rbtnCOD is checked, and to 0 otherwise. Any other index sets
 * yesChecked and noChecked as an exclusive pair that follows rbtnStore.
 */
package droneservice.listeners;

import android.widget.RadioGroup;

import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DroneModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fixed when the listener is built, so one instance serves exactly one radio group role.
     */
    public final int index;
    public final ExDroneServiceActivity activity;

    public DroneModeChangeListener(ExDroneServiceActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (index) {
            case 0: {
                ExDroneServiceActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.thisWeekChecked = checkedId != activity.getBinding().rbtnCOD.getId() ? 0 : 1;
                break;
            }

            default: {
                ExDroneServiceActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any checked id other than rbtnStore counts as no, including -1 when the group is
                // cleared.
                if (checkedId == activity.getBinding().rbtnStore.getId()) {
                    activity.yesChecked = 1;
                    activity.noChecked = 0;
                } else {
                    activity.noChecked = 1;
                    activity.yesChecked = 0;
                }
                break;
            }
        }
    }
}
