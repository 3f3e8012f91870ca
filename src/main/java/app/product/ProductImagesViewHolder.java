package app.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.m3_2;

/** One picture of a crop lesson's pictures (layout_product_images): binding.c is its image. */
public final class ProductImagesViewHolder extends RecyclerView.ViewHolder {
    public final m3_2 binding;

    public ProductImagesViewHolder(m3_2 binding) {
        super((View) binding.b);
        this.binding = binding;
    }
}
