/*
 * Opens one of the store-visit dropdown lists on click, chosen by type: 0 payment mode, 1 visit
 * type, and any other value payment source, each shown through showDropDown on the shared binding.
 */
package app.listeners;

import android.view.View;

import databinding.ActivityStoreVisitBinding;

public final class DropdownClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityStoreVisitBinding dropdownView;

    public DropdownClickListener(ActivityStoreVisitBinding dropdownView,int type){
        this.type=type;
        this.dropdownView=dropdownView;
    }

    public void onClick(View v) {
        switch (type){
            case 0:
                dropdownView.paymentModeDropdown.showDropDown();
                break;
            case 1:
                dropdownView.visitTypeDropdown.showDropDown();
                break;
            // Any value other than 0 or 1 opens the payment-source list.
            default:
                dropdownView.paymentSourceDropdown.showDropDown();
        }
    }
}
