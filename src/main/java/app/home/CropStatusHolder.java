/*
 * Keeps the crop cell's binding so CropListAdapter can reach its count, name and image views when
 * rebinding.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileHeaderBinding;

public final class CropStatusHolder extends RecyclerView.ViewHolder {

    public final ProfileHeaderBinding binding;

    public CropStatusHolder(ProfileHeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
