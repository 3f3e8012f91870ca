package listeners;

import android.view.View;

import app.ui.adapters.MultiTypeAdapter;
import app.ui.adapters.SelectedCropViewHolder;

/**
 * Click listener of list rows that the shrinker merged; the kind picks the row. 14: the remove
 * button of a chosen crop hands that crop to the adapter's listener.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object holder;

    public SwitchClickListener(int kind, Object adapter, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 14:
            default: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                int position = ((SelectedCropViewHolder) holder).getBindingAdapterPosition();
                // A row already being removed reports NO_POSITION (-1) and is ignored.
                if (position >= 0) {
                    multiTypeAdapter.listener.invoke(multiTypeAdapter.getCurrentList().get(position));
                }
                return;
            }
        }
    }
}
