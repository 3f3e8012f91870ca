package dates;

import java.util.Calendar;

/**
 * A day chosen on a calendar.
 */
public final class SelectedDate {
    public final Calendar calendar;

    public SelectedDate(Calendar calendar) {
        this.calendar = calendar;
    }
}
