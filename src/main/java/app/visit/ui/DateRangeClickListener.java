/*
 * Handles taps on the from and to fields of the date dialog by asking the fragment to show a date
 * picker for the matching side, keyed by the string from_date for mode 0 or to_date for any other
 * mode.
 */
package app.visit.ui;

import android.view.View;

import com.zallalia.executive_UI.E_dashboard.fragments.visit.ExVisitFragment;

import app.ui.binding.DateDialogBinding;

import kotlin.jvm.internal.Ref;

public final class DateRangeClickListener implements View.OnClickListener {

    public final int mode;
    public final ExVisitFragment fragment;
    /**
     * Read through element at click time, so the listener uses whatever binding the shared holder
     * contains then.
     */
    public final Ref.ObjectRef dialogBinding;



    public DateRangeClickListener(final ExVisitFragment fragment, final Ref.ObjectRef dialogBinding, final int id)
    {
        this.mode = id;
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
    }
    @Override
    public final void onClick(final View view) {
        switch (this.mode)
        {
            case 0 ->
            {
                fragment.showDatePicker("from_date", (DateDialogBinding) dialogBinding.element);
            }
            default ->
            {
                fragment.showDatePicker("to_date", (DateDialogBinding) dialogBinding.element);
            }
        }
    }


}
