package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The app's layout inflation helper, as the list adapters call it. */
public final class LayoutHelper {

    private LayoutHelper() {
    }

    /** Inflates layout with the context of parent into root, attached only if attachToRoot. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
