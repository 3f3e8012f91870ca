package kr.co.prnd.readmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the read-more text view (kr.co.prnd readmore-textview, not served by Maven
 * Central): a TextView that shows its first lines until it is toggled open, and all of its text
 * after that. toggle() switches between the two.
 */
public class ReadMoreTextView extends TextView {
    private static final int COLLAPSED_LINES = 4;
    private boolean expanded;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(COLLAPSED_LINES);
    }

    /** Shows all of the text, or only the first lines again. */
    public void toggle() {
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    public boolean isExpanded() {
        return expanded;
    }
}
