package app.actions;

import android.content.Context;
import android.util.AttributeSet;

/** A navigation destination that reads its own attributes when the graph is inflated from XML. */
public interface InflatableDestination {
    void onInflate(Context context, AttributeSet attributeSet);
}
