/*
 * Binds one saved-product cell. inflate inflates layout_product_saved_cell, finds ten children in
 * a fixed order, and throws naming the first one missing; otherwise it constructs the binding. The
 * constructor stores each view under its id-based name and again under an alias, so both names
 * reach the same view, and rootView and root are one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.criyagen.R;

import views.ViewFinder;

public final class ProductSavedCellBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageAdd;

  /**
   * The bookmark and favourite controls are CheckBoxes, so each carries a checked state.
   */
  public final CheckBox imageBookmark;

  public final CheckBox imageFavourite;

  public final ImageView imageProduct;

  public final TextView textLikes;

  public final TextView textOffer;

  public final TextView textOfferPrice;

  public final TextView textPrice;

  public final TextView textProduct;

  public final TextView textView4;

  /** The same views under the names the product list's cells and listeners read. */
  public final ConstraintLayout root;

  public final TextView productText;

  public final TextView priceText;

  public final TextView offerPriceText;

  public final TextView likesText;

  public final TextView offerLabelText;

  public final TextView offerText;

  public final CheckBox favouriteCheck;

  public final CheckBox bookmarkCheck;

  public ProductSavedCellBinding(ConstraintLayout rootView, ImageView imageAdd,
      CheckBox imageBookmark, CheckBox imageFavourite, ImageView imageProduct, TextView textLikes,
      TextView textOffer, TextView textOfferPrice, TextView textPrice, TextView textProduct,
      TextView textView4, int variant) {
    this.rootView = rootView;
    this.imageAdd = imageAdd;
    this.imageBookmark = imageBookmark;
    this.imageFavourite = imageFavourite;
    this.imageProduct = imageProduct;
    this.textLikes = textLikes;
    this.textOffer = textOffer;
    this.textOfferPrice = textOfferPrice;
    this.textPrice = textPrice;
    this.textProduct = textProduct;
    this.textView4 = textView4;
    // The aliases map as follows: offerLabelText is textView4 while offerText is textOffer,
    // likesText is textLikes, and the two CheckBoxes become favouriteCheck and bookmarkCheck.
    this.root = rootView;
    this.productText = textProduct;
    this.priceText = textPrice;
    this.offerPriceText = textOfferPrice;
    this.likesText = textLikes;
    this.offerLabelText = textView4;
    this.offerText = textOffer;
    this.favouriteCheck = imageFavourite;
    this.bookmarkCheck = imageBookmark;
  }

  public static ProductSavedCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflated against parent without attaching, so parent only supplies layout params and the
    // caller adds the row.
    View root = inflater.inflate(R.layout.layout_product_saved_cell, parent, false);
    // id holds the last id tried. If the textPrice lookup returns null, the seven views found
    // before it are dropped and the message names textPrice.
    int id;
    id = R.id.imageAdd;
    ImageView imageAdd = (ImageView) ViewFinder.findChildViewById(R.id.imageAdd, root);
    if (imageAdd != null) {
      id = R.id.imageBookmark;
      // The cast throws ClassCastException if the view with this id is not a CheckBox.
      CheckBox imageBookmark = (CheckBox) ViewFinder.findChildViewById(R.id.imageBookmark, root);
      if (imageBookmark != null) {
        id = R.id.imageFavourite;
        CheckBox imageFavourite = (CheckBox) ViewFinder.findChildViewById(R.id.imageFavourite, root);
        if (imageFavourite != null) {
          id = R.id.imageProduct;
          ImageView imageProduct = (ImageView) ViewFinder.findChildViewById(R.id.imageProduct, root);
          if (imageProduct != null) {
            id = R.id.textLikes;
            TextView textLikes = (TextView) ViewFinder.findChildViewById(R.id.textLikes, root);
            if (textLikes != null) {
              id = R.id.textOffer;
              TextView textOffer = (TextView) ViewFinder.findChildViewById(R.id.textOffer, root);
              if (textOffer != null) {
                id = R.id.textOfferPrice;
                TextView textOfferPrice = (TextView) ViewFinder.findChildViewById(R.id.textOfferPrice, root);
                if (textOfferPrice != null) {
                  id = R.id.textPrice;
                  TextView textPrice = (TextView) ViewFinder.findChildViewById(R.id.textPrice, root);
                  if (textPrice != null) {
                    id = R.id.textProduct;
                    TextView textProduct = (TextView) ViewFinder.findChildViewById(R.id.textProduct, root);
                    if (textProduct != null) {
                      id = R.id.textView4;
                      TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.textView4, root);
                      if (textView4 != null) {
                        return new ProductSavedCellBinding((ConstraintLayout) root, imageAdd,
                            imageBookmark, imageFavourite, imageProduct, textLikes, textOffer,
                            textOfferPrice, textPrice, textProduct, textView4, 1);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
