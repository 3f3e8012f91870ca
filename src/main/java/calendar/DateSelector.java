package calendar;

import dates.SelectedDate;

/**
 * Something that takes a chosen day (a calendar page marking it).
 */
public interface DateSelector {
    void select(SelectedDate date);
}
