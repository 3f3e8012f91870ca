/*
 * Wraps a ProfileSectionsItemBinding as a RecyclerView row. Its rootView becomes the itemView, and
 * the binding stays reachable for filling in the row.
 */
package app.ui.listing;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileSectionsItemBinding;

public final class FieldViewHolder extends RecyclerView.ViewHolder {
    public final ProfileSectionsItemBinding binding;

    public FieldViewHolder(ProfileSectionsItemBinding profileSectionsItemBinding) {
        super(profileSectionsItemBinding.rootView);
        this.binding = profileSectionsItemBinding;
    }
}
