package app.shipping;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.EglSurface;

/**
 * Keeps the shipping row binding for the adapter to fill in.
 */
public final class ShippingViewHolder extends RecyclerView.ViewHolder {
    public final EglSurface binding;

    public ShippingViewHolder(EglSurface eglSurface) {
        super(eglSurface.getRoot());
        this.binding = eglSurface;
    }
}
