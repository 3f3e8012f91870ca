package viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import viewpager.h_2;

/**
 * Layout parameters for the children of {@link h_2}.
 */
public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;

    /**
     * Gravity read from the layout attributes; top by default.
     */
    public int gravity;

    public float widthFactor = 0;

    public boolean needsMeasure;

    public int position;

    public PagerLayoutParams() {
        // Without attributes, both width and height are MATCH_PARENT.
        super(MATCH_PARENT, MATCH_PARENT);
    }

    public PagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0 of h_2.v0 holds the gravity; it falls back to Gravity.TOP when the attribute is
        // unset. The array is recycled once read.
        final TypedArray array = context.obtainStyledAttributes(attrs, h_2.v0);
        gravity = array.getInteger(0, Gravity.TOP);
        array.recycle();
    }
}
