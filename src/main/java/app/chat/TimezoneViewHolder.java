/*
 * Holds the title and offset text views of one time zone row, setting both to the app's regular
 * typeface.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.MultiTypeAdapter;
import app.util.CommonUtils;

import com.criyagen.R;

public final class TimezoneViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public final TextView offsetView;

    /**
     * The adapter that created this holder, kept for use when rows are bound or clicked.
     */
    public final MultiTypeAdapter adapter;

    public TimezoneViewHolder(MultiTypeAdapter adapterArg, View view) {
        super(view);
        adapter = adapterArg;
        titleView = (TextView) view.findViewById(R.id.siq_tz_title);
        titleView.setTypeface(CommonUtils.regularTypeface);
        offsetView = (TextView) view.findViewById(R.id.siq_tz_offset);
        offsetView.setTypeface(CommonUtils.regularTypeface);
    }
}
