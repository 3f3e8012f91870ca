/*
 * Handles clicks on the crop calendar list screen, and the mode fixed at construction picks the
 * action. Mode 0 goes back, and mode 1 opens ExCropCalenderActivity. Any other value shows a date
 * range dialog tagged with the screen's name.
 */
package app.garvilia.list;

import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.crop_calender.ExCropCalenderActivity;
import com.zallalia.executive_UI.crop_calender_list.CropCalenderListActivity;
import com.bumptech.glide.d_2;

public final class CropCalenderClickListener implements View.OnClickListener {
    // Selects which action this listener performs on click.
    public final int mode;
    public final CropCalenderListActivity activity;

    /**
     * One class can serve several buttons, each created with its own mode value.
     */
    public CropCalenderClickListener(CropCalenderListActivity cropCalenderListActivity, int i) {
        this.mode = i;
        this.activity = cropCalenderListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                Intent intent2 = new Intent(this.activity, ExCropCalenderActivity.class);
                this.activity.startActivity(intent2);
                return;
            default:
                // This branch catches every mode besides 0 and 1, such as 2 or -1.
                app.agri.ui.DateRangeDialog.show(this.activity, "CropCalenderListActivity");
                return;
        }
    }
}
