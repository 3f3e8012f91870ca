/*
 * Handles taps for the drone spraying form, and the index set at construction picks one of three
 * behaviours. Indices 0 and 1 toggle productId and diseaseId on the activity between 0 and 1. Each
 * toggle recolours headerLayout or footerLayout and the matching quantityText or priceText to show
 * the state. Any other index opens the searchInput drop-down only when an address is chosen and
 * selectedItems has entries; otherwise it shows a toast that says which is missing.
 */
package app.renmerio;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.FormScreenBinding;

import com.zallalia.ui.droneSpraying.DroneSprayingActivity;
import com.criyagen.R;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class DroneSprayingClickListener implements View.OnClickListener {

    // Selects which view this listener handles: 0 = header toggle, 1 = footer toggle, other = provider search
    public final int index;

    public final DroneSprayingActivity activity;

    public final FormScreenBinding binding;

    @Override
    public final void onClick(View view) {
        // Default toast text, kept when no address is selected and replaced only when an address
        // exists but has no providers.
        String msg = "Please select address";
        int duration = Toast.LENGTH_SHORT;
        // The two values written into productId or diseaseId: 1 means selected, 0 means cleared.
        Integer headerValue = 1;
        Integer padding = 0;
        int textcolor = 0;
        switch (this.index) {
            case 0:
                int i1 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Integer integer = this.activity.productId;
                View refrence = this.binding.headerLayout;
                // Only an exact 0 switches to selected. For example, 0 becomes 1 with checkbox
                // background and white text, while null or 5 becomes 0 with disabled_qty
                // background and black text, so an unset id is treated as selected.
                if (integer == null || integer.intValue() != 0) {
                    this.activity.productId = padding;
                    refrence.setBackgroundColor(this.activity.getResources().getColor(R.color.disabled_qty));
                    textcolor = this.activity.getResources().getColor(R.color.black);
                } else {
                    this.activity.productId = headerValue;
                    refrence.setBackgroundColor(this.activity.getResources().getColor(R.color.checkbox));
                    textcolor = this.activity.getResources().getColor(R.color.white);
                }
                this.binding.quantityText.setTextColor(textcolor);
                return;
            case 1:
                int m2 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Integer integer1 = this.activity.diseaseId;
                View integer2 = this.binding.footerLayout;
                // Same toggle rule as the header branch, applied to diseaseId, footerLayout and
                // priceText.
                if (integer1 == null || integer1.intValue() != 0) {
                    this.activity.diseaseId = padding;
                    integer2.setBackgroundColor(this.activity.getResources().getColor(R.color.disabled_qty));
                    textcolor = this.activity.getResources().getColor(R.color.black);
                } else {
                    this.activity.diseaseId = headerValue;
                    integer2.setBackgroundColor(this.activity.getResources().getColor(R.color.checkbox));
                    textcolor = this.activity.getResources().getColor(R.color.white);
                }
                this.binding.priceText.setTextColor(textcolor);
                return;
            default:
                int i2 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                // With an address but a null or empty selectedItems, the message changes to the
                // no-providers text. With no address the original text stays, so the address check
                // comes first.
                if (this.activity.selectedAddress != null) {
                    Collection collection = this.activity.selectedItems;
                    if (collection != null && !collection.isEmpty()) {
                        this.binding.searchInput.showDropDown();
                        return;
                    }
                    msg = "No Providers in the selected area";
                }
                ToastUtils.makeToast(this.activity, msg, duration, 3).show();
                return;
        }
    }

    public DroneSprayingClickListener(DroneSprayingActivity droneSprayingActivity, FormScreenBinding formScreenBinding, int n) {
        this.index = n;
        this.activity = droneSprayingActivity;
        this.binding = formScreenBinding;
    }
}
