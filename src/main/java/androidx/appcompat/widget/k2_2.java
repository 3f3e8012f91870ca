package androidx.appcompat.widget;

import android.database.DataSetObserver;

/**
 * The shrinker's shared data-set observer: new k2_2(kind, target), the type of the observer a pager
 * adapter notifies first (viewpager.PagerAdapter). Its other kind, app.cursor.CursorAdapter's observer
 * of its cursor, is left out with that unused library copy.
 */
public final class k2_2 extends DataSetObserver {
    public final int kind;
    public final Object target;

    public k2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
