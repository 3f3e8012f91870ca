/*
 * Reacts to content changes for one target, and the kind set by the constructor decides how. For
 * an adapter (kind 0) it posts through a Handler, accepts self-notifications, and on a change
 * requeries the adapter's open cursor, storing whether that worked in cursorValid. For a k3_2
 * target (kind 2) it runs with no handler. On a change it clears the target's f field and runs its
 * c while holding the lock e, then walks g while holding the target's own lock.
 */
package app.cursor;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.u;

import com.google.android.gms.internal.measurement.k3_2;

import java.util.Iterator;

import util.Casts;

public final class CursorObserver extends ContentObserver {
    // Selects which target type this observer reacts for
    public final int kind;
    public final Object target;

    public CursorObserver(CursorAdapter adapter) {
        // A Handler built with no arguments binds to the constructing thread's Looper, so adapter
        // change callbacks arrive on that thread.
        super(new Handler());
        kind = 0;
        target = adapter;
    }

    public CursorObserver(k3_2 task) {
        super(null);
        kind = 2;
        target = task;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }


    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        switch (kind) {
            case 1:
                ((u) target).c();
                return;
            default:
                super.onChange(selfChange, uri);
        }
    }



    @Override
    public final void onChange(boolean selfChange) {
        switch (kind) {
            case 0:
                CursorAdapter mCursorAdapter = (CursorAdapter) target;
                // Missing or closed cursors are skipped. When requery returns false, getView
                // throws and the other lookups report an empty adapter.
                if (mCursorAdapter.dataValid && mCursorAdapter.cursor != null && !mCursorAdapter.cursor.isClosed()) {
                    mCursorAdapter.cursorValid = mCursorAdapter.cursor.requery();
                    return;
                }
                return;
            case 2:
                k3_2 task = (k3_2) target;
                synchronized (task.e) {
                    task.f = null;
                    task.c.run();
                }
                synchronized (task) {
                    Iterator it = task.g.iterator();
                    if (it.hasNext()) {
                        // No listener type survives here, so any element is unreachable
                        Casts.checkCast(it.next());
                        throw null;
                    }
                }
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }
}
