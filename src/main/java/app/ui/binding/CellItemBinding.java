/*
 * Inflates one of three small cell layouts and pairs its root with one image view and one text
 * view found inside it. Each static factory inflates without attaching to the parent and looks
 * both views up through ViewFinder.findChild. It then either returns a binding or throws a
 * NullPointerException naming the first required view that was not found. The int passed to the
 * four-argument constructor is dropped, so bindings from all three factories look the same.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.criyagen.R;
import views.ViewFinder;

public final class CellItemBinding {
  public final ImageView image;

  public final ConstraintLayout root;

  public final TextView text;

  /**
   * Takes the same three views as the four-argument constructor in a different order; nothing else
   * is set.
   */
  public CellItemBinding(ConstraintLayout root, TextView text, ImageView image) {
    this.root = root;
    this.text = text;
    this.image = image;
  }

  // variant tells which cell layout was bound; it is not kept.
  public CellItemBinding(ConstraintLayout root, ImageView image, TextView text, int variant) {
    this.root = root;
    this.image = image;
    this.text = text;
  }

  /**
   * If imageView is found but textTitle is not, id moves to textTitle before the throw, so the
   * message names the view that was actually missing; if imageView is missing, id still names
   * imageView.
   */
  public static CellItemBinding inflateCountriesCell(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller must attach
    // the returned root itself.
    View view = inflater.inflate(R.layout.layout_countries_cell, parent, false);
    int id = R.id.imageView;
    ImageView imageView = (ImageView)ViewFinder.findChild(R.id.imageView, view);
    if (imageView != null) {
      ConstraintLayout constraintLayout = (ConstraintLayout)view;
      TextView textView = (TextView)ViewFinder.findChild(R.id.textTitle, view);
      if (textView != null)
        return new CellItemBinding(constraintLayout, imageView, textView, 1); 
      id = R.id.textTitle;
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static CellItemBinding inflateSoilTestingServiceCell(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.layout_soil_testing_service_item_cell, parent, false);
    int id = R.id.imageView19;
    ImageView imageView = (ImageView)ViewFinder.findChild(R.id.imageView19, view);
    if (imageView != null) {
      id = R.id.textView31;
      TextView textView = (TextView)ViewFinder.findChild(R.id.textView31, view);
      if (textView != null)
        return new CellItemBinding((ConstraintLayout)view, imageView, textView, 6); 
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static CellItemBinding inflateSelectedCropCell(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.layout_selected_crop_cell, parent, false);
    int id = R.id.imageClose;
    ImageView imageView = (ImageView)ViewFinder.findChild(R.id.imageClose, view);
    if (imageView != null) {
      ConstraintLayout constraintLayout = (ConstraintLayout)view;
      TextView textView = (TextView)ViewFinder.findChild(R.id.textProduct, view);
      if (textView != null)
        return new CellItemBinding(constraintLayout, imageView, textView, 5); 
      id = R.id.textProduct;
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
