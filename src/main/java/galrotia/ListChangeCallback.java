package galrotia;

import app.paging.j0_2;
import app.paging.o0_2;

// Mirrors the paged list into the adapter's item list on any change
public final class ListChangeCallback extends j0_2 {
    public final o0_2 list;

    public final LabourAdapter adapter;

    public ListChangeCallback (LabourAdapter labourAdapter, o0_2 pagedList) {
        this.adapter = labourAdapter;
        this.list = pagedList;
    }

    /**
     * All three callbacks ignore the range and rebuild items from the whole list, so items matches
     * list after any insert, change or removal.
     */
    @Override // l1.j0_2
    public final void a(int i, int i5) {
        LabourAdapter labourAdapter = this.adapter;
        labourAdapter.items.clear();
        labourAdapter.items.addAll(this.list);
    }

    @Override // l1.j0_2
    public final void b(int i, int i5) {
        LabourAdapter labourAdapter = this.adapter;
        labourAdapter.items.clear();
        labourAdapter.items.addAll(this.list);
    }

    @Override // l1.j0_2
    public final void c(int i, int i5) {
        LabourAdapter labourAdapter = this.adapter;
        labourAdapter.items.clear();
        labourAdapter.items.addAll(this.list);
    }
}
