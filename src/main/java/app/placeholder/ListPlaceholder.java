package app.placeholder;

import androidx.recyclerview.widget.RecyclerView;

import layouts.LayoutAttacher;

/** Placeholder rows (SharedCallbacks.createListPlaceholder) as the visit start handler names them. */
public final class ListPlaceholder extends LayoutAttacher {
    public int itemLayout;

    public void showOn(RecyclerView list) {
        layoutId = itemLayout;
        attach(list);
    }
}
