package app.placeholder;

import androidx.recyclerview.widget.RecyclerView;

import loading.LoadingSkeleton;

/** Placeholder rows (SharedCallbacks.createListPlaceholder) as the visit start handler names them. */
public final class ListPlaceholder extends LoadingSkeleton {
    public void showOn(RecyclerView list) {
        show(list);
    }
}
