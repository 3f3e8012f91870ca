package app.ui.binding;

import android.view.View;

/** A section layout of a screen, as MainContentBinding's first form takes it: its root view. */
public final class PageItemBinding {
    public final View root;

    public PageItemBinding(View root) {
        this.root = root;
    }
}
