/*
 * Binds the saved-posts screen. inflateSavedPosts inflates activity_saved_posts, looks up sixteen
 * children by id, passes them with the root to the constructor by position, and then writes the
 * title text. The constructor stores each view under a positional name and again under an alias,
 * so both sets of names refer to the same view objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

public final class FilterBinding {
  public final ConstraintLayout rootView;

  public final Button button;

  public final EditText firstEditText;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final TextView firstText;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  public final RadioGroup radioGroup;

  public final RadioButton fourthRadio;

  public final RecyclerView recyclerView;

  public final ConstraintLayout contentLayout;

  public final EditText secondEditText;

  public final TextView secondText;

  public final TextView thirdText;

  // The same views under the names the saved-posts screens' handlers read them by: the search box
  // and its close and open buttons, the title, the report question, form and reason, and the
  // empty-list text.
  public final EditText editText;
  public final ImageView iconTwo;
  public final ImageView iconThree;
  public final TextView countText;
  public final TextView emptyText;
  public final ConstraintLayout footerLayout;
  public final EditText searchInput;
  public final TextView titleText;

  /**
   * The last eight assignments create the aliases. For example, countText is the same TextView as
   * firstText, and titleText is the same as thirdText, so setting text through either name changes
   * one view.
   */
  public FilterBinding(ConstraintLayout rootView, Button button, EditText firstEditText,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView firstText,
      RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio,
      RadioGroup radioGroup, RadioButton fourthRadio, RecyclerView recyclerView,
      ConstraintLayout contentLayout, EditText secondEditText, TextView secondText,
      TextView thirdText, int variant) {
    this.rootView = rootView;
    this.button = button;
    this.firstEditText = firstEditText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.radioGroup = radioGroup;
    this.fourthRadio = fourthRadio;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.secondEditText = secondEditText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.editText = firstEditText;
    this.iconTwo = secondImage;
    this.iconThree = thirdImage;
    this.countText = firstText;
    this.emptyText = secondText;
    this.footerLayout = contentLayout;
    this.searchInput = secondEditText;
    this.titleText = thirdText;
  }

  /** The saved-posts screens' layout (bookmarked or liked posts), titled titleRes. */
  public static FilterBinding inflateSavedPosts(android.view.LayoutInflater inflater, int titleRes) {
    // Inflated with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout params until the caller attaches the view.
    View v = inflater.inflate(R.layout.activity_saved_posts, null, false);
    // Uses plain findViewById, so an absent id leaves that field null instead of throwing as the
    // cell bindings' inflate methods do; a view of another class fails with ClassCastException at
    // its cast. As traced by position, txtTitle becomes firstText and countText, txtEmpty becomes
    // thirdText and titleText, and edtReason becomes secondEditText and searchInput.
    FilterBinding binding = new FilterBinding((ConstraintLayout) v, (Button) v.findViewById(R.id.btnSubmitReport),
        (EditText) v.findViewById(R.id.edtSearch), (ImageView) v.findViewById(R.id.imgBack),
        (ImageView) v.findViewById(R.id.imgClose), (ImageView) v.findViewById(R.id.imgSearch),
        (TextView) v.findViewById(R.id.txtTitle), (RadioButton) v.findViewById(R.id.radio1),
        (RadioButton) v.findViewById(R.id.radio2), (RadioButton) v.findViewById(R.id.radio3),
        (RadioGroup) v.findViewById(R.id.radioGroup), (RadioButton) v.findViewById(R.id.radio4),
        (RecyclerView) v.findViewById(R.id.recPosts), (ConstraintLayout) v.findViewById(R.id.layReport),
        (EditText) v.findViewById(R.id.edtReason), (TextView) v.findViewById(R.id.txtReportQuestion),
        (TextView) v.findViewById(R.id.txtEmpty), 0);
    // setText(int) treats titleRes as a string resource id, so it must name one; the text lands on
    // the txtTitle view.
    binding.firstText.setText(titleRes);
    return binding;
  }
}
