/*
 * Keeps a LayoutShippingCellBinding and gives its root view to the base holder as the item view.
 */
package app.shipping;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.databinding.LayoutShippingCellBinding;

public final class ShippingViewHolder extends RecyclerView.ViewHolder {
    public final LayoutShippingCellBinding binding;

    public ShippingViewHolder(LayoutShippingCellBinding eglSurface) {
        super(eglSurface.getRoot());
        this.binding = eglSurface;
    }
}
