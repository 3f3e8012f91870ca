/*
 * Takes the day picked in a date dialog opened by DateTimeClickListener and writes it into that
 * listener's Job: into the start date in mode 0, or the end date otherwise. Each branch updates
 * the millis and Date fields together, shows the day as "dd MMM yyyy" text and then asks the Job
 * to refresh the matching labels.
 */
package app.chat;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final View.OnClickListener listener;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        int i = this.mode;
        View.OnClickListener onClickListener = this.listener;
        switch (i) {
            case 0:
                Calendar c = Calendar.getInstance();
                // Seeding the calendar with the current start millis keeps its time of day, so
                // only year, month and day change; for example 1 Mar 14:30 with 5 Apr picked
                // becomes 5 Apr 14:30.
                c.setTimeInMillis(((DateTimeClickListener) onClickListener).fragment.startMillis);
                c.set(year, month, day);
                ((DateTimeClickListener) onClickListener).fragment.startMillis = c.getTimeInMillis();
                ((DateTimeClickListener) onClickListener).fragment.startDate = new Date(((DateTimeClickListener) onClickListener).fragment.startMillis);
                DateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                ((DateTimeClickListener) onClickListener).fragment.startDateText.setText(format.format(((DateTimeClickListener) onClickListener).fragment.startDate));
                ((DateTimeClickListener) onClickListener).fragment.updateStartLabels();
                return;
            default:
                Calendar c2 = Calendar.getInstance();
                c2.setTimeInMillis(((DateTimeClickListener) onClickListener).fragment.endMillis);
                // Same steps as mode 0 but on the end fields, ending with updateEndLabels instead
                // of updateStartLabels.
                c2.set(year, month, day);
                ((DateTimeClickListener) onClickListener).fragment.endMillis = c2.getTimeInMillis();
                ((DateTimeClickListener) onClickListener).fragment.endDate = new Date(((DateTimeClickListener) onClickListener).fragment.endMillis);
                DateFormat format2 = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                ((DateTimeClickListener) onClickListener).fragment.endDateText.setText(format2.format(((DateTimeClickListener) onClickListener).fragment.endDate));
                ((DateTimeClickListener) onClickListener).fragment.updateEndLabels();
                return;
        }
    }

    /**
     * The listener must be a DateTimeClickListener, because onDateSet casts it to reach the Job.
     */
    public DateSetListener(View.OnClickListener onClickListener, int i) {
        this.mode = i;
        this.listener = onClickListener;
    }
}
