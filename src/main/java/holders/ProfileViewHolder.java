package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileHeaderBinding;

/** A row bound by a ProfileHeaderBinding; the item view is its root. */
public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final ProfileHeaderBinding binding;

    public ProfileViewHolder(ProfileHeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
