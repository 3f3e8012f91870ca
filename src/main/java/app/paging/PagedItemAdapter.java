package app.paging;

import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging adapter backed by the paging library's differ (the shrinker's copy of PagedListAdapter).
 * While a diff is pending, reads come from the frozen snapshot, otherwise from the live paged list.
 */
public abstract class PagedItemAdapter extends RecyclerView.Adapter {
    public final AsyncPagedListDiffer differ;

    public PagedItemAdapter(DiffUtil.ItemCallback diffCallback) {
        this.differ = new AsyncPagedListDiffer(this, diffCallback);
    }

    /**
     * Returns the snapshot if one exists, else the live list, else null.
     */
    public final PagedList currentList() {
        return this.differ.getCurrentList();
    }

    public void submitList(PagedList pagedList) {
        // Submitting the list already held changes nothing; a new list is diffed against the
        // one shown on the background executor.
        this.differ.submitList(pagedList);
    }

    /**
     * Snapshot reads never trigger loading. Live-list reads load around i first, and with
     * neither list present this throws.
     */
    public final Object getItem(int i) {
        if (this.differ.getCurrentList() == null) {
            throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
        }
        return this.differ.getItem(i);
    }

    @Override
    public final int getItemCount() {
        // With no list, the count is 0.
        return this.differ.getItemCount();
    }
}
