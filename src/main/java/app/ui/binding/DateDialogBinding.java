package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.criyagen.R;
import com.criyagen.R.ViewIds;

import views.ViewFinder;

/**
 * Holds the views of layout_dialog_by_date. Only the two date rows, their texts and the view
 * button are kept.
 */
public final class DateDialogBinding {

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

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached. The caller
    // must set it as content.
    View rootView = inflater.inflate(R.layout.layout_dialog_by_date, null, false);
    // id tracks the lookup in progress, so a failure reports the first missing view. Later views
    // are not looked up.
    int id = ViewIds.fromLay;
    ConstraintLayout fromLay = ViewFinder.findView(ViewIds.fromLay, rootView);
    if (fromLay != null) {
      id = ViewIds.imgFromCalender;
      // imgFromCalender, imgToCalender, tvFrom, tvTo, view1 and view2 are checked but not kept.
      // Removing any of them from the layout still makes inflate throw.
      ImageView imgFromCalender = ViewFinder.findView(ViewIds.imgFromCalender, rootView);
      if (imgFromCalender != null) {
        id = ViewIds.imgToCalender;
        ImageView imgToCalender = ViewFinder.findView(ViewIds.imgToCalender, rootView);
        if (imgToCalender != null) {
          id = ViewIds.toLay;
          ConstraintLayout toLay = ViewFinder.findView(ViewIds.toLay, rootView);
          if (toLay != null) {
            id = ViewIds.tvFrom;
            TextView tvFrom = ViewFinder.findView(ViewIds.tvFrom, rootView);
            if (tvFrom != null) {
              id = ViewIds.tvFromDate;
              TextView tvFromDate = ViewFinder.findView(ViewIds.tvFromDate, rootView);
              if (tvFromDate != null) {
                id = ViewIds.tvTo;
                TextView tvTo = ViewFinder.findView(ViewIds.tvTo, rootView);
                if (tvTo != null) {
                  id = ViewIds.tvToDate;
                  TextView tvToDate = ViewFinder.findView(ViewIds.tvToDate, rootView);
                  if (tvToDate != null) {
                    id = ViewIds.tvViewBtn;
                    TextView tvViewBtn = ViewFinder.findView(ViewIds.tvViewBtn, rootView);
                    if (tvViewBtn != null) {
                      id = ViewIds.view1;
                      View view1 = ViewFinder.findView(ViewIds.view1, rootView);
                      if (view1 != null) {
                        id = ViewIds.view2;
                        View view2 = ViewFinder.findView(ViewIds.view2, rootView);
                        if (view2 != null) {
                          // Throws ClassCastException if the layout root is not a
                          // ConstraintLayout.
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
    // Reached only after a null lookup. The message ends with the "package:id/name" form of that
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
