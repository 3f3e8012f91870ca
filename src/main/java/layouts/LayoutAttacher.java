package layouts;

import androidx.recyclerview.widget.RecyclerView;

import app.common.SkeletonAdapter;

/**
 * Fills a list with shimmering placeholder rows of one layout until its real adapter is set
 * (SharedCallbacks.create): set the row layout, then attach the list.
 */
public class LayoutAttacher {
    public int layoutId;

    public int getLayout() {
        return layoutId;
    }

    public void setLayout(int layout) {
        layoutId = layout;
    }

    public void attach(RecyclerView list) {
        list.setAdapter(new SkeletonAdapter(layoutId));
    }

    public void attachTo(RecyclerView list) {
        attach(list);
    }
}
