package com.applandeo.materialcalendarview.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Stand-in for the calendar library's date helpers. */
public final class DateUtils {
    private DateUtils() {
    }

    /** Sets the time of day to midnight. */
    public static void setMidnight(Calendar calendar) {
        if (calendar == null) return;
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** The month and year of the calendar, as the month pages' title shows them ("March 2025"). */
    public static String getMonthAndYearDate(Context context, Calendar calendar) {
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime());
    }
}
