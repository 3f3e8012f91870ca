package text;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row that is a single TextView. */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
