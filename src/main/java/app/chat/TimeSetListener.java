/*
 * Takes the hour and minute from a time dialog opened by DateTimeClickListener and applies them to
 * that listener's Job: to the start in mode 0, or to the end otherwise. The day comes from the
 * Job's current Date, and the result is stored as millis and Date and shown as "hh:mm a" text.
 */
package app.chat;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final View.OnClickListener listener;

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        int i = this.mode;
        View.OnClickListener onClickListener = this.listener;
        switch (i) {
            case 0:
                Format format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                Calendar c = Calendar.getInstance();
                // Starting from the stored Date keeps its day, seconds and milliseconds, and
                // fields 12 and 11 set MINUTE and HOUR_OF_DAY; for example, 5 Apr 09:15 with 14:40
                // picked becomes 5 Apr 14:40, shown as 02:40 PM in an English locale.
                c.setTime(((DateTimeClickListener) onClickListener).fragment.startDate);
                c.set(12, minute);
                c.set(11, hour);
                ((DateTimeClickListener) onClickListener).fragment.startMillis = c.getTimeInMillis();
                ((DateTimeClickListener) onClickListener).fragment.startDate = new Date(((DateTimeClickListener) onClickListener).fragment.startMillis);
                ((DateTimeClickListener) onClickListener).fragment.startTimeText.setText(format.format(Long.valueOf(((DateTimeClickListener) onClickListener).fragment.startMillis)));
                ((DateTimeClickListener) onClickListener).fragment.updateEndLabels();
                return;
            default:
                Format format2 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                Calendar c2 = Calendar.getInstance();
                c2.setTime(((DateTimeClickListener) onClickListener).fragment.endDate);
                c2.set(12, minute);
                c2.set(11, hour);
                ((DateTimeClickListener) onClickListener).fragment.endMillis = c2.getTimeInMillis();
                ((DateTimeClickListener) onClickListener).fragment.endDate = new Date(((DateTimeClickListener) onClickListener).fragment.endMillis);
                ((DateTimeClickListener) onClickListener).fragment.endTimeText.setText(format2.format(Long.valueOf(((DateTimeClickListener) onClickListener).fragment.endMillis)));
                return;
        }
    }

    public TimeSetListener(View.OnClickListener onClickListener, int i) {
        this.mode = i;
        this.listener = onClickListener;
    }
}
