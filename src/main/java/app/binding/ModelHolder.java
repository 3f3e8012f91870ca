/*
 * RecyclerView row holder that wraps an EglSurface, using its root as the item view and keeping it
 * in model.
 */
package app.binding;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.EglSurface;

public final class ModelHolder extends RecyclerView.ViewHolder {
    public final EglSurface model;

    public ModelHolder(EglSurface modelHolder) {
        super(modelHolder.getRoot());
        model = modelHolder;
    }
}
