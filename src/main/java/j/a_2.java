package j;

import androidx.recyclerview.widget.RecyclerView;

import layouts.LayoutAttacher;

/** Placeholder rows (SharedCallbacks.createAdvisorDetails): b is the row layout, e attaches the list. */
public final class a_2 extends LayoutAttacher {
    public int b;

    public void e(RecyclerView list) {
        layoutId = b;
        attach(list);
    }
}
