/*
 * Built by ActiveItemAdapter on each bind, it keeps the bind-time position only as a fallback and,
 * on a check, looks up the row's live adapter position through the enclosing RecyclerView.
 */
package app.activeitems;

import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a switch being turned on to the adapter's click callback, for the item at the row's
 * current position.
 */
public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ActiveItemAdapter adapter;
    public final int position;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ActiveItemAdapter activeItemAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(activeItemAdapter, "this$0");
        // Unchecking a switch is ignored.
        if (isChecked) {
            int currentPosition = currentPosition(compoundButton);
            // NO_POSITION means the row has no adapter position right now, so no item is sent.
            if (currentPosition != RecyclerView.NO_POSITION) {
                activeItemAdapter.onItemClick.invoke(activeItemAdapter.getCurrentList().get(currentPosition));
            }
        }
    }

    /**
     * Walks up the parents to the first RecyclerView; if there is none, or no holder contains the
     * view, it returns the stored position instead.
     */
    private int currentPosition(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent == null) {
            return this.position;
        }
        RecyclerView.ViewHolder holder = ((RecyclerView) parent).findContainingViewHolder(view);
        return holder == null ? this.position : holder.getAdapterPosition();
    }

    public ItemCheckedListener(ActiveItemAdapter activeItemAdapter, int i) {
        this.adapter = activeItemAdapter;
        this.position = i;
    }
}
