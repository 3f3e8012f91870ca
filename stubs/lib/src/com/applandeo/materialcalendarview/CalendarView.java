/*
 * Builds the month from plain text views: the header arrows call the pager, the pager calls
 * showPage, and draw refills the seven-column grid from currentPage and the selected dates. The
 * library's view pages through a swipeable ViewPager and reads its styling from the layout
 * attributes. This one moves only through the arrows or setCurrentItem, and it passes the
 * attributes on to LinearLayout alone.
 */
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.applandeo.materialcalendarview.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for the Applandeo month calendar (not served by Maven Central): a title with the month
 * and year between back and forward arrows, and the month's days in a seven-column grid with the
 * selected days marked. Moving a month tells the forward or previous page listener; tapping a day
 * tells the day listener.
 */
public class CalendarView extends LinearLayout {
    /** Pages run from a hundred years back; the page of the month shown at start. */
    static final int FIRST_PAGE = 1200;

    public final Context context;
    public final CalendarProperties properties = new CalendarProperties();
    public final CalendarViewPager viewPager = new CalendarViewPager(this);
    public final TextView monthTitle;
    public int currentPage = FIRST_PAGE;
    private final GridLayout days;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        Calendar first = Calendar.getInstance();
        DateUtils.setMidnight(first);
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.add(Calendar.MONTH, -FIRST_PAGE);
        properties.firstPageCalendar = first;
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow("<");
        previous.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() - 1));
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        monthTitle.setTextColor(Color.BLACK);
        TextView forward = arrow(">");
        forward.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1));
        header.addView(previous);
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(forward);
        addView(header);
        days = new GridLayout(context);
        days.setColumnCount(7);
        addView(days);
        draw();
    }

    private TextView arrow(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(24, 8, 24, 8);
        view.setTextColor(Color.BLACK);
        return view;
    }

    /** The first day of the month shown. */
    public Calendar getCurrentPageDate() {
        Calendar page = (Calendar) properties.firstPageCalendar.clone();
        page.add(Calendar.MONTH, currentPage);
        return page;
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        properties.onDayClickListener = listener;
    }

    public void setOnForwardPageChangeListener(OnCalendarPageChangeListener listener) {
        properties.forwardPageListener = listener;
    }

    public void setOnPreviousPageChangeListener(OnCalendarPageChangeListener listener) {
        properties.previousPageListener = listener;
    }

    public void setSelectedDates(List<Calendar> dates) {
        properties.selectedDates.clear();
        if (dates != null) properties.selectedDates.addAll(dates);
        draw();
    }

    public List<Calendar> getSelectedDates() {
        return new ArrayList<>(properties.selectedDates);
    }

    /** Shows the page, unless its month is outside the allowed range, and tells the page listeners. */
    void showPage(int position) {
        Calendar month = (Calendar) properties.firstPageCalendar.clone();
        month.add(Calendar.MONTH, position);
        if (before(month, properties.minimumDate) || before(properties.maximumDate, month)) return;
        int previous = currentPage;
        currentPage = position;
        draw();
        if (position > previous && properties.forwardPageListener != null) properties.forwardPageListener.onChange();
        if (position < previous && properties.previousPageListener != null) properties.previousPageListener.onChange();
    }

    private static boolean before(Calendar a, Calendar b) {
        if (a == null || b == null) return false;
        return a.get(Calendar.YEAR) * 12 + a.get(Calendar.MONTH) < b.get(Calendar.YEAR) * 12 + b.get(Calendar.MONTH);
    }

    private boolean selected(Calendar day) {
        for (Calendar c : properties.selectedDates)
            if (c != null && c.get(Calendar.YEAR) == day.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) return true;
        return false;
    }

    private void draw() {
        Calendar page = getCurrentPageDate();
        monthTitle.setText(DateUtils.getMonthAndYearDate(context, page));
        days.removeAllViews();
        int lead = (page.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 7) % 7;
        for (int i = 0; i < lead; i++) days.addView(new TextView(context));
        int count = page.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= count; d++) {
            Calendar day = (Calendar) page.clone();
            day.set(Calendar.DAY_OF_MONTH, d);
            TextView cell = new TextView(context);
            cell.setText(String.valueOf(d));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(12, 8, 12, 8);
            boolean marked = selected(day);
            cell.setTextColor(marked ? Color.WHITE : Color.BLACK);
            if (marked) cell.setBackgroundColor(Color.rgb(46, 125, 50));
            cell.setSelected(marked);
            cell.setOnClickListener(v -> {
                if (properties.onDayClickListener != null) properties.onDayClickListener.onDayClick(new EventDay(day));
            });
            days.addView(cell);
        }
    }
}
