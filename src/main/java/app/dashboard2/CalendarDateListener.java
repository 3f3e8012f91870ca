/*
 * Recomputes the dashboard's duty date range whenever the calendar page changes or a day is
 * tapped. Each event reads the date of the page the calendar view now shows and today's date,
 * formats both as year-month-day strings, and stores them in the fragment's startDate and endDate
 * fields. It then asks the fragment to load duties for that range. The two mode branches run
 * identical steps, so the mode passed in does not change the outcome.
 */
package app.dashboard2;

import com.zallalia.executive_UI.E_dashboard.fragments.home.ExHomeFragment;
import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDateListener implements OnCalendarPageChangeListener, OnDayClickListener {
    /**
     * Chooses the switch branch in onChange; 0 takes the first case and any other value takes the
     * default one.
     */
    public final int mode;
    public final ExHomeFragment fragment;

    public CalendarDateListener(ExHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // Reloads duties from the shown calendar page up to today.
    @Override
    public final void onChange() {
        int mode = this.mode;
        ExHomeFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                int defaultValue = ExHomeFragment.DEFAULT_VALUE;
                // Kotlin's runtime check throws at once if the listener was built with a null
                // fragment, before the binding is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The page date comes from the calendar view bound as cardView, so swiping to
                // another page moves the start of the range.
                Calendar currentPageDate = ((CalendarView) fragment.getBinding().cardView).getCurrentPageDate();
                long pageMillis = currentPageDate.getTimeInMillis();
                SimpleDateFormat pageFormatter = new SimpleDateFormat("yyyy-MM-dd");
                Calendar pageCalendar = Calendar.getInstance();
                pageCalendar.setTimeInMillis(pageMillis);
                String startDate = pageFormatter.format(pageCalendar.getTime());
                fragment.startDate = startDate;
                Calendar calendar = Calendar.getInstance();
                long todayMillis = calendar.getTimeInMillis();
                SimpleDateFormat todayFormatter = new SimpleDateFormat("yyyy-MM-dd");
                Calendar todayCalendar = Calendar.getInstance();
                todayCalendar.setTimeInMillis(todayMillis);
                String endDate = todayFormatter.format(todayCalendar.getTime());
                // Both fields are written before the load call, so the fragment already holds the
                // range it is loading; startDate is read back from the field and equals the local
                // value.
                fragment.endDate = endDate;
                fragment.loadDutiesForRange(fragment.startDate, endDate);
                break;
            }
            default: {
                int defaultValue = ExHomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Calendar currentPageDate = ((CalendarView) fragment.getBinding().cardView).getCurrentPageDate();
                long pageMillis = currentPageDate.getTimeInMillis();
                SimpleDateFormat pageFormatter = new SimpleDateFormat("yyyy-MM-dd");
                Calendar pageCalendar = Calendar.getInstance();
                pageCalendar.setTimeInMillis(pageMillis);
                String startDate = pageFormatter.format(pageCalendar.getTime());
                fragment.startDate = startDate;
                Calendar calendar = Calendar.getInstance();
                long todayMillis = calendar.getTimeInMillis();
                SimpleDateFormat todayFormatter = new SimpleDateFormat("yyyy-MM-dd");
                Calendar todayCalendar = Calendar.getInstance();
                todayCalendar.setTimeInMillis(todayMillis);
                String endDate = todayFormatter.format(todayCalendar.getTime());
                fragment.endDate = endDate;
                fragment.loadDutiesForRange(fragment.startDate, endDate);
                break;
            }
        }
    }

    // A tapped day reloads the same range as a page change.
    @Override
    public final void onDayClick(EventDay eventDay) {
        onChange();
    }
}
