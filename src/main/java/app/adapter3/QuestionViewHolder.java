/*
 * Holds a FormRowBinding in a RecyclerView holder for question rows, with the binding's root as
 * the item view.
 */
package app.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FormRowBinding;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public final FormRowBinding binding;

    public QuestionViewHolder(FormRowBinding formRowBinding) {
        super(formRowBinding.root);
        this.binding = formRowBinding;
    }
}
