package com.applandeo.materialcalendarview;

/** Stand-in for the calendar library's month pager: one page a month, counted from the first page. */
public class CalendarViewPager {
    private final CalendarView calendarView;

    CalendarViewPager(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public int getCurrentItem() {
        return calendarView.currentPage;
    }

    public void setCurrentItem(int position) {
        calendarView.showPage(position);
    }
}
