/*
 * Row holder that keeps its binding object in a final field so bind code can reach the row's
 * views.
 */
package app.selection;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;

    public ActionViewHolder(n4_2 viewBinding) {
        super(viewBinding.k());
        this.binding = viewBinding;
    }
}
