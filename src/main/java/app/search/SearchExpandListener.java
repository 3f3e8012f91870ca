package app.search;

import android.view.MenuItem;

import app.chat.TimezonePickerFragment;

/**
 * The search item's expand and collapse, chosen by kind: 2 is the time-zone picker, whose full
 * list comes back when the search closes.
 */
public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    public final int kind;
    public final Object target;

    public SearchExpandListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        if (this.kind == 2) {
            ((TimezonePickerFragment) this.target).onQueryTextChange("");
        }
        return true;
    }
}
