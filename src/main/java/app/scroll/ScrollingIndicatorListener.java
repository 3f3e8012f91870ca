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
}
