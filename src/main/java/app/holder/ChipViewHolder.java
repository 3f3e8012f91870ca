/*
 * Holds a ProfileSectionsItemBinding for one RecyclerView row, handing its root view to the
 * ViewHolder base so adapters can reach the row's views through binding.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileSectionsItemBinding;

public final class ChipViewHolder extends RecyclerView.ViewHolder {
    public final ProfileSectionsItemBinding binding;

    public ChipViewHolder(ProfileSectionsItemBinding profileSectionsItemBinding) {
        super(profileSectionsItemBinding.rootView);
        this.binding = profileSectionsItemBinding;
    }
}
