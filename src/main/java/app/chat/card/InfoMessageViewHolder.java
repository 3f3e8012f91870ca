/*
 * Holds the text view of an informational chat row, found once and given the regular typeface when
 * the holder is created.
 */
package app.chat.card;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.util.CommonUtils;

public final class InfoMessageViewHolder extends RecyclerView.ViewHolder {
    public final TextView infoText;

    public InfoMessageViewHolder(View v) {
        super(v);
        infoText = (TextView) v.findViewById(R.id.siq_info_msg);
        infoText.setTypeface(CommonUtils.regularTypeface);
    }
}
