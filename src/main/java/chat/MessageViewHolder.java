/*
 * Holds a chat message cell, using the binding's root as the item view and failing if its text
 * view is null.
 */
package chat;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public MessageViewHolder(CellItemBinding cellItemBinding) {
        super(cellItemBinding.root);
        Intrinsics.checkNotNullExpressionValue(cellItemBinding.text, "binding.textContent");
    }
}
