/*
 * Holds the views of one day row in the time-slot card: a title in the regular typeface and a
 * nested list for that day's slots.
 */
package app.chat.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.util.CommonUtils;

/**
 * A day of the time-slot card: its title and its slots in a row.
 */
public final class TimeslotViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final RecyclerView recycler;
    public final LinearLayoutManager layoutManager;

    public TimeslotViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.siq_timeslot_title);
        this.titleView.setTypeface(CommonUtils.regularTypeface);
        this.recycler = view.findViewById(R.id.siq_timeslot_list);
        // Horizontal and not reversed, so the slots sit in one row; this constructor does not
        // attach it to recycler.
        this.layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
    }
}
