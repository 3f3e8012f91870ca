package app.viewholder;

import androidx.recyclerview.widget.f2_2;

import cells.BlogItemCellBinding;

public final class TabViewHolder extends f2_2 {
    public final BlogItemCellBinding binding;

    public TabViewHolder(BlogItemCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
