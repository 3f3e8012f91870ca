/*
 * Reacts to the yes/no radio group on the drone spraying form by storing the answer in the
 * activity's areaId and showing or hiding three related views. Choosing radioYes sets areaId to 1
 * and makes gridRecycler, statusText and dateText visible. Any other checked id sets areaId to 0
 * and hides all three.
 */
package app.renmerio;

import android.view.View;
import android.widget.RadioGroup;

import app.ui.binding.FormScreenBinding;

import com.zallalia.ui.droneSpraying.DroneSprayingActivity;
import com.criyagen.R;

import kotlin.jvm.internal.Intrinsics;

public final class DroneSprayingRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final DroneSprayingActivity activity;

    public final FormScreenBinding binding;

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, int id2) {
        int m = 0;
        int i = DroneSprayingActivity.ZERO;
        DroneSprayingActivity droneSprayingActivity = this.activity;
        Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
        FormScreenBinding formScreenBinding = this.binding;
        Intrinsics.checkNotNullParameter(formScreenBinding, "$this_apply");
        View view = formScreenBinding.gridRecycler;
        View view2 = formScreenBinding.statusText;
        View view3 = formScreenBinding.dateText;
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no layout space. Any id other
        // than radioYes, including a cleared group, counts as "no".
        if (id2 == R.id.radioYes) {
            id2 = 1;
            droneSprayingActivity.areaId = id2;
            view3.setVisibility(m);
            view2.setVisibility(m);
            view.setVisibility(m);
        } else {
            this.activity.areaId = m;
            view3.setVisibility(8);
            view2.setVisibility(8);
            view.setVisibility(8);
        }

    }

    public DroneSprayingRadioListener(DroneSprayingActivity droneSprayingActivity, FormScreenBinding formScreenBinding) {
        this.activity = droneSprayingActivity;
        this.binding = formScreenBinding;
    }
}
