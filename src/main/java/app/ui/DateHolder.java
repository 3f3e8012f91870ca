/*
 * Wraps a single Calendar date in a final field.
 */
package app.ui;

import java.util.Calendar;

public final class DateHolder {
    public final Calendar calendar;

    public DateHolder(Calendar calendarDate) {
        this.calendar = calendarDate;
    }
}
