package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.util.CommonUtils;

/**
 * One slot of the time-slot card: its time, on a tappable chip (root, also the button).
 */
public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeText;
    public final View root;
    public final View button;

    public TimeSlotViewHolder(View view) {
        super(view);
        this.timeText = view.findViewById(R.id.siq_timeslot_time);
        this.timeText.setTypeface(CommonUtils.regularTypeface);
        this.root = view.findViewById(R.id.siq_timeslot_time_parent);
        this.button = this.root;
    }
}
