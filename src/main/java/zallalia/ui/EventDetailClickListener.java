/*
 * Click listener that opens the event detail screen from the stored context; both kind branches
 * start the same activity with a plain intent that carries no extras.
 */
package zallalia.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.event_detail.ExEventDetailActivity;

public final class EventDetailClickListener implements View.OnClickListener {
    public final int kind;

    public final Context context;

    public EventDetailClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.context.startActivity(new Intent(this.context, (Class<?>) ExEventDetailActivity.class));
                return;
            // Every kind other than 0 does the same as kind 0.
            default:
                this.context.startActivity(new Intent(this.context, (Class<?>) ExEventDetailActivity.class));
                return;
        }
    }
}
