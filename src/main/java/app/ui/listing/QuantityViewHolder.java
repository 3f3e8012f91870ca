/*
 * Row holder for variant quantity cells; OptionListAdapter kind 0 reads the text views of the
 * EglSurface binding.
 */
package app.ui.listing;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.EglSurface;

public final class QuantityViewHolder extends RecyclerView.ViewHolder {
    public final EglSurface binding;

    public QuantityViewHolder(EglSurface eglSurface) {
        super(eglSurface.getRoot());
        this.binding = eglSurface;
    }
}
