/*
 * Click handler that moves a CalendarView's pager one page forward or back, the direction being
 * fixed by the mode given at construction.
 */
package app.ui;

import android.view.View;

import com.applandeo.materialcalendarview.CalendarView;

public final class CalendarNavListener implements View.OnClickListener {
    public final int mode;
    public final CalendarView calendarView;

    @Override
    public final void onClick(View v) {
        // mode 0 moves to the next page, any other mode to the previous one
        switch (this.mode) {
            case 0:
                // No bounds check is made here; the pager receives the index exactly one above or
                // below the current one.
                calendarView.viewPager.setCurrentItem(calendarView.viewPager.getCurrentItem() + 1);
                break;
            default:
                calendarView.viewPager.setCurrentItem(calendarView.viewPager.getCurrentItem() - 1);
                break;
        }
    }

    /**
     * The calendar view comes first and the mode second, the reverse of the field order.
     */
    public CalendarNavListener(CalendarView calendarView, int i) {
        this.mode = i;
        this.calendarView = calendarView;
    }
}
