/*
 * Holds five views of a card row under fixed names: a root ConstraintLayout, an image, an info
 * layout, a list and a text.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemCardBinding  {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final ConstraintLayout infoLayout;
    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * Stores each view as given, with no null checks, so a null argument leaves its field null.
     */
    public ItemCardBinding(final ConstraintLayout root, final ImageView imageView, final ConstraintLayout infoLayout, final RecyclerView recyclerView, final TextView textView, final int i) {
        this.root = root;
        this.imageView = imageView;
        this.infoLayout = infoLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
