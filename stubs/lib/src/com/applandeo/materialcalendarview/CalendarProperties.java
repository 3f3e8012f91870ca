package com.applandeo.materialcalendarview;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Stand-in for the calendar library's settings: the first page, the allowed range, the listeners. */
public class CalendarProperties {
    public Calendar firstPageCalendar;
    public Calendar minimumDate;
    public Calendar maximumDate;
    public OnCalendarPageChangeListener forwardPageListener;
    public OnCalendarPageChangeListener previousPageListener;
    public OnDayClickListener onDayClickListener;
    public final List<Calendar> selectedDates = new ArrayList<>();
}
