/*
 * Runs suggestion queries for the adapter through Android's Filter pipeline. performFiltering runs
 * on a worker thread and queries through the suggestions adapter only while the search view is
 * visible in a visible window; it packs the resulting cursor and its row count into FilterResults.
 * publishResults then runs on the UI thread and passes a new non-null cursor to swapCursor, which
 * also closes the cursor it replaces.
 */
package app.cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

public final class CursorFilter extends Filter {

    public final CursorProvider provider;

    public CursorFilter(CursorProvider provider) {
        this.provider = provider;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        Cursor cursor = (Cursor) resultValue;
        return ((SuggestionsAdapter) provider).convertToString(cursor);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        SuggestionsAdapter sa = (SuggestionsAdapter) provider;

        String p0;
        // A null constraint is sent to the query as an empty string.
        if (constraint == null) {
            p0 = "";
        } else {
            sa.getClass();
            p0 = constraint.toString();
        }
        View searchView2 = app.lifecycle.G;

        // Suggestions are only queried while the search view is shown
        if (searchView2.getVisibility() == View.VISIBLE && searchView2.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = sa.g(app.lifecycle.H, p0);
                if (cursor != null) {
                    // Counting the rows inside the try means a failure while counting is caught
                    // and logged like a failure of the query itself.
                    cursor.getCount();
                } else {
                    cursor = null;
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            // A hidden search view, a null cursor and a failed query all end here as zero results
            // with no values.
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        CursorProvider cursorAdapter = provider;
        Cursor oldCursor = ((CursorAdapter) cursorAdapter).cursor;

        Object values = results.values;
        // A null result, or the cursor already shown, leaves the adapter unchanged, so a hidden or
        // failed query keeps the current suggestions.
        if (values != null && values != oldCursor) {
            Cursor cursor = (Cursor) values;
            ((SuggestionsAdapter) cursorAdapter).swapCursor(cursor);
        }
    }
}
