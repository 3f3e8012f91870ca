/*
 * Keeps a payment row's CropItemBinding so PaymentAdapter can set its radioButton's text, check
 * state and click listener.
 */
package app.shipping;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.CropItemBinding;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final CropItemBinding binding;

    public PaymentViewHolder(CropItemBinding cropItemBinding) {
        super(cropItemBinding.getRoot());
        this.binding = cropItemBinding;
    }
}
