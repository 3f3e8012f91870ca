/*
 * Opens an event screen when an event row or its action icon is clicked, looking the event up by
 * the adapter position captured when the row was bound. Action 0 starts ExAddEventActivity and any
 * other value starts ExEventDetailActivity. Both pass the item's id as the "eventId" extra, or
 * null when the list has no item at that position.
 */
package app.events;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.data.model.EventItem;
import com.zallalia.executive_UI.add_events.ExAddEventActivity;
import com.zallalia.executive_UI.event_detail.ExEventDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EventClickListener implements View.OnClickListener {
    public final int action;
    public final Context context;
    public final EventsAdapter adapter;
    /**
     * The position is fixed when the listener is created, so the click reads whatever item the
     * adapter's current list holds at that index at the moment of the click.
     */
    public final int position;

    public EventClickListener(Context context, EventsAdapter eventsAdapter, int position, int action) {
        this.action = action;
        this.context = context;
        this.adapter = eventsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EventsAdapter eventsAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(eventsAdapter, "this$0");
                Context context = this.context;
                Intent addIntent = new Intent(context, ExAddEventActivity.class);
                // If the entry at this index is null, the intent carries a null eventId instead of
                // failing.
                EventItem addItem = (EventItem) eventsAdapter.getCurrentList().get(this.position);
                context.startActivity(addIntent.putExtra("eventId", addItem != null ? addItem.getId() : null));
                return;
            default:
                EventsAdapter eventsAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(eventsAdapter2, "this$0");
                Context context2 = this.context;
                Intent detailIntent = new Intent(context2, ExEventDetailActivity.class);
                EventItem detailItem = (EventItem) eventsAdapter2.getCurrentList().get(this.position);
                context2.startActivity(detailIntent.putExtra("eventId", detailItem != null ? detailItem.getId() : null));
                return;
        }
    }
}
