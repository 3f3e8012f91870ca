package app.chat.slots;

import java.util.ArrayList;

/**
 * The slots of one day of the time-slot card (the shared adapter's slot rows, variant 5); the
 * card's adapter keeps the slot picked.
 */
public final class TimeSlotAdapter extends app.banner.MultiTypeAdapter {
    public TimeSlotAdapter(app.adapter3.MultiTypeAdapter selection, String title, ArrayList slots) {
        super(selection, title, slots);
    }
}
