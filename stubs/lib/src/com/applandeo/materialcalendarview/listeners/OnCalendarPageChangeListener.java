package com.applandeo.materialcalendarview.listeners;

/** Stand-in for the calendar library's page listener: told when the calendar moves a month. */
public interface OnCalendarPageChangeListener {
    void onChange();
}
