package app.viewsupport;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Sets a view's background, as the time-slot chips change theirs.
 */
public final class ViewBackgroundHelper {
    private ViewBackgroundHelper() {
    }

    public static void setBackground(View view, Drawable drawable) {
        ViewCompat.setBackground(view, drawable);
    }
}
