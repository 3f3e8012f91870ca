/*
 * Opens the suggestion list of one of three autocomplete fields on a profile screen when clicked.
 * The position given at construction chooses which field.
 */
package app.listener;

import android.view.View;

import app.ui.binding.ProfileScreenBinding;

import com.zallalia.executive_UI.machines.ExMachinesActivity;
import com.zallalia.util.CustomAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownListener implements View.OnClickListener {
    public final int position;
    public final ProfileScreenBinding binding;

    @Override
    public final void onClick(View view) {
        int i = this.position;
        ProfileScreenBinding binding = this.binding;
        // Position 0 opens sixthView, 1 opens fourthView and any other value opens fifthView. Each
        // field is cast to CustomAutoCompleteTextView, so the binding must hold that type there.
        switch (i) {
            case 0:
                // Forces initialization of the activity class
                int i2 = ExMachinesActivity.classInit;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ((CustomAutoCompleteTextView) binding.sixthView).showDropDown();
                return;
            case 1:
                int i3 = ExMachinesActivity.classInit;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ((CustomAutoCompleteTextView) binding.fourthView).showDropDown();
                return;
            default:
                int i4 = ExMachinesActivity.classInit;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ((CustomAutoCompleteTextView) binding.fifthView).showDropDown();
                return;
        }
    }

    /**
     * The binding is only checked for null when a click arrives, not here.
     */
    public DropDownListener(ProfileScreenBinding profileScreenBinding, int i) {
        this.position = i;
        this.binding = profileScreenBinding;
    }
}
