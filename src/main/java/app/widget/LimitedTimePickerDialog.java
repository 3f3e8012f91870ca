package app.widget;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import app.chat.TimeSetListener;

/**For displaying TimePickerDialog with minimum and maximum time option*/
public final class LimitedTimePickerDialog extends TimePickerDialog {
    public int minHour = -1;
    public int minMinute = -1;

    public int maxHour = 100;
    public int maxMinute = 100;

    public int validHour, validMinute;

    public LimitedTimePickerDialog(Context context, int themeResId, TimeSetListener listener, int hourOfDay, int minute) {
        super(context, themeResId, listener, hourOfDay, minute, false);
        validHour = hourOfDay;
        validMinute = minute;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        super.onTimeChanged(view, hourOfDay, minute);

        // Accepted times are hours from minHour to maxHour; at minHour, minute must be ≥ minMinute. At maxHour,
        // minute must be ≤ maxMinute. The defaults accept every time. Example: min 9:30 rejects
        // 9:15.
        final boolean validTime = (hourOfDay >= minHour) && (hourOfDay <= maxHour) && (hourOfDay != minHour || minute >= minMinute) && (hourOfDay != maxHour || minute <= maxMinute);

        if (validTime) {
            validHour = hourOfDay;
            validMinute = minute;
        } else {
            // Snaps the picker back to the last accepted time.
            updateTime(validHour, validMinute);
        }
    }
}
