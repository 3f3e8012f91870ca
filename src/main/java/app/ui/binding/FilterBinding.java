package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Filter screen views, built only through the constructor, which checks nothing for null. The
 * radio buttons and radioGroup are separate fields; which buttons belong to the group is not
 * recorded here.
 */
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

  /**
   * Argument order matters: fourthRadio comes after radioGroup, unlike the other three buttons.
   * Many parameters share a type, so swapped arguments still compile. variant is not stored.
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
  }
}
