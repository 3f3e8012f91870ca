/*
 * Handles a tap on one option row of an OptionListAdapter as a single-choice pick for a fixed
 * position. Both modes run the same steps. They check the row's radio button, pass the key at that
 * position to the adapter's listener, record the position as selected and redraw the list.
 */
package app.selection;

import android.view.View;
import android.widget.RadioButton;

import app.actions.HeaderItemBinding;
import app.ui.listing.OptionListAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RadioClickListener implements View.OnClickListener {
    public final int mode;
    public final HeaderItemBinding binding;
    public final OptionListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        int position = this.position;
        OptionListAdapter adapter = this.adapter;
        HeaderItemBinding binding = this.binding;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                RadioButton radioButton = (RadioButton) binding.radioButton;
                // selectedKey must be an ArrayList, or the cast throws. It must also hold an entry
                // at position, or get throws IndexOutOfBoundsException.
                ArrayList arrayList = (ArrayList) adapter.selectedKey;
                radioButton.setChecked(true);
                adapter.listener.invoke(arrayList.get(position));
                adapter.selectedPosition = position;
                // The full redraw rebinds every visible row after selectedPosition changes, not
                // just the tapped one.
                adapter.notifyDataSetChanged();
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                RadioButton radioButton2 = (RadioButton) binding.radioButton;
                ArrayList selectedKey = (ArrayList) adapter.selectedKey;
                radioButton2.setChecked(true);
                adapter.listener.invoke(selectedKey.get(position));
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * position is fixed here and is not looked up again when the tap arrives.
     */
    public RadioClickListener(HeaderItemBinding headerItemBinding, OptionListAdapter optionListAdapter, int position, int mode) {
        int listenerMode = mode;
        this.binding = headerItemBinding;
        this.adapter = optionListAdapter;
        this.position = position;
        this.mode = listenerMode;
    }
}
