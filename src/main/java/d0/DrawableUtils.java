package d0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** A drawable of the app's resources, as the screens that the shrinker pointed here read it. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable b(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }
}
