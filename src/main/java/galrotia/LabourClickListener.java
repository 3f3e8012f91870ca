/*
 * Opens ExLabourActivity for one row of a LabourAdapter, passing the row's item as a Serializable
 * "labour" extra; kind 0 also adds "from" set to "edit", and any other kind sends no mode.
 */
package galrotia;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.labours.ExLabourActivity;

import java.io.Serializable;

import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LabourClickListener implements View.OnClickListener {
    // 0 opens the labour for editing, any other value opens it for viewing
    public final int kind;

    public final Context context;

    public final LabourAdapter adapter;

    /**
     * Fixed when the listener is made; LabourAdapter makes a new listener per tap with the
     * position current at that moment.
     */
    public final int position;

    public LabourClickListener(Context context, LabourAdapter labourAdapter, int i, int i2) {
        this.kind = i2;
        this.context = context;
        this.adapter = labourAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Context context = this.context;
        PagedListAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The item is read from the adapter's current list at click time and cast to
                // Serializable, so an item that is not Serializable throws ClassCastException
                // here.
                context.startActivity(new Intent(context, ExLabourActivity.class).putExtra("labour", (Serializable) adapter.getCurrentList().get(position)).putExtra("from", "edit"));
                break;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                context.startActivity(new Intent(context, ExLabourActivity.class).putExtra("labour", (Serializable) adapter.getCurrentList().get(position)));
                break;
        }
    }
}
