package androidx.appcompat.widget;

import android.content.Context;

/**
 * A class the shrinker moved here. Kind 0 is the look of one kind of day in the date picker's
 * calendar, read from its style resource (b_2 kind 14 keeps one per kind of day). The live chat's
 * pre-chat form keeps an input field's name (f) and longest length (b) in one.
 */
public final class s_2 {
    public final int styleResId;
    public String f;
    public int b;

    public s_2(int styleResId) {
        this.styleResId = styleResId;
    }

    public s_2(String fieldName, int maxLength) {
        this.styleResId = 0;
        this.f = fieldName;
        this.b = maxLength;
    }

    public static s_2 b(Context context, int styleResId) {
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        return new s_2(styleResId);
    }
}
