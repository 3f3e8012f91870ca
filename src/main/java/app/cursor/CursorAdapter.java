/*
 * Backs a list or drop-down with the rows of a database cursor and hands each row to the subclass
 * hooks newView and bindView. swapCursor is the one place a cursor is installed. It moves the
 * content and data-set observers from the old cursor to the new one, records the "_id" column and
 * closes the replaced cursor. Count, item, id and view lookups read the cursor only while
 * cursorValid is set, and the code here sets that flag true only when a cursor is present.
 * Filtering goes through a CursorFilter created on first use, whose results come back through
 * swapCursor.
 */
package app.cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.SuggestionsAdapter;
import androidx.appcompat.widget.k2_2;

import app.executive.visit.CommonUtils;

public abstract class CursorAdapter extends BaseAdapter implements Filterable, CursorProvider {

    /**
     * CursorObserver checks this before it requeries on a content change; the constructor sets it
     * to true.
     */
    public boolean dataValid;
    public Cursor cursor;
    public boolean cursorValid;
    /**
     * Index of the "_id" column in the current cursor, or -1 when there is no cursor; getItemId
     * reads row ids from this column.
     */
    public int rowIdColumn;
    public CursorObserver changeObserver;
    public k2_2 dataSetObserver;
    public CursorFilter filter;

    public abstract void bindView(View view, Cursor cursor);
    public abstract String convertToString(Cursor cursor);
    public abstract View newView(ViewGroup parent);

    public CursorAdapter(Context context) {
        dataValid = true;
        rowIdColumn = -1;
        changeObserver = new CursorObserver(this);
        dataSetObserver = new k2_2(1, this);
    }

    public void swapCursor(Cursor newCursor) {
        Cursor oldCursor;
        // Passing in the cursor already held does nothing, and that cursor is not closed because
        // oldCursor stays null.
        if (newCursor == cursor) {
            oldCursor = null;
        } else {
            oldCursor = cursor;

            if (cursor != null) {
                CursorObserver observer = changeObserver;
                if (observer != null) {
                    cursor.unregisterContentObserver(observer);
                }
                k2_2 dataObserver = dataSetObserver;
                if (dataObserver != null) {
                    cursor.unregisterDataSetObserver(dataObserver);
                }
            }


            cursor = newCursor;

            if (newCursor != null) {
                CursorObserver observer = changeObserver;
                if (observer != null) {
                    newCursor.registerContentObserver(observer);
                }
                k2_2 dataObserver = dataSetObserver;
                if (dataObserver != null) {
                    newCursor.registerDataSetObserver(dataObserver);
                }
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent,
                // so every cursor passed in must select an "_id" column.
                rowIdColumn = newCursor.getColumnIndexOrThrow("_id");

                cursorValid = true;
                notifyDataSetChanged();
            } else {
                rowIdColumn = -1;
                cursorValid = false;
                notifyDataSetInvalidated();
            }
        }
        // The old cursor is closed only after the adapter points at the new one and listeners have
        // been notified, so the cursor now in use is never the one closed.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    public final int getCount() {
        if (cursorValid && cursor != null) {
            return cursor.getCount();
        }

        return 0;
    }

    public final Object getItem(int position) {
        if (cursorValid && cursor != null) {
            // The shared cursor itself is returned, moved to the row, so callers must read its
            // columns before anything else moves it; the result of the move is not checked.
            cursor.moveToPosition(position);
            return cursor;
        }
        return null;
    }

    public final long getItemId(int position) {
        // Returns 0 when there is no valid cursor or the position is outside the cursor's rows.
        if (cursorValid && cursor != null && cursor.moveToPosition(position)) {
            return cursor.getLong(rowIdColumn);
        }

        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        if (!cursorValid) {
            // In this code cursorValid is true only while cursor is non-null, so passing this
            // check means the cursor can be dereferenced.
            throw new IllegalStateException("this should only be called when the cursor is valid");
        } else {
            if (!cursor.moveToPosition(position)) {
                throw new IllegalStateException(CommonUtils.concatInt("couldn't move cursor to position ", position));
            } else {
                View v;
                // A recycled row is rebound in place; newView is called only when there is no
                // convertView.
                if (convertView == null) {
                    v = newView(parent);
                } else {
                    v = convertView;
                }
                bindView(v, cursor);
                return v;
            }
        }
    }

    public final Filter getFilter() {
        // The filter is created once and then reused, so repeated calls share a single
        // CursorFilter.
        if (filter == null) {
            filter = new CursorFilter(this);
        }
        return filter;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = null;
        if (cursorValid) {
            cursor.moveToPosition(position);
            View view;
            if (convertView == null) {
                // Drop-down rows are inflated from the suggestions adapter's layout
                SuggestionsAdapter sa = (SuggestionsAdapter) this;
                int layout = ((SuggestionsAdapter) this).E;
                view = app.lifecycle.F.inflate(layout, parent, false);
            } else {
                view = convertView;
            }
            bindView(view, cursor);
            v = view;
        }

        // Stays null when cursorValid is false.
        return v;
    }
}
