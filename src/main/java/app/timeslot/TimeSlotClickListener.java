package app.timeslot;

import android.view.View;

import app.chat.ui.TimeSlotViewHolder;

/**
 * A tap on a slot of the time-slot card (kind 1): the card's adapter keeps the day and slot picked
 * ("day slot"), and both lists show the new choice.
 */
public final class TimeSlotClickListener implements View.OnClickListener {
    public final app.banner.MultiTypeAdapter adapter;
    public final String slot;
    public final TimeSlotViewHolder holder;
    public final int kind;

    public TimeSlotClickListener(app.banner.MultiTypeAdapter adapter, String slot, TimeSlotViewHolder holder, int kind) {
        this.adapter = adapter;
        this.slot = slot;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        app.adapter3.MultiTypeAdapter selection = (app.adapter3.MultiTypeAdapter) adapter.listener;
        selection.source = adapter.extra + " " + slot;
        selection.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }
}
