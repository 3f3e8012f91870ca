package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.EglSurface;

/** A row whose views an EglSurface binding holds; the item view is its root. */
public final class EglSurfaceViewHolder extends RecyclerView.ViewHolder {
    public final EglSurface binding;

    public EglSurfaceViewHolder(EglSurface binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
