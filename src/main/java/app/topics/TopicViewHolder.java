package app.topics;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.CropItemBinding;

/**
 * A lesson of a package of practices (MultiTypeAdapter type 2); the binding's root becomes the
 * item view.
 */
public final class TopicViewHolder extends RecyclerView.ViewHolder {
    public final CropItemBinding binding;

    public TopicViewHolder(CropItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
