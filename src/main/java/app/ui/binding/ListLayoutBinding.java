/*
 * Groups a list layout's root, image, content container and RecyclerView in final fields that the
 * constructor sets once. It performs no lookup or null check, so callers supply views they have
 * already found.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {

  // variant is not stored.
  public ListLayoutBinding(
      ConstraintLayout rootView,
      ImageView image,
      ConstraintLayout contentLayout,
      RecyclerView recyclerView,
      int variant) {
    this.root = rootView;
    this.image = image;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;
}
