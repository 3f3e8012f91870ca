package w9;

import java.util.Calendar;

/** A day picked on the calendar: b is the calendar it was made from. */
public final class PickedDay {
    public final Calendar b;

    public PickedDay(Calendar b) {
        this.b = b;
    }
}
