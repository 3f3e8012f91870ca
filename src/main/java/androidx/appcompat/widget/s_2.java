package androidx.appcompat.widget;

import android.content.Context;

/**
 * A class the shrinker moved here. Kind 0 is the look of one kind of day in the date picker's
 * calendar, read from its style resource (b_2 kind 14 keeps one per kind of day).
 */
public final class s_2 {
    public final int styleResId;

    public s_2(int styleResId) {
        this.styleResId = styleResId;
    }

    public static s_2 b(Context context, int styleResId) {
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        return new s_2(styleResId);
    }
}
