package app.community;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.databinding.LayoutPostListCellBinding;

public final class CommunityItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * The row view is the binding's root, so each holder owns exactly one inflated
     * LayoutPostListCellBinding.
     */
    public final LayoutPostListCellBinding binding;

    public CommunityItemViewHolder(LayoutPostListCellBinding labourItemBinding) {
        super(labourItemBinding.root);
        this.binding = labourItemBinding;
    }
}
