/*
 * Row holder that keeps a TextItemBinding and uses its root as the row view, so CropAdapter can
 * set the row's text through the binding.
 */
package crops;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextItemBinding;

public final class CropSubItemViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;

    public CropSubItemViewHolder(TextItemBinding textItemBinding) {
        super(textItemBinding.root);
        this.binding = textItemBinding;
    }
}
