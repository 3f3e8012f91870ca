/*
 * Binds one news cell. inflate inflates layout_news_item_cell and looks up five children in order,
 * throwing a NullPointerException that names the first one absent. Otherwise it passes the found
 * views to the constructor, which stores desc under two field names.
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

public final class NewsItemCellBinding {
  public final ConstraintLayout rootView;

  public final TextView desc;

  /** The description view again, under the name the news adapters read it by. */
  public final TextView description;

  public final ImageView image;

  public final TextView newsDatePlace;

  public final TextView source;

  public final TextView title;

  public NewsItemCellBinding(ConstraintLayout rootView, TextView desc,
      ImageView image, TextView newsDatePlace, TextView source, TextView title, int variant) {
    this.rootView = rootView;
    this.desc = desc;
    // description and desc are one object, so text set through either name shows in the same view.
    this.description = desc;
    this.image = image;
    this.newsDatePlace = newsDatePlace;
    this.source = source;
    this.title = title;
  }

  public static NewsItemCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.layout_news_item_cell, parent, false);
    // id holds the last id tried; for example, if desc, image and newsDatePlace are found but
    // source is not, the lookup for title never runs and the message names source.
    int id;
    id = R.id.desc;
    TextView desc = (TextView) ViewFinder.findChildViewById(R.id.desc, root);
    if (desc != null) {
      id = R.id.image;
      ImageView image = (ImageView) ViewFinder.findChildViewById(R.id.image, root);
      if (image != null) {
        id = R.id.newsDatePlace;
        TextView newsDatePlace = (TextView) ViewFinder.findChildViewById(R.id.newsDatePlace, root);
        if (newsDatePlace != null) {
          id = R.id.source;
          TextView source = (TextView) ViewFinder.findChildViewById(R.id.source, root);
          if (source != null) {
            id = R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(R.id.title, root);
            if (title != null) {
              // The cast requires the layout's top view to be a ConstraintLayout.
              return new NewsItemCellBinding((ConstraintLayout) root, desc, image,
                  newsDatePlace, source, title, 0);
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
