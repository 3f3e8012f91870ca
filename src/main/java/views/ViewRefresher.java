package views;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Asks a view to take the window insets again, after a bar inside it was shown or hidden.
 */
public final class ViewRefresher {
    private ViewRefresher() {
    }

    public static void refresh(View view) {
        if (view != null) {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
