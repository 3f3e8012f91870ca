/*
 * Click handler shared by buttons of the planting screen and told apart by mode. Mode 1 opens
 * BrineDorActivity only when the activity's current crop calendar exists and its isComplete is 0.
 * It passes the calendar id, farm id and crop name, and then finishes the planting screen. Every
 * other mode just calls onBackPressed on the activity.
 */
package app.planting.ui;

import android.content.Intent;
import android.view.View;

import com.zallalia.data.model.CropCalender;
import com.zallalia.ui.planting.PlantingActivity;
import com.zallalia.ui.brineDor.BrineDorActivity;

/**
 * Click actions of the planting screen: going back, or opening the feedback screen
 * when the crop calendar is not complete yet.
 */
public final class PlantingClickListener implements View.OnClickListener {

    public final int mode;
    public final PlantingActivity activity;

    @Override
    public final void onClick(View v) {
        Integer isComplete;
        switch (this.mode) {
            case 0: {
                int i = PlantingActivity.requestCode;
                ((PlantingActivity) activity).onBackPressed();
                return;
            }
            case 1: {
                int i2 = PlantingActivity.requestCode;
                boolean z = false;
                // A null calendar, a null isComplete or any value other than 0 leaves z false, and
                // the click then does nothing.
                CropCalender garviLia = ((PlantingActivity) activity).garviLia;
                if (garviLia != null && (isComplete = garviLia.isComplete()) != null && isComplete.intValue() == 0) {
                    z = true;
                }
                if (z) {
                    CropCalender currentCalendar = ((PlantingActivity) activity).garviLia;
                    // The receiving screen reads the extras GarviLiaId, farm_id and crop_name; the
                    // id is sent as null if the calendar field is null when read here.
                    Intent putExtra = new Intent((PlantingActivity) activity, (Class<?>) BrineDorActivity.class).putExtra("GarviLiaId", currentCalendar != null ? currentCalendar.getId() : null).putExtra("farm_id", ((PlantingActivity) activity).farmId).putExtra("crop_name", ((PlantingActivity) activity).cropName);
                    ((PlantingActivity) activity).startActivityForResult(putExtra, 1);
                    ((PlantingActivity) activity).finish();
                    return;
                }
                return;
            }
            default: {
                int i3 = PlantingActivity.requestCode;
                ((PlantingActivity) activity).onBackPressed();
                return;
            }
        }
    }

    public PlantingClickListener(PlantingActivity plantingActivity, int i) {
        this.mode = i;
        this.activity = plantingActivity;
    }
}
