package com.applandeo.materialcalendarview;

import java.util.Calendar;

/** Stand-in for the calendar library's day: the day a tap or an event names. */
public class EventDay {
    private final Calendar calendar;

    public EventDay(Calendar day) {
        this.calendar = day;
    }

    public Calendar getCalendar() {
        return calendar;
    }
}
