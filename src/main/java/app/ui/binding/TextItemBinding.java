/*
 * Pairs a layout's root with its single TextView in two final fields set by the constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextItemBinding {

  // variant is not stored.
  public TextItemBinding(
      ConstraintLayout rootView,
      TextView text,
      int variant) {
    this.root = rootView;
    this.text = text;
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;
}
