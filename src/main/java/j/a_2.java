package j;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.common.SkeletonAdapter;

/**
 * A list's loading placeholder under the shrinker's name (made by SharedCallbacks' factories):
 * set the row layout, then attach it to the list; the list shows shimmering placeholder rows of
 * that layout (SkeletonAdapter) until its own adapter replaces them. Its callers set the layout
 * and attach it under several names (b, layoutId, itemLayout, layout; e, attach, show, showOn,
 * attachTo), all meaning the same.
 */
public class a_2 {
    public final Context context;
    public int b;
    public int layoutId;
    public int itemLayout;
    public int layout;

    public a_2(Context context) {
        this.context = context;
    }

    /** The row layout, by whichever name it was set. */
    public final int rowLayout() {
        if (b != 0) return b;
        if (layoutId != 0) return layoutId;
        if (itemLayout != 0) return itemLayout;
        return layout;
    }

    public final void e(RecyclerView list) {
        list.setAdapter(new SkeletonAdapter(rowLayout()));
    }

    public final void attach(RecyclerView list) {
        e(list);
    }

    public final void show(RecyclerView list) {
        e(list);
    }

    public final void showOn(RecyclerView list) {
        e(list);
    }

    public final void attachTo(RecyclerView list) {
        e(list);
    }
}
