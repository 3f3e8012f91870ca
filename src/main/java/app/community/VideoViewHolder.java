package app.community;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.EglSurface;

/** A post's media row (a still image or a video) of the post detail's media list. */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final EglSurface binding;

    public VideoViewHolder(EglSurface binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
