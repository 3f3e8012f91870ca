package app.chat.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.util.CommonUtils;

/**
 * A row of the attachment sheet: the kind of file to send, with its icon.
 */
public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final ImageView iconView;

    public AttachmentViewHolder(View view) {
        super(view);
        this.textView = view.findViewById(R.id.siq_attachment_text);
        this.textView.setTypeface(CommonUtils.regularTypeface);
        this.iconView = view.findViewById(R.id.siq_attachment_icon);
    }
}
