/*
 * Row holder that uses the View returned by the n4_2 binding's k() call as its item view and keeps
 * the binding for later access.
 */
package app.adapters2;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarViewHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;

    public ToolbarViewHolder(n4_2 toolbarBinding) {
        super(toolbarBinding.k());
        this.binding = toolbarBinding;
    }
}
