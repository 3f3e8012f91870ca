/*
 * Subclass of ViewGroup.LayoutParams whose two constructors pass either inflated XML attributes or
 * an explicit width and height straight to the superclass.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 A custom class representing layout parameters.
 */

public final class CustomLayoutParams extends ViewGroup.LayoutParams {
    public CustomLayoutParams(final Context ctx, final AttributeSet attrs) {
        super(ctx, attrs);
    }

    public CustomLayoutParams(final int w, final int h) {
        super(w, h);
    }
}
