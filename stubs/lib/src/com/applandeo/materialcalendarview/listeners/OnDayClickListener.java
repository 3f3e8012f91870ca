package com.applandeo.materialcalendarview.listeners;

import com.applandeo.materialcalendarview.EventDay;

/** Stand-in for the calendar library's day listener: told which day was tapped. */
public interface OnDayClickListener {
    void onDayClick(EventDay eventDay);
}
