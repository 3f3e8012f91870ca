package inflation;

import android.view.View;
import android.view.ViewGroup;

import app.layout.LayoutHelper;

/**
 * The chat cards' layout inflation, the same as the app's (app.layout.LayoutHelper).
 */
public final class InflateUtils {
    private InflateUtils() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutHelper.inflate(parent, layout, root, attachToRoot);
    }
}
