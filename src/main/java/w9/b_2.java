package w9;

import java.util.Calendar;

/** A day picked on the calendar: b is the calendar it was made from. */
public final class b_2 {
    public final Calendar b;

    public b_2(Calendar b) {
        this.b = b;
    }
}
