/*
 * Click listener for the soil testing list activity that runs one of three actions, chosen by a
 * selector fixed at construction.
 */
package app.soil;

import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.soil_testing_service.SoilTestingServiceListActivity;
import com.zallalia.executive_UI.soil_texting_list.SoilTextingListActivity;

public final class SoilListClickListener implements View.OnClickListener {
    // Picks the action: 0 goes back, 1 hands the screen name to the glide helper, anything else opens the service list.
    public final int action;
    public final SoilTextingListActivity activity;

    public SoilListClickListener(SoilTextingListActivity soilTextingListActivity, int i) {
        this.action = i;
        this.activity = soilTextingListActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SoilTextingListActivity soilTextingListActivity = this.activity;
        switch (i) {
            case 0:
                // Selector 0 uses the activity's own back handling.
                soilTextingListActivity.onBackPressed();
                return;
            case 1:
                // Passes the activity and its screen name string to DateRangeDialog.show.
                app.agri.ui.DateRangeDialog.show(soilTextingListActivity, "SoilTextingListActivity");
                return;
            default:
                // Any selector other than 0 or 1, negatives included, opens the soil testing
                // service list with no extras.
                soilTextingListActivity.startActivity(new Intent(soilTextingListActivity, SoilTestingServiceListActivity.class));
                return;
        }
    }
}
