/*
 * Keeps LabourAdapter's items in step with one PagedList by recopying the whole list whenever that
 * list reports a change.
 */
package galrotia;

import androidx.paging.PagedList;

// Mirrors the paged list into the adapter's item list on any change
public final class ListChangeCallback extends PagedList.Callback {
    public final PagedList list;

    public final LabourAdapter adapter;

    public ListChangeCallback (LabourAdapter labourAdapter, PagedList pagedList) {
        this.adapter = labourAdapter;
        this.list = pagedList;
    }

    @Override // androidx.paging.PagedList.Callback
    public final void onChanged(int i, int i5) {
        LabourAdapter labourAdapter = this.adapter;
        // The range arguments are ignored; clearing then copying makes items equal the list
        // afterwards, e.g. onInserted(40, 20) on a 60-entry list leaves 60 entries, not only the
        // new 20.
        labourAdapter.items.clear();
        labourAdapter.items.addAll(this.list);
    }

    @Override // androidx.paging.PagedList.Callback
    public final void onInserted(int i, int i5) {
        LabourAdapter labourAdapter = this.adapter;
        labourAdapter.items.clear();
        labourAdapter.items.addAll(this.list);
    }

    @Override // androidx.paging.PagedList.Callback
    public final void onRemoved(int i, int i5) {
        LabourAdapter labourAdapter = this.adapter;
        labourAdapter.items.clear();
        labourAdapter.items.addAll(this.list);
    }
}
