/*
 * Keeps a FeedbackImageCompactBinding for later binding and gives RecyclerView the view returned
 * by the binding's getRoot() as the item view.
 */
package app.adapter4;

import androidx.recyclerview.widget.RecyclerView;

import cb.FeedbackImageCompactBinding;

public final class SectionHeaderHolder extends RecyclerView.ViewHolder {
    public final FeedbackImageCompactBinding binding;

    public SectionHeaderHolder(FeedbackImageCompactBinding cropCheckBinding) {
        super(cropCheckBinding.getRoot());
        this.binding = cropCheckBinding;
    }
}
