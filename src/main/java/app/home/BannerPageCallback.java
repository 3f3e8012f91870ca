/*
 * Reacts to page changes in one banner row's pager. It records the page on the shared adapter,
 * clears what-0 messages from its handler, and then posts a RunnableDispatcher built from the
 * holder and adapter after the adapter's autoScrollDelay.
 */
package app.home;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.chat3.RunnableDispatcher;

public final class BannerPageCallback extends ViewPager2.OnPageChangeCallback {

    public final Handler handler;
    public final BannerAdapter2 adapter;
    public final BannerHolder holder;

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);

        handler.removeMessages(0);

        this.adapter.currentPage = position;

        Runnable autoScrollRunnable = new RunnableDispatcher(15, this.holder, this.adapter);

        RecyclerView.Adapter adapter = ((ViewPager2) this.holder.binding.viewPager).getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;

        // A pager without an adapter counts 0 items, so nothing is posted. With 3 pages, selecting
        // page 2 posts because 2 < 3.
        if (position < itemCount) {
            handler.postDelayed(autoScrollRunnable, this.adapter.autoScrollDelay);
        }
    }

    public BannerPageCallback(Handler handler, BannerAdapter2 adapter, BannerHolder holder) {
        super();
        this.handler = handler;
        this.adapter = adapter;
        this.holder = holder;
    }
}
