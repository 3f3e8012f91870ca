/*
 * Row holder for a language cell. It keeps the binding and uses the binding's card view as the
 * row; the cast throws if that view is not a CardView.
 */
package app.language;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.BlogItemCellBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final BlogItemCellBinding binding;

    public LanguageViewHolder(BlogItemCellBinding blogItemCellBinding) {
        super((CardView) blogItemCellBinding.cardView);
        this.binding = blogItemCellBinding;
    }
}
