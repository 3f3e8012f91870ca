package viewpager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.k2_2;

/**
 * Base adapter that supplies the pages shown by h_2.
 */
public abstract class PagerAdapter {
    /**
     * Observers registered here are notified after the single observer held in observer, and
     * outside the lock on this.
     */
    public final DataSetObservable observable = new DataSetObservable();
    /**
     * Written only under the lock on this by setViewPagerObserver; notifyDataSetChanged reads it
     * under the same lock and calls it before any observer on observable.
     */
    public DataSetObserver observer;

    /**
     * Return the number of pages available.
     */
    public abstract int getCount();

    /**
     * Create the page for the given position.
     */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /**
     * Remove the page for the given position.
     */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /**
     * Hook for the primary item; does nothing by default.
     *
     * @param object Object representing the primary item
     * @see #instantiateItem(ViewGroup, int)
     */
    public void setPrimaryItem(Object object) {
    }

    /**
     * Hook with an empty default body, so subclasses override it only when they need it.
     */
    public void onAdapterChanged() {
    }

    /**
     * Hook for the container of the pages; does nothing by default.
     *
     * @param container the view holding the pages.
     */
    public void startUpdate(ViewGroup container) {
    }

    /**
     * Determine whether a specific page view is associated with a specific
     * object key returned by {@link #instantiateItem(ViewGroup, int)}.
     *
     * @param view   Page view to check for association with <code>object</code>
     * @param object Object to check for association with <code>view</code>
     * @return true if view is associated with the key object object
     */
    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Save the internal state of the PagerAdapter
     *
     * @return the saved state; null by default
     */
    public Parcelable saveState() {
        return null;
    }

    /**
     * Restore the internal state of the PagerAdapter; does nothing by default.
     *
     * @param state Parcelable view of the state of the PagerAdapter.
     * @param l     ClassLoader that should be used to instantiate objects in the set.
     */
    public void restoreState(Parcelable state, ClassLoader l) {
    }

    /**
     * Sets the observer that {@link #notifyDataSetChanged()} notifies first.
     *
     * @param observer The observer who will be notified of changes.
     */
    public final void setViewPagerObserver(k2_2 observer) {
        // Locks on this so the write is seen by notifyDataSetChanged, which reads the field under
        // the same lock.
        synchronized (this) {
            this.observer = observer;
        }
    }

    /**
     * Returns the position of an item; -1 by default.
     */
    public int getItemPosition() {
        return -1;
    }

    /**
     * Notifies the observer set by {@link #setViewPagerObserver(k2_2)},
     * then every observer registered on {@link #observable}.
     */
    public final void notifyDataSetChanged() {
        // The lock covers only the single observer; observable.notifyChanged runs after it is
        // released, so registered observers are never called while this is locked.
        synchronized (this) {
            if (observer != null) {
                observer.onChanged();
            }
        }
        observable.notifyChanged();
    }
}
