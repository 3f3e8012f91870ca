/*
 * A row holder that keeps the view binding so binding code can reach child views directly; the
 * binding's root becomes itemView.
 */
package app.garvilia;


import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ExProductListCellBinding;

public final class CropListViewHolder extends RecyclerView.ViewHolder {
    public final ExProductListCellBinding binding;

    public CropListViewHolder(ExProductListCellBinding exProductListCellBinding) {
        super(exProductListCellBinding.rootView);
        this.binding = exProductListCellBinding;
    }
}
