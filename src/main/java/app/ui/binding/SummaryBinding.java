/*
 * Holds a summary item's title, value and caption texts and its icon in final fields. The
 * constructor renames title, textValue, textCaption and view to titleText, valueText, captionText
 * and icon.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SummaryBinding {

  // rootView and variant are accepted but not stored.
  public SummaryBinding(
      ConstraintLayout rootView,
      TextView textCaption,
      TextView textValue,
      TextView title,
      ImageView view,
      int variant) {
    this.titleText = title;
    this.valueText = textValue;
    this.captionText = textCaption;
    this.icon = view;
  }

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;
}
