package app.activeitems;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a switch being turned on to the adapter's click callback, for the item bound at a fixed
 * position.
 */
public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ActiveItemAdapter adapter;
    public final int position;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ActiveItemAdapter activeItemAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(activeItemAdapter, "this$0");
        // Turning the switch off reports nothing.
        if (isChecked) {
            activeItemAdapter.onItemClick.invoke(activeItemAdapter.getCurrentList().get(this.position));
        }
    }

    public ItemCheckedListener(ActiveItemAdapter activeItemAdapter, int i) {
        this.adapter = activeItemAdapter;
        this.position = i;
    }
}
