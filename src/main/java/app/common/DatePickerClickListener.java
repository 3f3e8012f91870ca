/*
 * Opens a date picker on click, for either the from date or the to date of a date dialog. Mode 0
 * selects from_date, and any other value selects to_date. The picker starts at today and cannot go
 * past today. The chosen date goes to an EventDatePickerListener together with the dialog binding
 * held in the shared Ref.ObjectRef.
 */
package app.common;


import kotlin.jvm.internal.Ref;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import app.addevent.image.EventDatePickerListener;
import app.ui.binding.DateDialogBinding;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * A shared reference cell rather than the binding itself, so whatever binding it holds when
     * the click happens is the one used.
     */
    public final Ref.ObjectRef dialogBinding;
    public final int mode;

    public DatePickerClickListener(Ref.ObjectRef objectRef, Context context, int i) {
        this.mode = i;
        this.dialogBinding = objectRef;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Context context = this.context;
        Ref.ObjectRef dialogBinding = this.dialogBinding;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                Intrinsics.checkNotNullParameter(context, "$context");
                // Read at click time, so the binding may be stored in the Ref after this listener
                // is created.
                DateDialogBinding dateDialogBinding = (DateDialogBinding) dialogBinding.element;
                Calendar calendar = Calendar.getInstance();
                // Calendar field 1 is YEAR, 2 is MONTH (zero-based, so January is 0) and 5 is
                // DAY_OF_MONTH, the three values DatePickerDialog takes.
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new EventDatePickerListener(2, "from_date", dateDialogBinding), year, month, day);
                // Caps the selection at the current moment, so no future date can be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                Intrinsics.checkNotNullParameter(context, "$context");
                DateDialogBinding dateDialogBinding2 = (DateDialogBinding) dialogBinding.element;
                Calendar calendar2 = Calendar.getInstance();
                int year2 = calendar2.get(1);
                int month2 = calendar2.get(2);
                int day2 = calendar2.get(5);
                // Identical to mode 0 except that the listener gets the to_date key.
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(context, new EventDatePickerListener(2, "to_date", dateDialogBinding2), year2, month2, day2);
                datePickerDialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog2.show();
                return;
        }
    }
}
