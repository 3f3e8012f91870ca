/*
 * Wraps the header cell's root view, with no binding kept, since only a click listener is set on
 * it.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.EglSurface;

public final class HeaderHolder extends RecyclerView.ViewHolder {

    public HeaderHolder(EglSurface binding) {
        super(binding.getRoot());
    }
}
