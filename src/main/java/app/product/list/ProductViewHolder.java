package app.product.list;

import androidx.recyclerview.widget.f2_2;

import app.ui.binding.CartItemBinding;

public final class ProductViewHolder extends f2_2 {
    public final CartItemBinding binding;

    public ProductViewHolder(CartItemBinding cartItemBinding) {
        super(cartItemBinding.getRoot());
        this.binding = cartItemBinding;
    }
}
