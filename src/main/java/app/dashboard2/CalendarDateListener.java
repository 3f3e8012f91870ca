package app.dashboard2;

import com.zallalia.executive_UI.E_dashboard.fragments.home.ExHomeFragment;
import com.applandeo.materialcalendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both modes run identical code, so the mode value does not change behavior here.
 */
public final class CalendarDateListener implements v9.d_2, v9.c_2 {
    public final int mode;
    public final ExHomeFragment fragment;

    public CalendarDateListener(ExHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // Reloads duties from the shown calendar page up to today.
    @Override
    public final void a() {
        int mode = this.mode;
        ExHomeFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                int defaultValue = ExHomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The range starts at the date of the page the calendar currently shows.
                Calendar currentPageDate = ((CalendarView) fragment.getBinding().calendarView).getCurrentPageDate();
                long pageMillis = currentPageDate.getTimeInMillis();
                // Formatting uses the default time zone and yields yyyy-MM-dd strings.
                SimpleDateFormat pageFormatter = new SimpleDateFormat("yyyy-MM-dd");
                // Copying the millis into a fresh Calendar keeps the same instant without
                // modifying the calendar view's own object.
                Calendar pageCalendar = Calendar.getInstance();
                pageCalendar.setTimeInMillis(pageMillis);
                String startDate = pageFormatter.format(pageCalendar.getTime());
                // The range is stored on the fragment before loading, so later reads of startDate
                // and endDate match the request.
                fragment.startDate = startDate;
                Calendar calendar = Calendar.getInstance();
                long todayMillis = calendar.getTimeInMillis();
                SimpleDateFormat todayFormatter = new SimpleDateFormat("yyyy-MM-dd");
                Calendar todayCalendar = Calendar.getInstance();
                todayCalendar.setTimeInMillis(todayMillis);
                // The end is always the current day, whichever page is shown.
                String endDate = todayFormatter.format(todayCalendar.getTime());
                fragment.endDate = endDate;
                fragment.loadDutiesForRange(fragment.startDate, endDate);
                break;
            }
            default: {
                int defaultValue = ExHomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Calendar currentPageDate = ((CalendarView) fragment.getBinding().calendarView).getCurrentPageDate();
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
}
