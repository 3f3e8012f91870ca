/*
 * Holds references to the views of three different layouts under one set of generic field names,
 * so code that binds any of them works with one object. Each constructor only stores the views it
 * is given; nothing is looked up, inflated or styled here. The same field holds a different widget
 * type depending on the constructor, so callers must cast according to the layout they bound. Only
 * the first constructor also fills the mutable alias fields, pointing each at a view already held
 * by a generic field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.util.CustomAutoCompleteTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

// One class serves several layouts; each constructor binds one of them.
public final class BannerHeaderBinding {
  public final ConstraintLayout root;

  /**
   * Holds a CardView from the first two constructors and a Banner from the third, so code that
   * needs the concrete type must know which layout was bound.
   */
  public final FrameLayout container;

  public final TextView titleText;

  public final ImageView firstImage;

  public final ImageView secondImage;

  /**
   * An ImageView in the first constructor and a ConstraintLayout in the other two.
   */
  public final View contentView;

  public final View leadingView;

  /**
   * An ImageView, a Guideline or a RectangleIndicator, following constructor order.
   */
  public final View trailingView;

  public final View extraView;

  public final View primaryView;

  /**
   * A CircleImageView in the first two constructors but a plain TextView in the third.
   */
  public final View avatarView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final View secondaryView;

  /**
   * A TextView in the first constructor and a Toolbar in the other two.
   */
  public final View toolbarView;

  /**
   * Besides the generic fields, this fills the alias fields below, so title and firstText, for
   * example, are the same TextView and setting text through either changes one view. Bindings
   * built by the other constructors leave every alias null.
   */
  public BannerHeaderBinding(ConstraintLayout root, CardView container, TextView titleText, ImageView firstImage, ImageView secondImage, ImageView contentView, ImageView leadingView, ImageView trailingView, ImageView extraView, ImageView primaryView, CircleImageView avatarView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView secondaryView, TextView toolbarView) {
    this.root = root;
    this.container = container;
    this.titleText = titleText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentView = contentView;
    this.leadingView = leadingView;
    this.trailingView = trailingView;
    this.extraView = extraView;
    this.primaryView = primaryView;
    this.avatarView = avatarView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.secondaryView = secondaryView;
    this.toolbarView = toolbarView;
    // The market row (layout_ex_market_place_items) reads its views under these names.
    this.imageStart = firstImage;
    this.avatar = avatarView;
    this.badgeText = fourthText;
    this.footer = sixthText;
    this.statusText = fifthText;
    this.detail = secondText;
    this.title = firstText;
    this.decorator = secondaryView;
    this.value = titleText;
    this.caption = thirdText;
    this.badge = secondImage;
    this.toolbar = toolbarView;
    this.panel = contentView;
  }

  /**
   * Stores a layout whose leadingView is an auto-complete text view, whose trailingView is a
   * Guideline and which has two RecyclerViews; the alias fields stay null.
   */
  public BannerHeaderBinding(ConstraintLayout root, CardView container, CustomAutoCompleteTextView leadingView, Guideline trailingView, ImageView firstImage, ImageView secondImage, CircleImageView avatarView, View extraView, RecyclerView primaryView, RecyclerView secondaryView, ConstraintLayout contentView, TextView titleText, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, Toolbar toolbarView) {
    this.root = root;
    this.container = container;
    this.leadingView = leadingView;
    this.trailingView = trailingView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.avatarView = avatarView;
    this.extraView = extraView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.contentView = contentView;
    this.titleText = titleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.toolbarView = toolbarView;
  }

  /**
   * Stores a layout with a Banner as container, its RectangleIndicator in trailingView and two
   * RecyclerViews; avatarView and extraView receive TextViews here, and the alias fields stay
   * null.
   */
  public BannerHeaderBinding(ConstraintLayout root, Banner container, ConstraintLayout contentView, TextView titleText, ImageView firstImage, ImageView secondImage, ImageView leadingView, RectangleIndicator trailingView, TextView firstText, TextView secondText, TextView thirdText, RecyclerView primaryView, RecyclerView secondaryView, TextView fourthText, TextView fifthText, TextView sixthText, TextView avatarView, TextView extraView, Toolbar toolbarView) {
    this.root = root;
    this.container = container;
    this.contentView = contentView;
    this.titleText = titleText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.leadingView = leadingView;
    this.trailingView = trailingView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.avatarView = avatarView;
    this.extraView = extraView;
    this.toolbarView = toolbarView;
  }

  /**
   * The market row's views (first constructor only): delete icon, farmer photo, name, place,
   * phone, date, crop, price, crop label, quantity, status icon, status label and edit icon.
   */
  public View imageStart;
  public View avatar;
  public TextView badgeText;
  public TextView footer;
  public TextView statusText;
  public TextView detail;
  public TextView title;
  public View decorator;
  public TextView value;
  public TextView caption;
  public View badge;
  public View toolbar;
  public View panel;
}
