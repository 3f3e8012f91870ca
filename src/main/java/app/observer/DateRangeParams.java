package app.observer;

import android.content.Context;

/**
 * The request for a list between two dates (yyyy-MM-dd): the context it is made from, a filter id
 * (the sort or status the list is asked for; 0 for none) and the two dates.
 */
public final class DateRangeParams {
    public final Context context;
    public final Integer id;
    public final String startDate;
    public final String endDate;

    public DateRangeParams(Context context, Integer id, String startDate, String endDate) {
        this.context = context;
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
