/*
 * Holds a profile header's circular picture, name and subtitle texts and two separators in final
 * fields, set once by the constructor from views the caller has already found; nothing here looks
 * up or checks them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBinding {

  // variant is not stored.
  public ProfileHeaderBinding(
      ConstraintLayout rootView,
      CircleImageView imgProfile,
      TextView textName,
      TextView textSubtitle,
      View separatorTop,
      View separatorBottom,
      int variant) {
    this.root = rootView;
    this.imgProfile = imgProfile;
    this.textName = textName;
    this.textSubtitle = textSubtitle;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubtitle;

  /**
   * The separators are typed as plain View, so any view subclass may fill them.
   */
  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;
}
