/*
 * Holds the views of several screens under one set of field names. The visit start screen is built
 * through inflate and the private constructor, and three public constructors take views built
 * elsewhere, one of them for the satellite stress panel. Fields are declared as View, ViewGroup or
 * Object so that each constructor can store its own widget or nested binding types in them. The
 * private constructor looks up children, wraps panels in nested bindings and then copies some
 * fields into alias fields, so its assignments must stay in order. The non-final fields are null
 * unless the constructor that fills them ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.chat3.CropItemBinding;

import com.criyagen.R;

import com.zallalia.util.CustomAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainContentBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView title;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final View divider;

  /**
   * Declared as Object because the constructors store an IncludedLayoutBinding, a LinearLayout or
   * an EmptyListBinding here; readers must cast to the type the running constructor stored.
   */
  public final Object includedBinding;

  public final View subtitle;

  public final ConstraintLayout bottomLayout;

  public final LinearLayout headerLayout;

  /**
   * Holds a CropItemBinding or a MaterialTextView depending on the constructor, hence Object.
   */
  public final Object itemBinding;

  public final ConstraintLayout actionLayout;

  public final View separatorTop;

  public final View separatorBottom;

  public final View iconOne;

  public final View iconTwo;

  public final View iconThree;

  public final View iconFour;

  public final ImageView profileImage;

  public final View profileBorder;

  public final CardView cardView;

  /**
   * Declared as ViewGroup so that it can hold either a RecyclerView or a FragmentContainerView.
   */
  public final ViewGroup recyclerList;

  /**
   * Holds a PageItemBinding, a ConstraintLayout or a FarmDetailBinding depending on the
   * constructor.
   */
  public final Object sectionBinding;

  public final ConstraintLayout sectionLayout;

  public final CustomAutoCompleteTextView searchField;

  public final View iconFive;

  public final Object sectionBinding2;

  public final ConstraintLayout listLayout;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final View labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  /**
   * Declared as ViewGroup so that it can hold either a Toolbar or a WebView.
   */
  public final ViewGroup toolbar;

  // The farm screen's satellite panel read as a footer: row is the panel, bottomBar, indicatorOne
  // and indicatorTwo its biotic, abiotic and nutritional readings, rightText its week spinner.
  public View row;

  public View bottomBar;

  public View indicatorOne;

  public View indicatorTwo;

  public View rightText;

  /**
   * Stores each argument in the field of the same name.
   */
  public MainContentBinding(
      ConstraintLayout rootView,
      ImageView image,
      TextView title,
      ConstraintLayout contentLayout,
      ConstraintLayout footerLayout,
      ImageView divider,
      IncludedLayoutBinding includedBinding,
      TextView subtitle,
      ConstraintLayout bottomLayout,
      LinearLayout headerLayout,
      CropItemBinding itemBinding,
      ConstraintLayout actionLayout,
      ImageView separatorTop,
      ImageView separatorBottom,
      ImageView iconOne,
      ImageView iconTwo,
      ImageView iconThree,
      ImageView iconFour,
      CircleImageView profileImage,
      View profileBorder,
      CardView cardView,
      RecyclerView recyclerList,
      PageItemBinding sectionBinding,
      ConstraintLayout sectionLayout,
      CustomAutoCompleteTextView searchField,
      ImageView iconFive,
      IncludedLayoutBinding sectionBinding2,
      ConstraintLayout listLayout,
      TextView labelOne,
      TextView labelTwo,
      TextView labelThree,
      View labelFour,
      TextView labelFive,
      TextView labelSix,
      TextView labelSeven,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.includedBinding = includedBinding;
    this.subtitle = subtitle;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.itemBinding = itemBinding;
    this.actionLayout = actionLayout;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.profileImage = profileImage;
    this.profileBorder = profileBorder;
    this.cardView = cardView;
    this.recyclerList = recyclerList;
    this.sectionBinding = sectionBinding;
    this.sectionLayout = sectionLayout;
    this.searchField = searchField;
    this.iconFive = iconFive;
    this.sectionBinding2 = sectionBinding2;
    this.listLayout = listLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.toolbar = toolbar;
  }

  /**
   * Fills the same fields with other widget types; for example, iconFour takes a ViewPager2,
   * iconFive a Spinner and toolbar a WebView.
   */
  public MainContentBinding(
      ConstraintLayout rootView,
      MaterialTextView divider,
      LinearLayout headerLayout,
      MaterialTextView separatorTop,
      MaterialTextView separatorBottom,
      LinearLayout iconOne,
      MaterialTextView iconTwo,
      ImageView image,
      ConstraintLayout contentLayout,
      MaterialTextView iconThree,
      TextView title,
      ViewPager2 iconFour,
      Spinner iconFive,
      FrameLayout subtitle,
      MaterialTextView labelOne,
      ConstraintLayout footerLayout,
      TextView labelTwo,
      ConstraintLayout bottomLayout,
      MaterialTextView labelThree,
      ImageView labelFour,
      MaterialTextView labelFive,
      MaterialTextView labelSix,
      MaterialTextView labelSeven,
      LinearLayout includedBinding,
      MaterialTextView itemBinding,
      ImageView profileImage,
      MaterialTextView profileBorder,
      ConstraintLayout actionLayout,
      ConstraintLayout sectionLayout,
      ConstraintLayout listLayout,
      FragmentContainerView recyclerList,
      ConstraintLayout sectionBinding,
      CustomAutoCompleteTextView searchField,
      MaterialTextView sectionBinding2,
      CardView cardView,
      WebView toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.image = image;
    this.contentLayout = contentLayout;
    this.iconThree = iconThree;
    this.title = title;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.subtitle = subtitle;
    this.labelOne = labelOne;
    this.footerLayout = footerLayout;
    this.labelTwo = labelTwo;
    this.bottomLayout = bottomLayout;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.includedBinding = includedBinding;
    this.itemBinding = itemBinding;
    this.profileImage = profileImage;
    this.profileBorder = profileBorder;
    this.actionLayout = actionLayout;
    this.sectionLayout = sectionLayout;
    this.listLayout = listLayout;
    this.recyclerList = recyclerList;
    this.sectionBinding = sectionBinding;
    this.searchField = searchField;
    this.sectionBinding2 = sectionBinding2;
    this.cardView = cardView;
    this.toolbar = toolbar;
  }

  /** The satellite panel's stress readings; labels one to six are each reading's heading and value. */
  public MainContentBinding(
      ConstraintLayout row,
      View bottomBar,
      View indicatorOne,
      View indicatorTwo,
      TextView labelOne,
      TextView labelTwo,
      TextView labelThree,
      TextView labelFour,
      TextView labelFive,
      TextView labelSix,
      View rightText) {
    // The cast on the second null selects the first 36-parameter constructor. Both 36-parameter
    // constructors begin with ConstraintLayout, and a bare null would match both ImageView and
    // MaterialTextView, making the call ambiguous.
    this(row, (ImageView) null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null,
        labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, null, null);
    // These fields are not final, so they can still be assigned after the this(...) call; row has
    // also been stored as rootView by that call.
    this.row = row;
    this.bottomBar = bottomBar;
    this.indicatorOne = indicatorOne;
    this.indicatorTwo = indicatorTwo;
    this.rightText = rightText;
  }

  /** The visit start screen's farmer phone, its four panels and the picked farmer's row. */
  public TextView textPhone;

  public VisitPanelBinding soilLay;

  public VisitPanelBinding calendarLay;

  public VisitPanelBinding satLay;

  public VisitPanelBinding expAdvLay;

  public View recFarmerResult;

  /** The visit start screen's picked product rows and the farmer row's map icon. */
  public View productLayout;

  public ImageView imageView18;

  /**
   * The visit start screen's calendar section and its list (garviLiaLayout, the calendar panel's
   * list and empty text), the farm list with its title and rules, and the farm detail panel.
   */
  public ConstraintLayout calendar;

  public Object garviLiaLayout;

  public View farmList;

  public View farmListTitle;

  public View farmListHeader;

  public View farmListFooter;

  public Object farmDetailLayout;

  /**
   * The picked farmer's card under the names the farmer search reads: the row, its photo, name,
   * address and phone, the search field, the premium badge and the button that goes on.
   */
  public View farmerCard;

  public ImageView imgFarmer;

  public TextView txtFarmerName;

  public CustomAutoCompleteTextView searchFarmer;

  public TextView txtAddress;

  public TextView txtPhone;

  public ImageView imgPremium;

  public View btnNext;

  /**
   * The visit start screen's tabs (soil testing, satellite imagery, expert advice; calendar is
   * above) and the spinner over its map while the farm's boundary loads (a LayoutMapProgressBinding).
   */
  public ConstraintLayout soilTesting;

  public ConstraintLayout satelliteImagery;

  public ConstraintLayout exprtAdv;

  public Object mapProgress;

  /**
   * The visit start screen (activity_ex_visit_start): the farmer's header, the start/stop button,
   * the icons that switch the panels, the farmer and crop fields. The views this screen has no
   * place for are null.
   */
  private MainContentBinding(View root) {
    // The cast requires the top view of activity_ex_visit_start to be a ConstraintLayout. Lookups
    // in this constructor use findViewById, which returns null for an absent id, so missing views
    // leave fields null instead of throwing.
    this.rootView = (ConstraintLayout) root;
    this.image = null;
    this.title = root.findViewById(R.id.title);
    this.contentLayout = null;
    this.footerLayout = null;
    this.divider = null;
    // calendarLay must be built before the next line, which reads its root, emptyText and
    // recGarviLia.
    this.calendarLay = new VisitPanelBinding(root.findViewById(R.id.calendarLay));
    // The calendar panel as the tab handlers hide it; below, the expert advice panel.
    this.includedBinding = new EmptyListBinding((ConstraintLayout) calendarLay.root, calendarLay.emptyText, calendarLay.recGarviLia);
    this.subtitle = null;
    this.bottomLayout = null;
    this.headerLayout = null;
    // The expert advice panel's view is passed here and is wrapped again as expAdvLay below, so
    // both bindings reach the same view.
    this.itemBinding = new CropItemBinding(root.findViewById(R.id.expAdvLay), null, null);
    this.actionLayout = root.findViewById(R.id.actionLayout);
    this.separatorTop = null;
    this.separatorBottom = null;
    this.iconOne = root.findViewById(R.id.iconOne);
    this.iconTwo = root.findViewById(R.id.iconTwo);
    this.iconThree = root.findViewById(R.id.iconThree);
    this.iconFour = root.findViewById(R.id.iconFour);
    this.profileImage = root.findViewById(R.id.profileImage);
    this.profileBorder = null;
    this.cardView = root.findViewById(R.id.cardView);
    this.recyclerList = null;
    // The satellite panel, and the soil-test list with its empty text.
    this.sectionBinding = new FarmDetailBinding(root.findViewById(R.id.farmDateSpinner), root.findViewById(R.id.farmTypeSpinner),
        root.findViewById(R.id.progressBar), root.findViewById(R.id.farmDetail), null, null);
    // farmDetailLayout is the same FarmDetailBinding object as sectionBinding, so changes through
    // either name are shared.
    this.farmDetailLayout = sectionBinding;
    this.sectionLayout = null;
    this.searchField = root.findViewById(R.id.searchField);
    this.iconFive = root.findViewById(R.id.iconFive);
    // soilLay must exist before the next line reads its emptyText and recSoil.
    this.soilLay = new VisitPanelBinding(root.findViewById(R.id.soilLay));
    this.sectionBinding2 = new EmptyListBinding(null, soilLay.emptyText, soilLay.recSoil);
    this.listLayout = null;
    this.labelOne = root.findViewById(R.id.labelOne);
    this.labelTwo = root.findViewById(R.id.labelTwo);
    this.labelThree = root.findViewById(R.id.labelThree);
    this.labelFour = root.findViewById(R.id.labelFour);
    this.labelFive = root.findViewById(R.id.labelFive);
    this.labelSix = root.findViewById(R.id.labelSix);
    this.labelSeven = root.findViewById(R.id.labelSeven);
    this.toolbar = null;
    this.textPhone = root.findViewById(R.id.textPhone);
    this.satLay = new VisitPanelBinding(root.findViewById(R.id.satLay));
    this.expAdvLay = new VisitPanelBinding(root.findViewById(R.id.expAdvLay));
    this.recFarmerResult = root.findViewById(R.id.recFarmerResult);
    this.productLayout = root.findViewById(R.id.productLayout);
    this.imageView18 = root.findViewById(R.id.imageView18);
    this.calendar = root.findViewById(R.id.calendar);
    // This reads includedBinding back as the EmptyListBinding built above. The two assignments
    // write to that same object, and garviLiaLayout then points to it as well, so the two fields
    // share one binding.
    EmptyListBinding calendarList = (EmptyListBinding) includedBinding;
    calendarList.recyclerView = calendarLay.recGarviLia;
    calendarList.emptyView = calendarLay.emptyText;
    this.garviLiaLayout = calendarList;
    this.farmList = root.findViewById(R.id.farmList);
    this.farmListTitle = root.findViewById(R.id.farmListTitle);
    this.farmListHeader = root.findViewById(R.id.farmListHeader);
    this.farmListFooter = root.findViewById(R.id.farmListFooter);
    // Each alias copies a field's current value, so it must come after that field is assigned.
    // Moving txtPhone above the textPhone assignment would leave txtPhone null, because textPhone
    // is not final and still holds null at that point.
    this.farmerCard = recFarmerResult;
    this.imgFarmer = profileImage;
    this.txtFarmerName = labelThree;
    this.searchFarmer = searchField;
    this.txtAddress = labelFive;
    this.txtPhone = textPhone;
    this.imgPremium = root.findViewById(R.id.imgPremium);
    this.btnNext = root.findViewById(R.id.btnNext);
    this.soilTesting = root.findViewById(R.id.soilTesting);
    this.satelliteImagery = root.findViewById(R.id.satelliteImagery);
    this.exprtAdv = root.findViewById(R.id.exprtAdv);
    // Wraps the mapProgress view in its own generated binding and stores it as Object.
    this.mapProgress = databinding.LayoutMapProgressBinding.bind(root.findViewById(R.id.mapProgress));
  }

  public static MainContentBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must attach getRoot() itself.
    return new MainContentBinding(inflater.inflate(R.layout.activity_ex_visit_start, null, false));
  }

  /**
   * Returns whatever rootView the running constructor stored; for the satellite panel constructor
   * that is row.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
