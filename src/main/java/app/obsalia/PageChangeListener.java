/*
 * On each page change, cancels the fragment's pending delayed task and records the new position in
 * farmerId. If the position is within the adapter's item count, it then posts a RunnableDispatcher
 * to run after timeoutMillis.
 */
package app.obsalia;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.chat3.RunnableDispatcher;

import java.util.List;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ObsaLiaFragment fragment;
    public final List vertical;

    public PageChangeListener(ObsaLiaFragment obsaLiaFragment, List list) {
        this.fragment = obsaLiaFragment;
        this.vertical = list;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        Handler handler = this.fragment.handler;
        if (handler != null) {
            // Posted runnables carry message code 0, so this also drops the one posted by an
            // earlier page selection.
            handler.removeMessages(0);
        }
        this.fragment.farmerId = position;
        RunnableDispatcher runnableDispatcher = new RunnableDispatcher(11, this.fragment, this.vertical);
        RecyclerView.Adapter adapter = ((ViewPager2) this.fragment.getBinding().map).getAdapter();
        // Without an adapter the count is 0, so nothing is scheduled.
        if (position < (adapter != null ? adapter.getItemCount() : 0)) {
            Handler delayedHandler = this.fragment.handler;
            if (delayedHandler != null) {
                delayedHandler.postDelayed(runnableDispatcher, this.fragment.timeoutMillis);
            }
        }
    }
}
