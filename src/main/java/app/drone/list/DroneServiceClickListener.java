/*
 * Click handler for the drone service list screen's buttons, chosen by action: 0 goes back, 1
 * opens a date range dialog and passes the screen's class name as a string, and any other value
 * starts the drone service screen.
 */
package app.drone.list;

import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity;
import com.zallalia.executive_UI.drown_service_list.DrownServiceListActivity;
import com.bumptech.glide.ColorStateListReader;

public final class DroneServiceClickListener implements View.OnClickListener {
    // Selects which of the screen's buttons this listener serves.
    public final int action;
    public final DrownServiceListActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                app.agri.ui.DateRangeDialog.show(activity, "DrownServiceListActivity");
                break;
            default:
                // Starts that screen with no extras, unlike the edit path, which passes the order.
                activity.startActivity(new Intent(activity, ExDroneServiceActivity.class));
                break;
        }
    }

    public DroneServiceClickListener(DrownServiceListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
