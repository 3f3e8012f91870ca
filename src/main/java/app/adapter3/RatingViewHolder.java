/*
 * Holds the EglSurface binding for rating rows, with its root as the RecyclerView item view.
 */
package app.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.EglSurface;

public final class RatingViewHolder extends RecyclerView.ViewHolder {
    public final EglSurface binding;

    public RatingViewHolder(EglSurface eglSurface) {
        super(eglSurface.getRoot());
        this.binding = eglSurface;
    }
}
