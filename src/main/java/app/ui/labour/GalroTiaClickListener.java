/*
 * Handles clicks for one LabourListsActivity, with the action fixed at construction: 0 goes back,
 * 1 opens ExLabourActivity with the extra "from" set to "add", and any other value opens
 * DateRangeDialog.
 */
package app.ui.labour;


import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.GalroTia.LabourListsActivity;
import com.zallalia.executive_UI.labours.ExLabourActivity;
import com.bumptech.glide.d_2;

public final class GalroTiaClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 all open the date range dialog.
     */
    public final int action;
    public final LabourListsActivity activity;

    public GalroTiaClickListener(LabourListsActivity labourListsActivity, int i) {
        this.action = i;
        this.activity = labourListsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        int action = this.action;
        LabourListsActivity labourListsActivity = this.activity;
        switch (action) {
            case 0:
                i = LabourListsActivity.flag;
                // Fails fast if the activity reference is null, before it is used.
                Intrinsics.checkNotNullParameter(labourListsActivity, "this$0");
                labourListsActivity.onBackPressed();
                break;
            case 1:
                i = LabourListsActivity.flag;
                Intrinsics.checkNotNullParameter(labourListsActivity, "this$0");
                labourListsActivity.startActivity(new Intent(labourListsActivity, (Class<?>) ExLabourActivity.class).putExtra("from", "add"));
                break;
            default:
                i = LabourListsActivity.flag;
                Intrinsics.checkNotNullParameter(labourListsActivity, "this$0");
                // The dialog gets the activity and the tag "LabourListsActivity".
                app.agri.ui.DateRangeDialog.show(labourListsActivity, "LabourListsActivity");
                break;
        }
    }
}
