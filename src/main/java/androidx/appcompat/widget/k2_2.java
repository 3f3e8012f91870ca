package androidx.appcompat.widget;

import android.database.DataSetObserver;

import app.cursor.CursorAdapter;

/**
 * The shrinker's shared data-set observer: new k2_2(kind, target). Kind 1: a CursorAdapter's
 * observer of its cursor's data set; a change marks the adapter's data valid and redraws its
 * views, an invalidation marks it invalid and tells its views so. It is also the type of the
 * observer a pager adapter notifies first (viewpager.PagerAdapter).
 */
public final class k2_2 extends DataSetObserver {
    public final int kind;
    public final Object target;

    public k2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        if (kind == 1) {
            CursorAdapter adapter = (CursorAdapter) target;
            adapter.dataValid = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onInvalidated() {
        if (kind == 1) {
            CursorAdapter adapter = (CursorAdapter) target;
            adapter.dataValid = false;
            adapter.notifyDataSetInvalidated();
        }
    }
}
