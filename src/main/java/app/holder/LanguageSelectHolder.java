/*
 * Row holder that keeps only the root view of the given binding, not the binding itself.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.EglSurface;

public final class LanguageSelectHolder extends RecyclerView.ViewHolder {
    public LanguageSelectHolder( EglSurface binding) {
        super(binding.getRoot());
    }
}
