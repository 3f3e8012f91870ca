/*
 * Holds a FormRowBinding in a RecyclerView holder, handing its root to the base class as the item
 * view.
 */
package app.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FormRowBinding;

public final class AnswerViewHolder extends RecyclerView.ViewHolder {
    public final FormRowBinding binding;

    public AnswerViewHolder(FormRowBinding formRowBinding) {
        super(formRowBinding.root);
        this.binding = formRowBinding;
    }
}
