/*
 * Holds one RecyclerView row whose item view is the root of the given EglSurface, kept for
 * binding.
 */
package app.community;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.EglSurface;

public final class ItemBindingViewHolder extends RecyclerView.ViewHolder {
    public final EglSurface binding;

    public ItemBindingViewHolder(EglSurface eglSurface) {
        super(eglSurface.getRoot());
        this.binding = eglSurface;
    }
}
