/*
 * Keeps the banner row's binding so BannerAdapter2 and BannerPageCallback can reach its pager and
 * tab layout.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.CropItemBinding;

public final class BannerHolder extends RecyclerView.ViewHolder {

    public final CropItemBinding binding;

    public BannerHolder(CropItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
