/*
 * Wraps the map progress overlay: inflate and bind both reach the constructor, which finds the
 * progressBar once inside a FrameLayout root that the caller places over its map.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Holds the views of layout_map_progress: the spinner shown over a map while its field outlines load
 */
public final class LayoutMapProgressBinding {
    public final android.widget.FrameLayout root;
    public final android.widget.ProgressBar progressBar;

    private LayoutMapProgressBinding(View root) {
        // Any root that is not a FrameLayout, including one handed to bind, throws
        // ClassCastException here.
        this.root = (android.widget.FrameLayout) root;
        progressBar = root.findViewById(R.id.progressBar);
    }

    public android.widget.FrameLayout getRoot() {
        return root;
    }

    public static LayoutMapProgressBinding bind(View root) {
        return new LayoutMapProgressBinding(root);
    }

    public static LayoutMapProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMapProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the result is this view, not parent; it is added on the next
        // line only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_map_progress, parent, false);
        if (attachToParent) parent.addView(root);
        return new LayoutMapProgressBinding(root);
    }
}
