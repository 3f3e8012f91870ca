/*
 * Opens the suggestion list of the tenthLabel auto-complete field on click. Both action codes do
 * exactly the same thing, so the code only tells call sites apart.
 */
package o8;

import android.view.View;

import com.zallalia.ui.purchaseService.PurchaseServiceActivity;
import com.zallalia.util.CustomAutoCompleteTextView;

import app.ui.binding.ProfileScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileScreenBinding binding;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final int i1 = PurchaseServiceActivity.ZERO;
                // Throws a Kotlin null-parameter exception if the binding was null, before the
                // cast and the showDropDown call run.
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                ((CustomAutoCompleteTextView)this.binding.tenthLabel).showDropDown();
                return;
            default:
                final int i2 = PurchaseServiceActivity.ZERO;
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                ((CustomAutoCompleteTextView)this.binding.tenthLabel).showDropDown();
                return;
        }
    }

    public DropdownClickListener(ProfileScreenBinding binding, int action) {
        this.action = action;
        this.binding = binding;
    }
}
