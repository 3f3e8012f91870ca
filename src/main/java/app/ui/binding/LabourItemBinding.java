/*
 * Binds the views of a labour item layout to twenty final fields. Six constructors accept
 * differently typed view sets under the same field names, and only the first also fills eight
 * mutable address aliases. The static inflate method looks up nineteen required views of the item
 * layout and hands them to the one constructor whose parameter types match. The other constructors
 * are called directly by code that already holds the views. Because the same field holds a
 * TextView after one constructor and a TabLayout or Chronometer after another, a reader must know
 * which constructor built an instance before casting a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.applandeo.materialcalendarview.CalendarView;
import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

// Fields are typed loosely because the constructors fill them with different view types.
public final class LabourItemBinding {

  public LabourItemBinding(
      ConstraintLayout rootView,
      EditText cardView,
      ImageView imageDelete,
      ConstraintLayout completeIconLayout,
      CheckBox imgShare,
      EditText imageView29,
      EditText imageView30,
      Guideline imgStory,
      Guideline textPhone,
      ImageView imageView28,
      EditText imageView33,
      EditText imgArrow,
      EditText imgDownload,
      EditText imgMedal,
      EditText imgPrint,
      TextView imageAgri,
      TextView textDate,
      TextView textName,
      Toolbar textPlace,
      View textStatus) {
    // Every parameter goes to the field of the same name. Here imgStory and textPhone are
    // Guidelines, textPlace is a Toolbar, imgShare is a CheckBox, and most image-named fields are
    // EditTexts, so casts must follow these types, not the names.
    this.root = rootView;
    this.cardView = cardView;
    this.imageDelete = imageDelete;
    this.completeIconLayout = completeIconLayout;
    this.imgShare = imgShare;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imgStory = imgStory;
    this.textPhone = textPhone;
    this.imageView28 = imageView28;
    this.imageView33 = imageView33;
    this.imgArrow = imgArrow;
    this.imgDownload = imgDownload;
    this.imgMedal = imgMedal;
    this.imgPrint = imgPrint;
    this.imageAgri = imageAgri;
    this.textDate = textDate;
    this.textName = textName;
    this.textPlace = textPlace;
    this.textStatus = textStatus;
    // The address form of this layout, its fields in the order of their ids (area, city, full name,
    // house number, landmark, phone, pincode, state), under the names its clear action reads.
    this.areaInput = cardView;
    // Each alias is the same object as the field assigned above, not a copy, so text set through
    // cityInput is what imageView29 shows.
    this.cityInput = imageView29;
    this.fullNameInput = imageView30;
    this.houseNoInput = imageView33;
    this.landmarkInput = imgArrow;
    this.pincodeInput = imgMedal;
    this.stateInput = imgPrint;
    this.defaultAddressCheck = imgShare;
  }

  /** The address form's fields (first constructor only). */
  public View areaInput;
  /**
   * Only the first constructor writes these aliases. After inflate or any other constructor, all
   * eight are null, and code reading them gets null.
   */
  public View cityInput;
  public View fullNameInput;
  public View houseNoInput;
  public View landmarkInput;
  public View pincodeInput;
  public View stateInput;
  public View defaultAddressCheck;

  /**
   * Inflates with the given parent so layout params are built from it, but with attachToRoot
   * false, so the returned root is not yet added to parent. parent may be null, in which case root
   * layout attributes are not applied.
   */
  @NonNull
  public static LabourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.layout_ex_labour_items, parent, false);
    // Each required id is assigned before its lookup, so when the nested checks fall through, id
    // names the first missing view. For example, if card2 and completeIconLay2 exist but imageAgri
    // does not, id ends as R.id.imageAgri.
    int id = R.id.card2;
    CardView card2 = ViewFinder.findView(R.id.card2, rootView);
    if (card2 != null) {
      id = R.id.completeIconLay2;
      ConstraintLayout completeIconLay2 = ViewFinder.findView(R.id.completeIconLay2, rootView);
      if (completeIconLay2 != null) {
        id = R.id.imageAgri;
        TextView imageAgri = ViewFinder.findView(R.id.imageAgri, rootView);
        if (imageAgri != null) {
          id = R.id.imageDelete2;
          ImageView imageDelete2 = ViewFinder.findView(R.id.imageDelete2, rootView);
          if (imageDelete2 != null) {
            id = R.id.imageView28;
            ImageView imageView28 = ViewFinder.findView(R.id.imageView28, rootView);
            if (imageView28 != null) {
              id = R.id.imageView29;
              ImageView imageView29 = ViewFinder.findView(R.id.imageView29, rootView);
              if (imageView29 != null) {
                id = R.id.imageView30;
                ImageView imageView30 = ViewFinder.findView(R.id.imageView30, rootView);
                if (imageView30 != null) {
                  id = R.id.imageView33;
                  ImageView imageView33 = ViewFinder.findView(R.id.imageView33, rootView);
                  if (imageView33 != null) {
                    id = R.id.imgArrow2;
                    ImageView imgArrow2 = ViewFinder.findView(R.id.imgArrow2, rootView);
                    if (imgArrow2 != null) {
                      id = R.id.imgDownload2;
                      ImageView imgDownload2 = ViewFinder.findView(R.id.imgDownload2, rootView);
                      if (imgDownload2 != null) {
                        id = R.id.imgMedal2;
                        ImageView imgMedal2 = ViewFinder.findView(R.id.imgMedal2, rootView);
                        if (imgMedal2 != null) {
                          id = R.id.imgPrint2;
                          ImageView imgPrint2 = ViewFinder.findView(R.id.imgPrint2, rootView);
                          if (imgPrint2 != null) {
                            id = R.id.imgShare2;
                            ImageView imgShare2 = ViewFinder.findView(R.id.imgShare2, rootView);
                            if (imgShare2 != null) {
                              id = R.id.imgStory2;
                              CircleImageView imgStory2 = ViewFinder.findView(R.id.imgStory2, rootView);
                              if (imgStory2 != null) {
                                id = R.id.textDate2;
                                TextView textDate2 = ViewFinder.findView(R.id.textDate2, rootView);
                                if (textDate2 != null) {
                                  id = R.id.textName2;
                                  TextView textName2 = ViewFinder.findView(R.id.textName2, rootView);
                                  if (textName2 != null) {
                                    id = R.id.textPhone2;
                                    TextView textPhone2 = ViewFinder.findView(R.id.textPhone2, rootView);
                                    if (textPhone2 != null) {
                                      id = R.id.textPlace2;
                                      TextView textPlace2 = ViewFinder.findView(R.id.textPlace2, rootView);
                                      if (textPlace2 != null) {
                                        id = R.id.textStatus2;
                                        TextView textStatus2 = ViewFinder.findView(R.id.textStatus2, rootView);
                                        if (textStatus2 != null) {
                                          // Overload resolution picks the constructor taking a
                                          // CardView, a ConstraintLayout, a TextView, ten
                                          // ImageViews, a CircleImageView and five TextViews,
                                          // because no other constructor accepts these argument
                                          // types in this order. The ids ending in 2 map onto the
                                          // field names without the suffix.
                                          return new LabourItemBinding((ConstraintLayout) rootView, card2,
                                              completeIconLay2, imageAgri, imageDelete2, imageView28, imageView29,
                                              imageView30, imageView33, imgArrow2, imgDownload2, imgMedal2,
                                              imgPrint2, imgShare2, imgStory2, textDate2, textName2,
                                              textPhone2, textPlace2, textStatus2);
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
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. The thrown NullPointerException carries the
    // resource name of that id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final ConstraintLayout root;

  /**
   * cardView is typed View because the constructors pass an EditText, an ImageView, a TextView, a
   * CardView or a CalendarView into it.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final View imageDelete;

  /**
   * ViewGroup is the narrowest type that fits every constructor's argument here, since each passes
   * either a ConstraintLayout or a CardView.
   */
  @NonNull
  public final ViewGroup completeIconLayout;

  @NonNull
  public final View imgShare;

  @NonNull
  public final View imageView29;

  @NonNull
  public final View imageView30;

  @NonNull
  public final View imgStory;

  @NonNull
  public final View textPhone;

  @NonNull
  public final View imageView28;

  @NonNull
  public final View imageView33;

  @NonNull
  public final View imgArrow;

  @NonNull
  public final View imgDownload;

  @NonNull
  public final View imgMedal;

  @NonNull
  public final View imgPrint;

  /**
   * imageAgri, textDate and textName keep the TextView type because every constructor passes a
   * TextView for all three, so they can be used without a cast.
   */
  @NonNull
  public final TextView imageAgri;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View textPlace;

  /**
   * textStatus shows why casts need care. inflate stores a TextView, the second constructor a
   * ViewPager2, and the first accepts any View, so casting it to TextView throws
   * ClassCastException when the ViewPager2 constructor built the instance.
   */
  @NonNull
  public final View textStatus;

  /**
   * Returns the root stored by whichever constructor built this instance.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Stores every parameter under its own name. This set carries a TabLayout in imgMedal, a
   * ViewPager2 in textStatus, a CardView in imageView30 and CheckBoxes in imgShare and
   * imageView29, and it leaves the address aliases null.
   */
  public LabourItemBinding(
      ConstraintLayout rootView,
      ImageView imageDelete,
      CardView completeIconLayout,
      ImageView imageView28,
      CheckBox imgShare,
      ImageView cardView,
      CheckBox imageView29,
      CardView imageView30,
      ImageView imageView33,
      ImageView imgArrow,
      ImageView imgDownload,
      TextView imageAgri,
      TabLayout imgMedal,
      TextView textDate,
      TextView textName,
      TextView imgPrint,
      TextView imgStory,
      TextView textPhone,
      TextView textPlace,
      ViewPager2 textStatus) {
    this.root = rootView;
    this.imageDelete = imageDelete;
    this.completeIconLayout = completeIconLayout;
    this.imageView28 = imageView28;
    this.imgShare = imgShare;
    this.cardView = cardView;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView33 = imageView33;
    this.imgArrow = imgArrow;
    this.imgDownload = imgDownload;
    this.imageAgri = imageAgri;
    this.imgMedal = imgMedal;
    this.textDate = textDate;
    this.textName = textName;
    this.imgPrint = imgPrint;
    this.imgStory = imgStory;
    this.textPhone = textPhone;
    this.textPlace = textPlace;
    this.textStatus = textStatus;
  }

  /**
   * Apart from the CardView in completeIconLayout, every view here is a TextView stored under its
   * own name, so all the image-named fields then hold text views.
   */
  public LabourItemBinding(
      ConstraintLayout rootView,
      CardView completeIconLayout,
      TextView imageAgri,
      TextView textDate,
      TextView textName,
      TextView cardView,
      TextView imageView29,
      TextView imageView30,
      TextView imageView33,
      TextView imgArrow,
      TextView imgDownload,
      TextView imgMedal,
      TextView imgPrint,
      TextView imageDelete,
      TextView imageView28,
      TextView imgShare,
      TextView imgStory,
      TextView textPhone,
      TextView textPlace,
      TextView textStatus) {
    this.root = rootView;
    this.completeIconLayout = completeIconLayout;
    this.imageAgri = imageAgri;
    this.textDate = textDate;
    this.textName = textName;
    this.cardView = cardView;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView33 = imageView33;
    this.imgArrow = imgArrow;
    this.imgDownload = imgDownload;
    this.imgMedal = imgMedal;
    this.imgPrint = imgPrint;
    this.imageDelete = imageDelete;
    this.imageView28 = imageView28;
    this.imgShare = imgShare;
    this.imgStory = imgStory;
    this.textPhone = textPhone;
    this.textPlace = textPlace;
    this.textStatus = textStatus;
  }

  /**
   * This is the constructor inflate calls. Its types match the item layout's views: imgStory is a
   * CircleImageView, and the other image-named fields are ImageViews.
   */
  public LabourItemBinding(
      ConstraintLayout rootView,
      CardView cardView,
      ConstraintLayout completeIconLayout,
      TextView imageAgri,
      ImageView imageDelete,
      ImageView imageView28,
      ImageView imageView29,
      ImageView imageView30,
      ImageView imageView33,
      ImageView imgArrow,
      ImageView imgDownload,
      ImageView imgMedal,
      ImageView imgPrint,
      ImageView imgShare,
      CircleImageView imgStory,
      TextView textDate,
      TextView textName,
      TextView textPhone,
      TextView textPlace,
      TextView textStatus) {
    this.root = rootView;
    this.cardView = cardView;
    this.completeIconLayout = completeIconLayout;
    this.imageAgri = imageAgri;
    this.imageDelete = imageDelete;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView33 = imageView33;
    this.imgArrow = imgArrow;
    this.imgDownload = imgDownload;
    this.imgMedal = imgMedal;
    this.imgPrint = imgPrint;
    this.imgShare = imgShare;
    this.imgStory = imgStory;
    this.textDate = textDate;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textPlace = textPlace;
    this.textStatus = textStatus;
  }

  /**
   * Stores by name. Here imgDownload holds a RecyclerView, imgPrint a Switch, imgMedal and
   * imageView29 ConstraintLayouts, and textPlace a Toolbar.
   */
  public LabourItemBinding(
      ConstraintLayout rootView,
      CardView cardView,
      ConstraintLayout completeIconLayout,
      ConstraintLayout imageView29,
      ImageView imageDelete,
      ImageView imageView28,
      ImageView imageView30,
      ImageView imageView33,
      ImageView imgArrow,
      RecyclerView imgDownload,
      ConstraintLayout imgMedal,
      Switch imgPrint,
      TextView imageAgri,
      TextView textDate,
      TextView textName,
      TextView imgShare,
      TextView imgStory,
      TextView textPhone,
      TextView textStatus,
      Toolbar textPlace) {
    this.root = rootView;
    this.cardView = cardView;
    this.completeIconLayout = completeIconLayout;
    this.imageView29 = imageView29;
    this.imageDelete = imageDelete;
    this.imageView28 = imageView28;
    this.imageView30 = imageView30;
    this.imageView33 = imageView33;
    this.imgArrow = imgArrow;
    this.imgDownload = imgDownload;
    this.imgMedal = imgMedal;
    this.imgPrint = imgPrint;
    this.imageAgri = imageAgri;
    this.textDate = textDate;
    this.textName = textName;
    this.imgShare = imgShare;
    this.imgStory = imgStory;
    this.textPhone = textPhone;
    this.textStatus = textStatus;
    this.textPlace = textPlace;
  }

  /**
   * Stores by name. Here cardView holds a CalendarView, imgDownload a TextClock, imgStory a
   * Chronometer and textPhone a ConstraintLayout, so time and calendar widgets sit behind
   * image-named fields.
   */
  public LabourItemBinding(
      ConstraintLayout rootView,
      CalendarView cardView,
      ConstraintLayout completeIconLayout,
      TextView imageAgri,
      ImageView imageDelete,
      RecyclerView imageView29,
      ConstraintLayout imageView30,
      TextView textDate,
      TextView textName,
      TextView imageView33,
      TextView imgArrow,
      TextClock imgDownload,
      TextView imgMedal,
      TextView imgPrint,
      TextView imageView28,
      TextView imgShare,
      Chronometer imgStory,
      ConstraintLayout textPhone,
      Toolbar textPlace,
      TextView textStatus) {
    this.root = rootView;
    this.cardView = cardView;
    this.completeIconLayout = completeIconLayout;
    this.imageAgri = imageAgri;
    this.imageDelete = imageDelete;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.textDate = textDate;
    this.textName = textName;
    this.imageView33 = imageView33;
    this.imgArrow = imgArrow;
    this.imgDownload = imgDownload;
    this.imgMedal = imgMedal;
    this.imgPrint = imgPrint;
    this.imageView28 = imageView28;
    this.imgShare = imgShare;
    this.imgStory = imgStory;
    this.textPhone = textPhone;
    this.textPlace = textPlace;
    this.textStatus = textStatus;
  }
}
