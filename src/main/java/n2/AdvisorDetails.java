package n2;

import androidx.recyclerview.widget.RecyclerView;

import cb.FeedbackImageCompactBinding;

/**
 * HomeAdapter's photo row (type 0); its binding's root becomes the item view.
 */
public final class AdvisorDetails extends RecyclerView.ViewHolder {
    public final FeedbackImageCompactBinding binding;

    public AdvisorDetails(FeedbackImageCompactBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
