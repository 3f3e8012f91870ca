/*
 * Bundles the views of one content layout into public fields so screen code can reach them
 * directly. Three constructors accept the views in different orders and concrete types, and each
 * writes all sixteen final fields. No constructor looks up or checks a view, so what a field holds
 * depends on which constructor the caller used. A further group of mutable fields sits outside
 * that scheme and is written by callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

// Fields are typed loosely because the constructors fill them with different view types.
public final class ContentBinding {

  /**
   * Each parameter lands in a field chosen here, not by its name: the CardView passed as icon goes
   * to imageRight, imageLeft to icon, imageRight to imageLeft, and the CircleImageView
   * imageViewRight to divider. The EditTexts label1, label5 and label6 fill separatorTop,
   * separatorMiddle and separatorBottom. label2 to label4, textSubtitle and textView shift into
   * subtitle and label1 to label4, so callers must pass views in this order, not by their meaning.
   */
  public ContentBinding(
      ConstraintLayout rootView,
      TextView textTitle,
      CardView icon,
      ImageView imageLeft,
      ImageView imageRight,
      RecyclerView recyclerView,
      CircleImageView imageViewRight,
      ConstraintLayout contentLayout,
      EditText label1,
      TextView label2,
      TextView label3,
      TextView label4,
      EditText label5,
      EditText label6,
      TextView textSubtitle,
      TextView textView) {
    this.root = rootView;
    this.title = textTitle;
    this.imageRight = icon;
    this.icon = imageLeft;
    this.imageLeft = imageRight;
    this.recyclerView = recyclerView;
    this.divider = imageViewRight;
    this.contentLayout = contentLayout;
    this.separatorTop = label1;
    this.subtitle = label2;
    this.label1 = label3;
    this.label2 = label4;
    this.separatorMiddle = label5;
    this.separatorBottom = label6;
    this.label3 = textSubtitle;
    this.label4 = textView;
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final View imageLeft;

  @NonNull
  public final View imageRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorMiddle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  /**
   * Every parameter goes to the field of the same name. Here imageLeft holds a Guideline,
   * imageRight a RoundedImageView, divider a RecyclerView, and the three separators are TextViews,
   * so code that casts those fields must know this constructor was used.
   */
  public ContentBinding(
      ConstraintLayout rootView,
      RoundedImageView imageRight,
      ConstraintLayout contentLayout,
      Guideline imageLeft,
      ImageView icon,
      RecyclerView recyclerView,
      RecyclerView divider,
      TextView title,
      TextView subtitle,
      TextView label1,
      TextView label2,
      TextView label3,
      TextView label4,
      TextView separatorTop,
      TextView separatorMiddle,
      TextView separatorBottom) {
    this.root = rootView;
    this.imageRight = imageRight;
    this.contentLayout = contentLayout;
    this.imageLeft = imageLeft;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.separatorTop = separatorTop;
    this.separatorMiddle = separatorMiddle;
    this.separatorBottom = separatorBottom;
  }

  /**
   * Although it is declared after two of the constructors, contentLayout is final, so Java
   * requires every constructor, including the third one below, to assign it exactly once; a
   * constructor that left it out would not compile.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Stores by name except textTitle, which fills title. Here divider and separatorBottom are
   * ImageViews, while separatorTop and separatorMiddle accept any View.
   */
  public ContentBinding(
      ConstraintLayout rootView,
      ImageView icon,
      TextView textTitle,
      ImageView imageLeft,
      ImageView imageRight,
      ConstraintLayout contentLayout,
      TextView subtitle,
      RecyclerView recyclerView,
      ImageView divider,
      TextView label1,
      TextView label2,
      TextView label3,
      TextView label4,
      View separatorTop,
      View separatorMiddle,
      ImageView separatorBottom) {
    this.root = rootView;
    this.icon = icon;
    this.title = textTitle;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.contentLayout = contentLayout;
    this.subtitle = subtitle;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.separatorTop = separatorTop;
    this.separatorMiddle = separatorMiddle;
    this.separatorBottom = separatorBottom;
  }

  /**
   * The crop deal payment screen's views (ExDraveNorPaymentActivity), under the names its result
   * observer fills: the deal's title, details, author, validity, price and amount, the crop's
   * image and the lists of its activities and seasons.
   */
  public TextView textTitle;
  /**
   * No constructor assigns these nine fields, so each stays null until code outside this class
   * sets it, and readers must handle null.
   */
  public TextView textDetails;
  public TextView textAddedBy;
  public TextView textValidity;
  public TextView textPrice;
  public TextView textAmount;
  public View imgCrop;
  public RecyclerView recyclerActivities;
  public RecyclerView recyclerSeasons;
}
