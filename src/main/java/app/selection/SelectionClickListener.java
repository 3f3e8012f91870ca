package app.selection;

import android.view.View;

import java.util.List;

import app.ui.listing.OptionListAdapter;

/**
 * A tap on a variant's quantity cell (OptionListAdapter's variant mode, kind 6): the row becomes
 * the selected one, its variant goes to the adapter's listener, and the list is redrawn.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final OptionListAdapter adapter;
    public final int position;
    public final int kind;

    public SelectionClickListener(OptionListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.listener.invoke(((List) adapter.items).get(position));
        adapter.notifyDataSetChanged();
    }
}
