/*
 * Inflates the date-range dialog layout and keeps its from and to containers, the two date texts
 * and the view button in final fields. The static inflate method looks up each required view in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws, naming
 * the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.criyagen.R;

import views.ViewFinder;

public final class DateDialogBinding {

  /**
   * Stores fromLay, toLay and tvViewBtn under the longer field names fromLayout, toLayout and
   * tvViewButton. It checks nothing, so inflate is the path that ensures the views are present.
   */
  public DateDialogBinding(
      ConstraintLayout rootView,
      ConstraintLayout fromLay,
      ConstraintLayout toLay,
      TextView tvFromDate,
      TextView tvToDate,
      TextView tvViewBtn) {
    this.root = rootView;
    this.fromLayout = fromLay;
    this.toLayout = toLay;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
    this.tvViewButton = tvViewBtn;
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout fromLayout;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final ConstraintLayout toLayout;

  @NonNull
  public final TextView tvViewButton;

  /**
   * Eleven views are looked up, but the two calendar icons, tvFrom, tvTo, view1 and view2 are only
   * checked for presence and then dropped. Passing a null parent means layout attributes on the
   * root element are not turned into layout params.
   */
  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.layout_dialog_by_date, null, false);
    // id always holds the resource id of the lookup in progress. For example, if fromLay and both
    // calendar icons are found but toLay is not, the nested checks fall through with id equal to
    // R.id.toLay.
    int id = R.id.fromLay;
    ConstraintLayout fromLay = ViewFinder.findView(R.id.fromLay, rootView);
    if (fromLay != null) {
      id = R.id.imgFromCalender;
      ImageView imgFromCalender = ViewFinder.findView(R.id.imgFromCalender, rootView);
      if (imgFromCalender != null) {
        id = R.id.imgToCalender;
        ImageView imgToCalender = ViewFinder.findView(R.id.imgToCalender, rootView);
        if (imgToCalender != null) {
          id = R.id.toLay;
          ConstraintLayout toLay = ViewFinder.findView(R.id.toLay, rootView);
          if (toLay != null) {
            id = R.id.tvFrom;
            TextView tvFrom = ViewFinder.findView(R.id.tvFrom, rootView);
            if (tvFrom != null) {
              id = R.id.tvFromDate;
              TextView tvFromDate = ViewFinder.findView(R.id.tvFromDate, rootView);
              if (tvFromDate != null) {
                id = R.id.tvTo;
                TextView tvTo = ViewFinder.findView(R.id.tvTo, rootView);
                if (tvTo != null) {
                  id = R.id.tvToDate;
                  TextView tvToDate = ViewFinder.findView(R.id.tvToDate, rootView);
                  if (tvToDate != null) {
                    id = R.id.tvViewBtn;
                    TextView tvViewBtn = ViewFinder.findView(R.id.tvViewBtn, rootView);
                    if (tvViewBtn != null) {
                      id = R.id.view1;
                      View view1 = ViewFinder.findView(R.id.view1, rootView);
                      if (view1 != null) {
                        id = R.id.view2;
                        View view2 = ViewFinder.findView(R.id.view2, rootView);
                        if (view2 != null) {
                          // The cast assumes the layout's root element is a ConstraintLayout; any
                          // other root type throws ClassCastException here.
                          return new DateDialogBinding((ConstraintLayout) rootView, fromLay, toLay,
                                  tvFromDate, tvToDate, tvViewBtn);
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
    // Reached only when some lookup returned null; getResourceName turns that id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
