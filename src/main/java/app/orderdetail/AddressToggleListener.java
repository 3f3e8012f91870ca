/*
 * Toggles the editIconLayout view of a SoilTestingItemBinding between shown and gone on each
 * click. The type field picks a branch, but both branches do the same thing, so any type value
 * gives the same toggle.
 */
package app.orderdetail;

import android.view.View;

import app.ui.binding.SoilTestingItemBinding;

import com.zallalia.ui.myOrderDetail.MyOrderDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressToggleListener implements View.OnClickListener {
    public final int type;
    /**
     * The binding whose editIconLayout is toggled; it is checked for null on every click.
     */
    public final SoilTestingItemBinding itemBinding;

    public AddressToggleListener(SoilTestingItemBinding soilTestingItemBinding, int i) {
        this.type = i;
        this.itemBinding = soilTestingItemBinding;
    }

    @Override
    public final void onClick(View view) {
        boolean isVisible = true;
        int i = this.type;
        SoilTestingItemBinding soilTestingItemBinding = this.itemBinding;
        switch (i) {
            case 0:
                int i2 = MyOrderDetailActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(soilTestingItemBinding, "$this_apply");
                View view2 = soilTestingItemBinding.editIconLayout;
                Intrinsics.checkNotNullExpressionValue(view2, "addressInnerLay");
                // Only VISIBLE (0) counts as shown, so INVISIBLE and GONE both count as hidden and
                // the next click makes the view VISIBLE. Example: GONE (8) becomes VISIBLE, then
                // GONE again on the following click.
                if (view2.getVisibility() != 0) {
                    isVisible = false;
                }
                if (isVisible) {
                    view2.setVisibility(8);
                    return;
                } else {
                    view2.setVisibility(0);
                    return;
                }
            default:
                int i3 = MyOrderDetailActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(soilTestingItemBinding, "$this_apply");
                View view3 = soilTestingItemBinding.editIconLayout;
                Intrinsics.checkNotNullExpressionValue(view3, "addressInnerLay");
                // Same toggle as type 0.
                if (view3.getVisibility() != 0) {
                    isVisible = false;
                }
                if (isVisible) {
                    view3.setVisibility(8);
                    return;
                } else {
                    view3.setVisibility(0);
                    return;
                }
        }
    }
}
