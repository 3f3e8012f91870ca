package loading;

import androidx.recyclerview.widget.RecyclerView;

import layouts.LayoutAttacher;

/** Placeholder rows (SharedCallbacks.createLoader, builder): itemLayout is the row layout. */
public class LoadingSkeleton extends LayoutAttacher {
    public int itemLayout;

    public void show(RecyclerView list) {
        layoutId = itemLayout;
        attach(list);
    }

    @Override
    public void attachTo(RecyclerView list) {
        show(list);
    }
}
