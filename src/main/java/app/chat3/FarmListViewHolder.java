package app.chat3;

import android.widget.TextView;

/**
 * A text that shows a loaded image before its words (the article screen's images as the image
 * loader hands them on).
 */
public final class FarmListViewHolder {

    public final TextView textView;

    public FarmListViewHolder(TextView textView) {
        this.textView = textView;
    }
}
