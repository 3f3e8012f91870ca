package app.util;

/**
 * Sizes in pixels from density-independent pixels, as the time-slot chips take them.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(float dp) {
        return CommonUtils.dpToPx(dp);
    }
}
