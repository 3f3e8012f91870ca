/*
 * Holds the views of one product list cell, built by inflate from layout_ex_product_list_cell.
 * inflate looks up each required child in a fixed order and either returns a binding or throws,
 * naming the first child that is absent. The fields are declared as View or TextView so that each
 * of the six constructors can store the widget types its parameters take under the same field
 * names. The inflate path uses only the first constructor, and callers read the views through
 * public final fields that never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ExProductListCellBinding {
  /**
   * In the inflate path this is the same object as contentLayout, because both receive the
   * inflated root.
   */
  public final ConstraintLayout rootView;

  /**
   * In the inflate path this holds the child with id constraintLayout9, since the layout has no
   * child with an id named container.
   */
  public final View container;

  public final View imageAdd;

  public final View imageDelete;

  public final View imageMinus;

  public final View imageProduct;

  /**
   * Declared as View even though inflate stores the root ConstraintLayout here, so the other
   * constructors can pass a CircleImageView, RecyclerView, ImageView or TextView into the same
   * field.
   */
  public final View contentLayout;

  public final TextView textCount;

  public final TextView textOffer;

  public final TextView textOfferPrice;

  public final TextView textPrice;

  /**
   * Declared as View because one constructor stores a ConstraintLayout here rather than a
   * TextView.
   */
  public final View textProduct;

  public final View textView4;

  /**
   * Stores each argument in the field of the same name; inflate calls this constructor and passes
   * the root for both rootView and contentLayout.
   */
  public ExProductListCellBinding(ConstraintLayout rootView, View container,
      ImageView imageAdd, ImageView imageDelete, ImageView imageMinus,
      ImageView imageProduct, ConstraintLayout contentLayout,
      TextView textCount, TextView textOffer, TextView textOfferPrice,
      TextView textPrice, TextView textProduct, TextView textView4) {
    this.rootView = rootView;
    this.container = container;
    this.imageAdd = imageAdd;
    this.imageDelete = imageDelete;
    this.imageMinus = imageMinus;
    this.imageProduct = imageProduct;
    this.contentLayout = contentLayout;
    this.textCount = textCount;
    this.textOffer = textOffer;
    this.textOfferPrice = textOfferPrice;
    this.textPrice = textPrice;
    this.textProduct = textProduct;
    this.textView4 = textView4;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params and the caller adds
   * the row itself. Each lookup is nested inside the previous one's null check, so the first null
   * skips every later lookup and falls through to the throw.
   */
  public static ExProductListCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.layout_ex_product_list_cell, parent, false);
    // id always holds the id of the most recent lookup, so the message names exactly the view that
    // was absent. For example, if the lookups for constraintLayout9, imageAdd and imageDelete
    // succeed but imageMinus returns null, id is still R.id.imageMinus.
    int id;
    id = R.id.constraintLayout9;
    View constraintLayout9 = ViewFinder.findChildViewById(R.id.constraintLayout9, root);
    if (constraintLayout9 != null) {
      id = R.id.imageAdd;
      ImageView imageAdd = (ImageView) ViewFinder.findChildViewById(R.id.imageAdd, root);
      if (imageAdd != null) {
        id = R.id.imageDelete;
        ImageView imageDelete = (ImageView) ViewFinder.findChildViewById(R.id.imageDelete, root);
        if (imageDelete != null) {
          id = R.id.imageMinus;
          ImageView imageMinus = (ImageView) ViewFinder.findChildViewById(R.id.imageMinus, root);
          if (imageMinus != null) {
            id = R.id.imageProduct;
            ImageView imageProduct = (ImageView) ViewFinder.findChildViewById(R.id.imageProduct, root);
            if (imageProduct != null) {
              // The root itself serves as contentLayout without a lookup, so this cast throws
              // ClassCastException, not the NullPointerException below, if the layout's top view
              // is not a ConstraintLayout.
              ConstraintLayout contentLayout = (ConstraintLayout) root;
              id = R.id.textCount;
              TextView textCount = (TextView) ViewFinder.findChildViewById(R.id.textCount, root);
              if (textCount != null) {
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
                          // The order of the arguments matters here: the root fills both rootView
                          // and contentLayout, and constraintLayout9 fills container.
                          return new ExProductListCellBinding(contentLayout,
                              constraintLayout9, imageAdd, imageDelete, imageMinus, imageProduct,
                              contentLayout, textCount, textOffer, textOfferPrice, textPrice,
                              textProduct, textView4);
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
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric id into a name
    // of the form package:id/entry, and the failure is raised as a NullPointerException that
    // carries that name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Fills the same thirteen fields; here container takes an ImageView and contentLayout takes a
   * CircleImageView.
   */
  public ExProductListCellBinding(ConstraintLayout rootView, ImageView imageAdd,
      ImageView container, ImageView imageDelete, ImageView imageMinus,
      ImageView imageProduct, CircleImageView contentLayout,
      TextView textCount, TextView textOffer, TextView textOfferPrice,
      TextView textPrice, TextView textProduct, TextView textView4) {
    this.rootView = rootView;
    this.imageAdd = imageAdd;
    this.container = container;
    this.imageDelete = imageDelete;
    this.imageMinus = imageMinus;
    this.imageProduct = imageProduct;
    this.contentLayout = contentLayout;
    this.textCount = textCount;
    this.textOffer = textOffer;
    this.textOfferPrice = textOfferPrice;
    this.textPrice = textPrice;
    this.textProduct = textProduct;
    this.textView4 = textView4;
  }

  /**
   * Fills the same fields from an EditText, two Guidelines, two RecyclerViews and a Toolbar, which
   * the View-typed fields accept.
   */
  public ExProductListCellBinding(ConstraintLayout rootView, ImageView imageAdd,
      TextView textCount, EditText container, Guideline imageDelete,
      Guideline imageMinus, TextView textOffer,
      RecyclerView imageProduct, RecyclerView contentLayout,
      TextView textOfferPrice, TextView textPrice, TextView textProduct,
      Toolbar textView4) {
    this.rootView = rootView;
    this.imageAdd = imageAdd;
    this.textCount = textCount;
    this.container = container;
    this.imageDelete = imageDelete;
    this.imageMinus = imageMinus;
    this.textOffer = textOffer;
    this.imageProduct = imageProduct;
    this.contentLayout = contentLayout;
    this.textOfferPrice = textOfferPrice;
    this.textPrice = textPrice;
    this.textProduct = textProduct;
    this.textView4 = textView4;
  }

  /**
   * Takes CheckBoxes for imageMinus and imageProduct, and an ImageView for contentLayout.
   */
  public ExProductListCellBinding(ConstraintLayout rootView,
      ConstraintLayout container, TextView textCount, TextView textOffer,
      ImageView imageAdd, ImageView imageDelete,
      CheckBox imageMinus, CheckBox imageProduct, ImageView contentLayout,
      TextView textOfferPrice, TextView textPrice, TextView textProduct,
      Toolbar textView4) {
    this.rootView = rootView;
    this.container = container;
    this.textCount = textCount;
    this.textOffer = textOffer;
    this.imageAdd = imageAdd;
    this.imageDelete = imageDelete;
    this.imageMinus = imageMinus;
    this.imageProduct = imageProduct;
    this.contentLayout = contentLayout;
    this.textOfferPrice = textOfferPrice;
    this.textPrice = textPrice;
    this.textProduct = textProduct;
    this.textView4 = textView4;
  }

  /**
   * Here imageProduct and contentLayout receive TextViews, and the two Guidelines go to
   * imageDelete and imageMinus.
   */
  public ExProductListCellBinding(ConstraintLayout rootView,
      Guideline imageDelete, Guideline imageMinus, ImageView imageAdd,
      ImageView container, TextView textCount, TextView textOffer,
      TextView textOfferPrice, TextView textPrice,
      TextView textProduct, TextView imageProduct,
      TextView contentLayout, TextView textView4) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imageMinus = imageMinus;
    this.imageAdd = imageAdd;
    this.container = container;
    this.textCount = textCount;
    this.textOffer = textOffer;
    this.textOfferPrice = textOfferPrice;
    this.textPrice = textPrice;
    this.textProduct = textProduct;
    this.imageProduct = imageProduct;
    this.contentLayout = contentLayout;
    this.textView4 = textView4;
  }

  /**
   * textProduct receives a ConstraintLayout, which is why that field is declared as View rather
   * than TextView.
   */
  public ExProductListCellBinding(ConstraintLayout rootView,
      Guideline imageDelete, Guideline imageMinus, Guideline imageAdd,
      ConstraintLayout textProduct, TextView textCount, TextView textOffer,
      TextView textOfferPrice, TextView textPrice, View container,
      View imageProduct, View contentLayout, View textView4) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imageMinus = imageMinus;
    this.imageAdd = imageAdd;
    this.textProduct = textProduct;
    this.textCount = textCount;
    this.textOffer = textOffer;
    this.textOfferPrice = textOfferPrice;
    this.textPrice = textPrice;
    this.container = container;
    this.imageProduct = imageProduct;
    this.contentLayout = contentLayout;
    this.textView4 = textView4;
  }
}
