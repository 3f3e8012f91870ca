package app.category.pager;

import androidx.recyclerview.widget.f2_2;

import app.actions.HeaderItemBinding;

public final class ProductViewHolder extends f2_2 {

    public final HeaderItemBinding binding;

    /**
     * Holds the header layout used for view type 0 (COMBO and BOGO rows).
     */
    public ProductViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.binding = headerItemBinding;
    }
}
