/*
 * Holds the inflated ActiveItemBinding for one event row so onBindViewHolder can reach its views
 * directly.
 */
package app.events;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.ActiveItemBinding;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final ActiveItemBinding binding;

    public EventViewHolder(ActiveItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
