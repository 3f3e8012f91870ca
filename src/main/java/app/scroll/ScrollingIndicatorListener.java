package app.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.commons.PagerScrollingIndicator;

/**
 * Keeps a scrolling indicator on the image the list shows: the list's item count and its first
 * fully visible item, after each scroll.
 */
public final class ScrollingIndicatorListener extends RecyclerView.OnScrollListener {
    private PagerScrollingIndicator indicator;

    public void attach(PagerScrollingIndicator indicator, RecyclerView list) {
        this.indicator = indicator;
        attachList(list);
        list.addOnScrollListener(this);
        update(list);
    }

    @Override
    public void onScrolled(RecyclerView list, int dx, int dy) {
        update(list);
    }

    private void update(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        int shown = 0;
        if (list.getLayoutManager() instanceof LinearLayoutManager) {
            shown = Math.max(((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition(), 0);
        }
        indicator.setPosition(adapter == null ? 0 : adapter.getItemCount(), shown);
    }

    /** The list's adapter, as the indicator's paging listener reads it once attached. */
    public RecyclerView.Adapter adapter;
    private RecyclerView attachedList;

    public void attachList(RecyclerView list) {
        this.attachedList = list;
        this.adapter = list.getAdapter();
    }

    /** The list's first fully shown item, or -1 when none is (or no list is attached). */
    public int findCurrentPosition() {
        if (attachedList == null || !(attachedList.getLayoutManager() instanceof LinearLayoutManager)) {
            return -1;
        }
        return ((LinearLayoutManager) attachedList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    /** Brings the indicator up to date after a scroll. */
    public void scrollActionPerformed() {
        if (attachedList != null && indicator != null) {
            update(attachedList);
        }
    }
}
