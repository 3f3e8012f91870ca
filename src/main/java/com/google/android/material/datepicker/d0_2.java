package com.google.android.material.datepicker;

import java.util.Calendar;

/**
 * The date picker's UTC dates under the shrinker's name (the library keeps them package-private).
 */
public final class d0_2 {
    /** Today, at midnight UTC. */
    public static Calendar f() {
        return UtcDates.getTodayCalendar();
    }
}
