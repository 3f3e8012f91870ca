/*
 * Holds the ProfileSectionsItemBinding of a purpose row and uses its root view as itemView, so the
 * adapter and click listener reach the row's views through binding.
 */
package app.agri.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileSectionsItemBinding;

public final class PurposeViewHolder
        extends RecyclerView.ViewHolder {
    // ViewBinding
    public final ProfileSectionsItemBinding binding;

    public PurposeViewHolder(ProfileSectionsItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
