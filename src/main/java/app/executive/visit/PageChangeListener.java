/*
 * Reacts to each ViewPager2 page selection. It cancels the activity's queued handler work, stores
 * the position in pendingCount, and, if the position is below the viewN adapter's item count,
 * posts a RunnableDispatcher of kind 7 for the activity and items after activity.delayMillis.
 */
package app.executive.visit;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.chat3.RunnableDispatcher;

import com.zallalia.executive_UI.E_Visit.ExVisitActivity;

import java.util.List;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ExVisitActivity activity;
    public final List items;

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        ExVisitActivity activity = this.activity;
        Handler handler = activity.handler;
        if (handler != null) {
            // Posted runnables carry message code 0, so this drops the task queued for the
            // previous page and quick swipes leave only the latest one scheduled.
            handler.removeMessages(0);
        }

        activity.pendingCount = position;
        RunnableDispatcher task = new RunnableDispatcher(7, activity, this.items);
        RecyclerView.Adapter adapter = activity.getBinding().viewN.getAdapter();
        // A missing adapter counts as zero items, so nothing is posted.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (position < itemCount) {
            Handler delayedHandler = activity.handler;
            // With no handler, the position is still stored in pendingCount but no task runs.
            if (delayedHandler != null) {
                delayedHandler.postDelayed(task, activity.delayMillis);
            }
        }
    }

    public PageChangeListener(ExVisitActivity activity, List items) {
        super();
        this.activity = activity;
        this.items = items;
    }
}
