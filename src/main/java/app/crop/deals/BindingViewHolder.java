/*
 * Wraps one inflated crop-deal row binding as a RecyclerView holder whose item view is the
 * binding's root view.
 */
package app.crop.deals;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CropDealItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder
{
    public final CropDealItemBinding binding;

    public BindingViewHolder(CropDealItemBinding binding)
    {
        super(binding.root);
        this.binding = binding;
    }
}
