/*
 * Receives the day picked in a date picker and writes it to one side of the date-range dialog and
 * of the fragment. The picked parts are joined into text, parsed back into a Date, then formatted
 * twice: a long month-name form for the dialog's text view and a dd-MM-yyyy form stored in the
 * fragment's fromDate or toDate.
 */
package app.visit.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zallalia.executive_UI.E_dashboard.fragments.visit.ExVisitFragment;

import app.ui.binding.DateDialogBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class VisitDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final String fromDate;
    public final DateDialogBinding dialogBinding;
    public final ExVisitFragment fragment;

    public VisitDateSetListener(final String fromDate, final DateDialogBinding dialogBinding, final ExVisitFragment fragment) {
        this.fromDate = fromDate;
        this.dialogBinding = dialogBinding;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        try {

            String from = this.fromDate;
            DateDialogBinding binding = this.dialogBinding;
            ExVisitFragment visitFragment = this.fragment;
            // DatePicker months run from 0, so one is added; a month of 0 becomes 1, matching the
            // M pattern parsed next.
            String dateText = day + "-" + (month + 1) + '-' + year;
            Date date = (new SimpleDateFormat("d-M-yyyy", Locale.ENGLISH)).parse(dateText);
            DateFormat displayFormat = new SimpleDateFormat("MMMM-dd-yyyy", Locale.ENGLISH);
            DateFormat valueFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            if (date != null) {
                String formatted;
                // Any value other than from_date updates the to side.
                if (Intrinsics.areEqual(from, "from_date")) {
                    binding.tvFromDate.setText(displayFormat.format(date));
                    formatted = valueFormat.format(date);
                    visitFragment.fromDate = formatted;
                } else {
                    binding.tvToDate.setText(displayFormat.format(date));
                    formatted = valueFormat.format(date);
                    visitFragment.toDate = formatted;
                }
            }

        } catch (Throwable throwable) {
            // Parse errors are checked exceptions; sneakyThrow rethrows them unchanged without
            // wrapping and never returns, so this throw is never reached.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
