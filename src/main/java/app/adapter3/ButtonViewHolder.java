/*
 * Holds a ProfileSectionsItemBinding in a RecyclerView holder. Its rootView becomes the item view,
 * and the binding stays reachable for binding code.
 */
package app.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileSectionsItemBinding;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final ProfileSectionsItemBinding binding;

    public ButtonViewHolder(ProfileSectionsItemBinding profileSectionsItemBinding) {
        super(profileSectionsItemBinding.rootView);
        this.binding = profileSectionsItemBinding;
    }
}
