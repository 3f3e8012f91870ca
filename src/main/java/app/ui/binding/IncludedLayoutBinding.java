package app.ui.binding;

import android.view.View;

/** An included layout of a screen, as MainContentBinding's first form takes it: its root view. */
public final class IncludedLayoutBinding {
    public final View root;

    public IncludedLayoutBinding(View root) {
        this.root = root;
    }
}
