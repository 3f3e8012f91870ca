/*
 * Click handler shared by two profile-screen controls. Action 0 acts like the back button through
 * onBackPressed. Any other action opens the date range dialog, passing the activity and the string
 * "ExecutiveProfileActivity".
 */
package app.executive.profile;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.zallalia.executive_UI.E_profile.ExecutiveProfileActivity;

public final class ProfileToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final ExecutiveProfileActivity activity;

    public ProfileToolbarClickListener(ExecutiveProfileActivity executiveProfileActivity, int action) {
        this.action = action;
        this.activity = executiveProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ComponentActivity componentActivity = this.activity;
        switch (action) {
            case 0:
                componentActivity.onBackPressed();
                return;
            default:
                app.agri.ui.DateRangeDialog.show(componentActivity, "ExecutiveProfileActivity");
                return;
        }
    }
}
