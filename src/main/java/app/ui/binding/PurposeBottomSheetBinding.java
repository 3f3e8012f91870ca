/*
 * Inflates the purpose bottom sheet and keeps its search box, flexbox, close icon, purpose list
 * and add button. inflate checks nine views in order and constructs the binding only when all of
 * them exist. The close icon and the search box are also exposed under a second field name each,
 * for code that uses those names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.flexbox.FlexboxLayout;

import views.ViewFinder;

public final class PurposeBottomSheetBinding {

  // textCancel, textTitle and variant are accepted but not stored.
  public PurposeBottomSheetBinding(
      ConstraintLayout rootView,
      EditText editText,
      FlexboxLayout flexBox,
      ImageView ivClose,
      RecyclerView recPurposes,
      TextView textAdd,
      TextView textCancel,
      TextView textTitle,
      int variant) {
    this.root = rootView;
    this.editText = editText;
    this.flexBox = flexBox;
    this.ivClose = ivClose;
    // btnClose and searchInput are the same objects as ivClose and editText, so a listener or text
    // set through either name affects one view.
    this.btnClose = ivClose;
    this.searchInput = editText;
    this.recPurposes = recPurposes;
    this.textAdd = textAdd;
  }

  /**
   * Passes a null parent, so root layout attributes are not applied. bottomLay and view14 must
   * exist but are not handed on, and the trailing 1 fills the variant argument.
   */
  @NonNull
  public static PurposeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.layout_purpose_bottom_sheet, null, false);
    // id tracks the lookup in progress. For example, if bottomLay and editText are found but
    // flexBox is not, the checks fall through with id equal to R.id.flexBox.
    int id = R.id.bottomLay;
    ConstraintLayout bottomLay = ViewFinder.findView(R.id.bottomLay, rootView);
    if (bottomLay != null) {
      id = R.id.editText;
      EditText editText = ViewFinder.findView(R.id.editText, rootView);
      if (editText != null) {
        id = R.id.flexBox;
        FlexboxLayout flexBox = ViewFinder.findView(R.id.flexBox, rootView);
        if (flexBox != null) {
          id = R.id.ivClose;
          ImageView ivClose = ViewFinder.findView(R.id.ivClose, rootView);
          if (ivClose != null) {
            id = R.id.recPurposes;
            RecyclerView recPurposes = ViewFinder.findView(R.id.recPurposes, rootView);
            if (recPurposes != null) {
              id = R.id.textAdd;
              TextView textAdd = ViewFinder.findView(R.id.textAdd, rootView);
              if (textAdd != null) {
                id = R.id.textCancel;
                TextView textCancel = ViewFinder.findView(R.id.textCancel, rootView);
                if (textCancel != null) {
                  id = R.id.textTitle;
                  TextView textTitle = ViewFinder.findView(R.id.textTitle, rootView);
                  if (textTitle != null) {
                    id = R.id.view14;
                    View view14 = ViewFinder.findView(R.id.view14, rootView);
                    if (view14 != null) {
                      // The cast assumes the layout root is a ConstraintLayout; another root type
                      // throws ClassCastException.
                      return new PurposeBottomSheetBinding((ConstraintLayout) rootView, editText,
                          flexBox, ivClose, recPurposes, textAdd, textCancel, textTitle, 1);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Builds the exception message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final ImageView ivClose;

  /** The close icon under the name the crop condition's purpose sheet uses. */
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView recPurposes;

  @NonNull
  public final TextView textAdd;

  /** The search box under the name the purpose search's "done" handler uses. */
  public final EditText searchInput;
}
