/*
 * Keeps a row's binding so onBindViewHolder can reach its views, and the binding's root becomes
 * the holder's item view.
 */
package app.fintech2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExProductListCellBinding;

public final class FintechViewHolder extends RecyclerView.ViewHolder {

    public final ExProductListCellBinding binding;

    public FintechViewHolder(ExProductListCellBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
