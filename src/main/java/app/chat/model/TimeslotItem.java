package app.chat.model;

import java.util.ArrayList;

/**
 * A day of the time-slot card: its title and the slots it offers.
 */
public final class TimeslotItem {
    public final String title;
    public final ArrayList slots;

    public TimeslotItem(String title, ArrayList slots) {
        this.title = title;
        this.slots = slots;
    }
}
