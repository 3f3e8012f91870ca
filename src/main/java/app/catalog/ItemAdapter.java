package app.catalog;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function2;

/**
 * A paged catalog list whose row click (AdapterClickListener kind 6) hands the listener the row's
 * item and its position.
 */
public abstract class ItemAdapter extends PagedListAdapter {
    public final Function2 listener;

    protected ItemAdapter(DiffUtil.ItemCallback diffCallback, Function2 listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
