/*
 * Opens one of two drop-downs on the labour form's binding when tapped. Action 0 opens
 * firstDropDown and any other value opens secondDropDown. The binding is held directly, so the
 * listener needs no reference to the activity itself.
 */
package app.executive.listeners;

import android.view.View;

import com.zallalia.executive_UI.labours.ExLabourActivity;

import databinding.ActivityExLabourBinding;

import kotlin.jvm.internal.Intrinsics;

// action selects which drop-down of the form is opened
public final class DropDownClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityExLabourBinding binding;

    public DropDownClickListener(ActivityExLabourBinding dropDownFormBinding, int i) {
        this.action = i;
        this.binding = dropDownFormBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ActivityExLabourBinding dropDownFormBinding = this.binding;
        switch (i) {
            case 0:
                int i2 = ExLabourActivity.defaultValue;
                // A null binding fails here with an exception before showDropDown is reached.
                Intrinsics.checkNotNullParameter(dropDownFormBinding, "$this_apply");
                dropDownFormBinding.firstDropDown.showDropDown();
                return;
            default:
                int i3 = ExLabourActivity.defaultValue;
                Intrinsics.checkNotNullParameter(dropDownFormBinding, "$this_apply");
                dropDownFormBinding.secondDropDown.showDropDown();
                return;
        }
    }
}
