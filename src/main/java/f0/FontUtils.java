package f0;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** A font of the app's resources, as the screens that the shrinker pointed here load it. */
public final class FontUtils {
    /** The spare TypedValue the shrinker kept beside it; callers only read it. */
    public static final ThreadLocal a = new ThreadLocal();

    private FontUtils() {
    }

    /**
     * The font resource fontId as a Typeface, or null where it can't be had. The value, style,
     * callback, handler and request flags of the full loader are not needed by the callers.
     */
    public static Typeface b(Context context, int fontId, TypedValue value, int style, ResourcesCompat.FontCallback callback, boolean isRequestingTypeface, boolean isCachedOnly) {
        return ResourcesCompat.getFont(context, fontId);
    }
}
