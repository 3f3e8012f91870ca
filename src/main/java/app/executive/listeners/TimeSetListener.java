/*
 * Receives a time from a TimePickerDialog and writes it into a shared Calendar and onto one of
 * three activities' screens, with action choosing the activity. The activity is cast according to
 * action: 0 needs an ExLabourActivity, 1 an ExMachinesActivity and any other value an
 * ExMarketPlaceActivity, or the cast fails. The calendar is the object passed at construction, so
 * its other fields, such as the date, stay as the caller set them.
 */
package app.executive.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalia.executive_UI.labours.ExLabourActivity;
import com.zallalia.executive_UI.machines.ExMachinesActivity;
import com.zallalia.executive_UI.market_place.ExMarketPlaceActivity;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

// action selects which activity receives the picked time
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int action;
    public final Calendar calendar;
    public final AppCompatActivity activity;

    public TimeSetListener(Calendar calendar, AppCompatActivity appCompatActivity, int i) {
        this.action = i;
        this.calendar = calendar;
        this.activity = appCompatActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        int i3 = this.action;
        Calendar calendar = this.calendar;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i3) {
            case 0:
                ExLabourActivity exLabourActivity = (ExLabourActivity) appCompatActivity;
                int i4 = ExLabourActivity.defaultValue;
                Intrinsics.checkNotNullParameter(exLabourActivity, "this$0");
                // Field 12 is Calendar.MINUTE and field 11 is Calendar.HOUR_OF_DAY, the 24-hour field;
                // the text is read back from the calendar, so picking 14:30 shows "14:30".
                calendar.set(12, i2);
                calendar.set(11, i);
                // Hour and minute are joined without padding, so 9:05 shows as "9:5".
                exLabourActivity.getBinding().timeText.setText(calendar.get(11) + ":" + calendar.get(12));
                return;
            case 1:
                ExMachinesActivity exMachinesActivity = (ExMachinesActivity) appCompatActivity;
                int i5 = ExMachinesActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(exMachinesActivity, "this$0");
                // Same steps as action 0, shown in the machines screen's timeText.
                calendar.set(12, i2);
                calendar.set(11, i);
                exMachinesActivity.getBinding().timeText.setText(calendar.get(11) + ":" + calendar.get(12));
                return;
            default:
                ExMarketPlaceActivity exMarketPlaceActivity = (ExMarketPlaceActivity) appCompatActivity;
                int i6 = ExMarketPlaceActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(exMarketPlaceActivity, "this$0");
                calendar.set(12, i2);
                calendar.set(11, i);
                String valueOf = String.valueOf(calendar.get(11) + ":" + calendar.get(12));
                // Only this branch also stores the text in pendingText2, set before the view so
                // both hold the same string.
                exMarketPlaceActivity.pendingText2 = valueOf;
                exMarketPlaceActivity.getBinding().timeText.setText(valueOf);
                return;
        }
    }
}
