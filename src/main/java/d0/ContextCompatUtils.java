package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour of the app's resources, as the screens that the shrinker pointed here read it. */
public final class ContextCompatUtils {
    /** The lock the shrinker kept beside it; nothing holds it. */
    public static final Object a = new Object();

    private ContextCompatUtils() {
    }

    public static int b(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /** Whether a permission is granted (0) to the app, as the visit profile's call button asks. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
