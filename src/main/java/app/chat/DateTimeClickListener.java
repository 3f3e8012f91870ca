/*
 * Opens the pickers for a Job's date range form: a timezone picker in mode 0, start and end date
 * dialogs in modes 1 and 2, and start and end time dialogs in mode 3 and above. Each dialog gets a
 * DateSetListener or TimeSetListener pointing back at this object, and that listener writes the
 * chosen value into the Job. Limits come from formField.from and formField.to, which are either
 * "+N"/"-N" day offsets from today or absolute dates read by ChatUtils.parseMillis. The end
 * pickers take their lower limit from the Job's current start.
 */
package app.chat;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

import app.chat2.ChatUtils;
import app.widget.LimitedTimePickerDialog;
import actions.ArticleActions;
import app.visitor.ThemeUtils;

public final class DateTimeClickListener implements View.OnClickListener {
    public final int mode;
    public final Job fragment;

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        Job host = this.fragment;
        switch (i) {
            case 0:
                FragmentManager manager = host.getActivity().getSupportFragmentManager();
                TimezonePickerFragment frag = new TimezonePickerFragment();
                frag.controller = new ArticleActions(25, this);
                manager.getClass();
                FragmentTransaction transaction = manager.beginTransaction();
                // The fragment is laid over the activity's content view and put on the back stack,
                // so Back removes it; commitAllowingStateLoss commits even after state was saved,
                // and the change may then be lost when that state is restored.
                transaction.add(android.R.id.content, frag, null);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                return;
            case 1:
                Calendar c = Calendar.getInstance();
                c.setTime(host.startDate);
                // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, the form
                // DatePickerDialog takes for its initial selection.
                int year = c.get(1);
                int month = c.get(2);
                int day = c.get(5);
                DatePickerDialog dialog = new DatePickerDialog(host.startDateView.getContext(), ThemeUtils.getDialogTheme(host.startDateView.getContext()), new DateSetListener(this, 0), year, month, day);
                if (host.formField.from != null) {
                    Calendar minCalendar = Calendar.getInstance();
                    String from = host.formField.from;
                    long fromTime;
                    // "+N" / "-N" are day offsets from today, anything else is an absolute date
                    if (!from.startsWith("+") && !from.startsWith("-")) {
                        fromTime = ChatUtils.parseMillis(from);
                    } else {
                        // Adding the offset to field 5 moves today by N days and keeps the current
                        // time of day.
                        minCalendar.add(5, ChatUtils.parseDayOffset(from));
                        fromTime = minCalendar.getTimeInMillis();
                    }
                    dialog.getDatePicker().setMinDate(fromTime);
                }
                if (host.formField.to != null) {
                    Calendar maxCalendar = Calendar.getInstance();
                    String to = host.formField.to;
                    if (!to.startsWith("+") && !to.startsWith("-")) {
                        maxCalendar.setTimeInMillis(ChatUtils.parseMillis(to));
                    } else {
                        maxCalendar.add(5, ChatUtils.parseDayOffset(to));
                    }
                    // For a date-only range, the start is capped one day before the to limit,
                    // because the end picker requires a day after the start; for example, a to of
                    // "+30" caps the start at today plus 29 days.
                    if (!host.formField.showTime && "range-calendar".equals(host.formField.type)) {
                        maxCalendar.add(5, -1);
                    }
                    long toTime = maxCalendar.getTimeInMillis();
                    dialog.getDatePicker().setMaxDate(toTime);
                }
                dialog.show();
                return;
            case 2:
                Calendar endDate = Calendar.getInstance();
                endDate.setTime(host.endDate);
                int selectedYear = endDate.get(1);
                int selectedMonth = endDate.get(2);
                int selectedDay = endDate.get(5);
                // Unlike the start dialog, this one is built without the ThemeUtils dialog theme.
                DatePickerDialog endDateDialog = new DatePickerDialog(host.getContext(), new DateSetListener(this, 1), selectedYear, selectedMonth, selectedDay);
                // With time shown, the end may fall on the start day; a date-only end must be at
                // least one day after the start.
                if (host.formField.showTime) {
                    endDateDialog.getDatePicker().setMinDate(host.startDate.getTime());
                } else {
                    Calendar startCalendar = Calendar.getInstance();
                    startCalendar.setTime(host.startDate);
                    startCalendar.add(5, 1);
                    endDateDialog.getDatePicker().setMinDate(startCalendar.getTimeInMillis());
                }
                if (host.formField.to != null) {
                    Calendar maxCalendar = Calendar.getInstance();
                    String to = host.formField.to;
                    long toTime;
                    // The end's upper limit is the to value itself, without the one-day reduction
                    // the start picker applies.
                    if (!to.startsWith("+") && !to.startsWith("-")) {
                        toTime = ChatUtils.parseMillis(to);
                    } else {
                        maxCalendar.add(5, ChatUtils.parseDayOffset(to));
                        toTime = maxCalendar.getTimeInMillis();
                    }
                    endDateDialog.getDatePicker().setMaxDate(toTime);
                }
                endDateDialog.show();
                return;
            case 3:
                Calendar startTime = Calendar.getInstance();
                startTime.setTimeInMillis(host.startMillis);
                // Fields 11 and 12 are HOUR_OF_DAY (0 to 23) and MINUTE.
                int hour = startTime.get(11);
                int minute = startTime.get(12);
                LimitedTimePickerDialog timeDialog = new LimitedTimePickerDialog(host.getContext(), ThemeUtils.getDialogTheme(host.startTimeView.getContext()), new TimeSetListener(this, 0), hour, minute);
                // Hour and minute limits are set only for absolute from and to values; day offsets
                // give no time bound.
                if (!(host.formField.from == null || host.formField.from.startsWith("+") || host.formField.from.startsWith("-"))) {
                    Calendar minCalendar = Calendar.getInstance();
                    minCalendar.setTimeInMillis(ChatUtils.parseMillis(host.formField.from));
                    int fromHour = minCalendar.get(11);
                    int fromMinute = minCalendar.get(12);
                    timeDialog.minHour = fromHour;
                    timeDialog.minMinute = fromMinute;
                }
                if (!(host.formField.to == null || host.formField.to.startsWith("+") || host.formField.to.startsWith("-"))) {
                    Calendar maxCalendar = Calendar.getInstance();
                    long toTime = ChatUtils.parseMillis(host.formField.to);
                    // For a range, the latest start is one minute (60000 ms) before to, which
                    // leaves room for a later end; a to of 18:00 gives a maximum start of 17:59.
                    maxCalendar.setTimeInMillis("range-calendar".equals(host.formField.type) ? toTime - 60000 : toTime);
                    int toHour = maxCalendar.get(11);
                    int toMinute = maxCalendar.get(12);
                    timeDialog.maxHour = toHour;
                    timeDialog.maxMinute = toMinute;
                }
                timeDialog.show();
                return;
            default:
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTimeInMillis(host.endMillis);
                int endHour = endCalendar.get(11);
                int endMinute = endCalendar.get(12);
                int endMonth = endCalendar.get(2);
                int endDay = endCalendar.get(5);
                LimitedTimePickerDialog endDialog = new LimitedTimePickerDialog(host.getContext(), ThemeUtils.getDialogTheme(host.endTimeView.getContext()), new TimeSetListener(this, 1), endHour, endMinute);
                Calendar afterStart = Calendar.getInstance();
                // The end time must be at least one minute after the start. That floor, and the to
                // cap inside it, apply only when the end has the same month and day of month as
                // start plus one minute; for example, a start of 09:15 gives a minimum end of
                // 09:16.
                afterStart.setTimeInMillis(host.startMillis + 60000);
                if (afterStart.get(2) == endMonth && afterStart.get(5) == endDay) {
                    int startHour = afterStart.get(11);
                    int startMinute = afterStart.get(12);
                    endDialog.minHour = startHour;
                    endDialog.minMinute = startMinute;
                    if (!(host.formField.to == null || host.formField.to.startsWith("+") || host.formField.to.startsWith("-"))) {
                        Calendar maxCalendar = Calendar.getInstance();
                        maxCalendar.setTimeInMillis(ChatUtils.parseMillis(host.formField.to));
                        int toHour = maxCalendar.get(11);
                        int toMinute = maxCalendar.get(12);
                        endDialog.maxHour = toHour;
                        endDialog.maxMinute = toMinute;
                    }
                }
                endDialog.show();
                return;
        }
    }

    /**
     * mode picks which picker onClick opens; job is the form whose fields the pickers read and
     * their set listeners write.
     */
    public DateTimeClickListener(Job job, int i) {
        this.mode = i;
        this.fragment = job;
    }
}
