/*
 * Gathers the views of several inflated screens into one holder of public fields, so screen code
 * can reach them without repeated lookups. Each static factory inflates one layout, looks up its
 * views by id, casts them and passes them to one of the 37-parameter constructors. Each
 * constructor stores its arguments into the same set of final fields under its own mapping, so the
 * class of the object held in a field depends on which factory built the instance. The mutable
 * alias fields then give typed, screen-specific names to some of those views, and only the factory
 * for that screen sets them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zallalia.util.CustomAutoCompleteTextView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chat3.CropItemBinding;

/**
 * Java requires each final field to be assigned in every constructor, so all 37 of them are set,
 * possibly to null, before a factory's alias step reads them back.
 */
public final class ActivityLayoutBinding {
    /**
     * All three factories pass the inflated view itself, cast to ConstraintLayout, as the first
     * argument, so this is always the layout root on their instances.
     */
    public final ConstraintLayout rootLayout;
    public final View buttonSave;
    public final ImageView imageAvatar;
    /**
     * The object held here varies by screen: a CardView (cardImage) from inflatePostDetail, an
     * EditText (edtState) from inflateMyAccount, and a ConstraintLayout (the bottom bar) from
     * inflate.
     */
    public final Object cardProfile;
    public final View inputName;
    public final View inputEmail;
    public final ImageView imageLogo;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final View cardSettings;
    public final ImageView imageThree;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerTop;
    public final View panelA;
    public final View panelB;
    public final View panelC;
    /**
     * Holds radio3 as a RadioButton when built by inflatePostDetail, the Toolbar when built by
     * inflate, and null when built by inflateMyAccount, so check the source before casting.
     */
    public final View panelD;
    public final View panelE;
    public final View panelF;
    public final RecyclerView recyclerList;
    public final ConstraintLayout containerMain;
    public final Object tabsLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    /**
     * Holds edtReason (an EditText) from inflatePostDetail, edtPhone (an EditText) from
     * inflateMyAccount and the image ViewPager2 from inflate; textReason and phoneInput are
     * aliases of this same object.
     */
    public final View dividerBottom;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final Object valueThree;
    public final View panelW;
    public final View panelH;
    public final View panelI;
    /**
     * Holds layReport from inflatePostDetail, which reportPostLayout aliases, the see-all TextView
     * from inflate, and null from inflateMyAccount.
     */
    public final Object panelJ;
    public final View pagerHost;
    // A post's detail screen: its report form and typed reason (set by inflatePostDetail).
    public View reportPostLayout;
    /**
     * Refers to the same object as dividerBottom, already cast to EditText; together with
     * reportPostLayout it stays null on instances that inflatePostDetail did not build.
     */
    public EditText textReason;
    // The account screen's form (set by inflateMyAccount).
    public View profileImage;
    public View countryFlag;
    public View nameInput;
    public View phoneInput;
    public View emailInput;
    public View stateInput;
    public TextView languageText;
    public RecyclerView cropsList;

    /**
     * Stores each argument in parameter order, but the names do not carry over: the four
     * RadioButtons land in panelB, panelC, panelD and panelF, the RadioGroup in panelE, and the
     * EditText checkBoxThree in dividerBottom. inflatePostDetail reads dividerBottom and panelJ
     * back through this exact mapping when it sets its aliases.
     */
    public ActivityLayoutBinding(ConstraintLayout rootLayoutId, Button buttonLink, ImageView image, CardView leftCard, EditText inputNameId, EditText inputEmailId, ImageView imageLogoThree, ImageView imageOneIcon, ImageView imageTwoIcon, CardView rightCard, ImageView imageThreeIcon, TextView titleTextView, TextView subtitleTextView, View dividerView, NestedScrollView scrollView, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioGroup radioLayout, RadioButton extraRadio, RecyclerView listView, ConstraintLayout secondaryPanel, TabLayout tabs, TextView valueLabauOne, TextView valueLabelTwo, TextView checkLabelOne, TextView checkLabelTwo, TextView button, EditText checkBoxThree, TextView checkBoxOne, TextView header, TextView valueDate, TextView main, TextView additional, ConstraintLayout additionalDate, ConstraintLayout backdropLayout, ViewPager2 page) {
        this.rootLayout = rootLayoutId;
        this.buttonSave = buttonLink;
        this.imageAvatar = image;
        this.cardProfile = leftCard;
        this.inputName = inputNameId;
        this.inputEmail = inputEmailId;
        this.imageLogo = imageLogoThree;
        this.imageOne = imageOneIcon;
        this.imageTwo = imageTwoIcon;
        this.cardSettings = rightCard;
        this.imageThree = imageThreeIcon;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.dividerTop = dividerView;
        this.panelA = scrollView;
        this.panelB = firstRadio;
        this.panelC = secondRadio;
        this.panelD = thirdRadio;
        this.panelE = radioLayout;
        this.panelF = extraRadio;
        this.recyclerList = listView;
        this.containerMain = secondaryPanel;
        this.tabsLayout = tabs;
        this.labelOne = valueLabauOne;
        this.labelTwo = valueLabelTwo;
        this.labelThree = checkLabelOne;
        this.labelFour = checkLabelTwo;
        this.labelFive = button;
        this.dividerBottom = checkBoxThree;
        this.valueOne = checkBoxOne;
        this.valueTwo = header;
        this.valueThree = valueDate;
        this.panelW = main;
        this.panelH = additional;
        this.panelI = additionalDate;
        this.panelJ = backdropLayout;
        this.pagerHost = page;
    }

    /**
     * Assignments run in a different order from the parameters, but each field still gets exactly
     * one argument. panelD receives the Toolbar last. radioLayout, checkBoxOne and
     * valueLabauOneText take the nested bindings of included layouts (IncludedLayoutBinding,
     * PageItemBinding), whose classes the project lacks, so they are typed Object like the fields
     * they fill; swapping them at a call site still compiles while filling valueThree and panelJ
     * the wrong way round.
     */
    public ActivityLayoutBinding(ConstraintLayout rootLayoutId, ImageView scrollViewView, TextView titleViewGroup, ConstraintLayout card, ImageView imageLogoOne, Object radioLayout, TextView listItemText, CardView imageAddress, ConstraintLayout imageOneNetwork, ConstraintLayout imageTwoNetwork, LinearLayout recyclerViewImages, CropItemBinding cropList, ConstraintLayout reeditItemLoad, Guideline imageThreeView, ImageView saveButton, ImageView cardSettings, ImageView panelRefund, ImageView panelHome, CircleImageView panelHelp, CustomAutoCompleteTextView titleAccess, NestedScrollView valueDate, ConstraintLayout tabs, RecyclerView labelLabauLabel, ImageView valueLabauOne, Object checkBoxOne, TextView toolbarOne, ConstraintLayout valueDate2, ImageView panelView, Object valueLabauOneText, ConstraintLayout button, TextView valueLabelTwo, TextView toolbarCirvle, TextView divider, TextView main, TextView titleViewGroupText, TextView name, Toolbar window) {
        this.rootLayout = rootLayoutId;
        this.titleText = titleViewGroup;
        this.imageAvatar = scrollViewView;
        this.containerMain = card;
        this.imageLogo = imageLogoOne;
        this.valueThree = radioLayout;
        this.subtitleText = listItemText;
        this.panelW = imageAddress;
        this.inputName = imageOneNetwork;
        this.inputEmail = imageTwoNetwork;
        this.dividerBottom = recyclerViewImages;
        // cardProfile receives a CropItemBinding here, a value that is not a View and that the
        // Object field accepts. A cast of cardProfile to View, as inflateMyAccount performs on its
        // own instances, would throw on an instance built by this constructor.
        this.cardProfile = cropList;
        this.panelA = reeditItemLoad;
        this.panelB = imageThreeView;
        this.imageOne = saveButton;
        this.imageTwo = cardSettings;
        this.imageThree = panelRefund;
        this.buttonSave = panelHome;
        this.cardSettings = panelHelp;
        this.panelC = titleAccess;
        this.dividerTop = valueDate;
        this.panelE = tabs;
        this.recyclerList = labelLabauLabel;
        this.panelF = valueLabauOne;
        this.tabsLayout = checkBoxOne;
        this.labelOne = toolbarOne;
        this.panelH = valueDate2;
        this.panelI = panelView;
        this.panelJ = valueLabauOneText;
        this.pagerHost = button;
        this.labelTwo = valueLabelTwo;
        this.labelThree = toolbarCirvle;
        this.labelFour = divider;
        this.labelFive = main;
        this.valueOne = titleViewGroupText;
        this.valueTwo = name;
        this.panelD = window;
    }

    /**
     * Each argument goes to the field of the same name. The declared parameter types fix what
     * inflate stores, such as a ViewPager2 in dividerBottom and RecyclerViews in recyclerList,
     * cardSettings, panelA and panelB.
     */
    public ActivityLayoutBinding(ConstraintLayout rootLayout, TextView titleText, ImageView imageAvatar, TextView subtitleText, ConstraintLayout containerMain, ImageView imageLogo, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ConstraintLayout inputName, NestedScrollView inputEmail, TextView labelOne, ImageView buttonSave, ViewPager2 dividerBottom, ConstraintLayout cardProfile, RecyclerView recyclerList, RecyclerView cardSettings, RecyclerView panelA, RecyclerView panelB, ImageView panelC, TabLayout tabsLayout, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView valueOne, TextView valueTwo, TextView valueThree, TextView panelW, TextView panelH, TextView panelI, TextView panelJ, Toolbar panelD, View dividerTop, View panelE, View panelF, ImageView pagerHost) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.imageAvatar = imageAvatar;
        this.subtitleText = subtitleText;
        this.containerMain = containerMain;
        this.imageLogo = imageLogo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.inputName = inputName;
        this.inputEmail = inputEmail;
        this.labelOne = labelOne;
        this.buttonSave = buttonSave;
        this.dividerBottom = dividerBottom;
        this.cardProfile = cardProfile;
        this.recyclerList = recyclerList;
        this.cardSettings = cardSettings;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.tabsLayout = tabsLayout;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.panelW = panelW;
        this.panelH = panelH;
        this.panelI = panelI;
        this.panelJ = panelJ;
        this.panelD = panelD;
        this.dividerTop = dividerTop;
        this.panelE = panelE;
        this.panelF = panelF;
        this.pagerHost = pagerHost;
    }

    /**
     * Maps arguments to fields out of parameter order and under unrelated names; for example
     * tabsLayoutCopy (an EditText) goes to cardProfile and panelCopy goes to dividerBottom.
     * inflateMyAccount passes null for the last 13 parameters and for three earlier ones, which
     * leaves 16 fields null on that screen.
     */
    public ActivityLayoutBinding(ConstraintLayout rootLayoutOne, TextView buttonSaveProvider, ImageView containerMainCopy, ConstraintLayout labelLabauLabelCopy, TextView titleTextCopy, TextView progressBarCopy, EditText valueLabauOneCopy, ImageView valueLabelTwoCopy, TextView checkBoxOneCopy, CircleImageView labelFiveCopy, Guideline toolbarCirvleCopy, Guideline switchOneCopy, ImageView inputEmailCopy, CircleImageView imageTwoCopy, TextView imageThreeCopy, EditText buttonSaveCopy, EditText panelCopy, TextView isNonRefundCopy, TextView isLastOrderCopy, RecyclerView headerCopy, EditText tabsLayoutCopy, ImageView footerCopy, TextView labelFourCopy, TextView cardProfileCopy, TextView panelWCopy, TextView cardSettingsCopy, Toolbar panelBCopy, ImageView panelCopy2, ImageView main, View valueDateOne, View progressCopy, View panelAdditionalNetwork, View imageAddress, View checkBoxThree, View checkBoxTwo, View panelJView, View pagerHostView) {
        this.rootLayout = rootLayoutOne;
        this.titleText = buttonSaveProvider;
        this.imageAvatar = containerMainCopy;
        this.subtitleText = titleTextCopy;
        this.containerMain = labelLabauLabelCopy;
        this.labelOne = progressBarCopy;
        this.inputName = valueLabauOneCopy;
        this.imageLogo = valueLabelTwoCopy;
        this.labelTwo = checkBoxOneCopy;
        this.cardSettings = labelFiveCopy;
        this.panelB = toolbarCirvleCopy;
        this.panelC = switchOneCopy;
        this.imageOne = inputEmailCopy;
        this.panelA = imageTwoCopy;
        this.labelThree = imageThreeCopy;
        this.inputEmail = buttonSaveCopy;
        this.dividerBottom = panelCopy;
        this.labelFour = isNonRefundCopy;
        this.labelFive = isLastOrderCopy;
        this.recyclerList = headerCopy;
        this.cardProfile = tabsLayoutCopy;
        this.imageTwo = footerCopy;
        this.valueOne = labelFourCopy;
        this.valueTwo = cardProfileCopy;
        this.valueThree = panelWCopy;
        this.panelW = cardSettingsCopy;
        this.panelD = panelBCopy;
        this.imageThree = panelCopy2;
        this.buttonSave = main;
        this.dividerTop = valueDateOne;
        this.panelE = progressCopy;
        this.panelF = panelAdditionalNetwork;
        this.tabsLayout = imageAddress;
        this.panelH = checkBoxThree;
        this.panelI = checkBoxTwo;
        this.panelJ = panelJView;
        this.pagerHost = pagerHostView;
    }


    /** A post's detail screen (activity_posts_detail), with the first constructor. */
    public static ActivityLayoutBinding inflatePostDetail(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root without
        // attaching it, so the caller attaches it. The cast to ConstraintLayout at the next step
        // throws unless that root is a ConstraintLayout.
        View v = inflater.inflate(com.criyagen.R.layout.activity_posts_detail, null, false);
        // Only the first constructor accepts this sequence of cast types; for instance, a CardView
        // in the fourth position rules out the other three. If a view under one of these ids has
        // another class, the call throws ClassCastException. An id that is absent from the layout
        // yields null, which casts without error and is stored as a null field.
        ActivityLayoutBinding binding = new ActivityLayoutBinding((ConstraintLayout) v,
                (Button) v.findViewById(com.criyagen.R.id.btnSubmitReport), (ImageView) v.findViewById(com.criyagen.R.id.capImage),
                (CardView) v.findViewById(com.criyagen.R.id.cardImage), (EditText) v.findViewById(com.criyagen.R.id.commentInput),
                (EditText) v.findViewById(com.criyagen.R.id.inputEmail), (ImageView) v.findViewById(com.criyagen.R.id.imgBack),
                (ImageView) v.findViewById(com.criyagen.R.id.imgMore), (ImageView) v.findViewById(com.criyagen.R.id.imageTwo),
                (CardView) v.findViewById(com.criyagen.R.id.cardSettings), (ImageView) v.findViewById(com.criyagen.R.id.imageThree),
                (TextView) v.findViewById(com.criyagen.R.id.mediaCount), (TextView) v.findViewById(com.criyagen.R.id.subtitleText),
                v.findViewById(com.criyagen.R.id.dividerTop), (NestedScrollView) v.findViewById(com.criyagen.R.id.scrollPost),
                (RadioButton) v.findViewById(com.criyagen.R.id.radio1), (RadioButton) v.findViewById(com.criyagen.R.id.radio2),
                (RadioButton) v.findViewById(com.criyagen.R.id.radio3), (RadioGroup) v.findViewById(com.criyagen.R.id.radioGroup),
                (RadioButton) v.findViewById(com.criyagen.R.id.radio4), (RecyclerView) v.findViewById(com.criyagen.R.id.recComments),
                (ConstraintLayout) v.findViewById(com.criyagen.R.id.containerMain), (TabLayout) v.findViewById(com.criyagen.R.id.tabLayout),
                (TextView) v.findViewById(com.criyagen.R.id.labelOne), (TextView) v.findViewById(com.criyagen.R.id.textDescription),
                (TextView) v.findViewById(com.criyagen.R.id.textName), (TextView) v.findViewById(com.criyagen.R.id.textPosition),
                (TextView) v.findViewById(com.criyagen.R.id.btnSend), (EditText) v.findViewById(com.criyagen.R.id.edtReason),
                (TextView) v.findViewById(com.criyagen.R.id.txtReportQuestion), (TextView) v.findViewById(com.criyagen.R.id.valueTwo),
                (TextView) v.findViewById(com.criyagen.R.id.textTime), (TextView) v.findViewById(com.criyagen.R.id.textUserName),
                (TextView) v.findViewById(com.criyagen.R.id.txtTitle), (ConstraintLayout) v.findViewById(com.criyagen.R.id.panelI),
                (ConstraintLayout) v.findViewById(com.criyagen.R.id.layReport), (ViewPager2) v.findViewById(com.criyagen.R.id.viewPager));
        // These casts cannot fail on this instance: panelJ was just filled with layReport (a
        // ConstraintLayout) and dividerBottom with edtReason (an EditText), and a null passes
        // either cast.
        binding.reportPostLayout = (View) binding.panelJ;
        binding.textReason = (EditText) binding.dividerBottom;
        return binding;
    }

    /**
     * The account screen (activity_my_account), with the fourth constructor: back (imageAvatar),
     * photo and camera (cardSettings, imageOne), name, email, phone and state (inputName,
     * inputEmail, dividerBottom, cardProfile), flag (panelA), language row and text (containerMain,
     * labelTwo), crops' edit and list (imageTwo, recyclerList), save (valueOne).
     */
    public static ActivityLayoutBinding inflateMyAccount(android.view.LayoutInflater inflater) {
        View v = inflater.inflate(com.criyagen.R.layout.activity_my_account, null, false);
        // The casts on txtTitle (TextView) and layLanguage (ConstraintLayout) in positions two and
        // four match only the fourth constructor. A bare null fits any reference parameter, so the
        // non-null arguments alone decide which overload is chosen.
        ActivityLayoutBinding binding = new ActivityLayoutBinding((ConstraintLayout) v,
                (TextView) v.findViewById(com.criyagen.R.id.txtTitle), (ImageView) v.findViewById(com.criyagen.R.id.imgBack),
                (ConstraintLayout) v.findViewById(com.criyagen.R.id.layLanguage), (TextView) v.findViewById(com.criyagen.R.id.txtNameLabel),
                (TextView) v.findViewById(com.criyagen.R.id.txtPhoneLabel), (EditText) v.findViewById(com.criyagen.R.id.edtName),
                null, (TextView) v.findViewById(com.criyagen.R.id.txtLanguage),
                (CircleImageView) v.findViewById(com.criyagen.R.id.imgProfile), null, null,
                (ImageView) v.findViewById(com.criyagen.R.id.imgCamera), (CircleImageView) v.findViewById(com.criyagen.R.id.imgFlag),
                (TextView) v.findViewById(com.criyagen.R.id.txtEmailLabel), (EditText) v.findViewById(com.criyagen.R.id.edtEmail),
                (EditText) v.findViewById(com.criyagen.R.id.edtPhone), (TextView) v.findViewById(com.criyagen.R.id.txtStateLabel),
                (TextView) v.findViewById(com.criyagen.R.id.txtCropsLabel), (RecyclerView) v.findViewById(com.criyagen.R.id.recCrops),
                (EditText) v.findViewById(com.criyagen.R.id.edtState), (ImageView) v.findViewById(com.criyagen.R.id.imgEditCrops),
                (TextView) v.findViewById(com.criyagen.R.id.btnSave), (TextView) v.findViewById(com.criyagen.R.id.txtLanguageLabel),
                null, null, null, null, null, null, null, null, null, null, null, null, null);
        // Each alias copies a reference that is already stored, for example profileImage is
        // imgProfile via cardSettings and countryFlag is imgFlag via panelA. Because the source
        // fields are final, an alias and its source keep pointing at the same view.
        binding.profileImage = binding.cardSettings;
        binding.countryFlag = binding.panelA;
        binding.nameInput = binding.inputName;
        binding.emailInput = binding.inputEmail;
        binding.phoneInput = binding.dividerBottom;
        binding.stateInput = (View) binding.cardProfile;
        binding.languageText = binding.labelTwo;
        binding.cropsList = binding.recyclerList;
        return binding;
    }

    /**
     * The product detail screen (activity_product_detail), with the third constructor: toolbar
     * (panelD) with back (imageLogo), name (panelI), search (panelC), notifications (buttonSave),
     * liked (pagerHost), cart (imageAvatar) and its count (subtitleText on dividerTop); images
     * (dividerBottom with its dots tabsLayout) and like, save, share (imageTwo, imageOne,
     * imageThree); price, MRP, saving, stock and full name (labelFour, labelThree, labelTwo,
     * valueOne, valueTwo); sizes (recyclerList), sections (panelA), attributes (cardSettings),
     * similar products (panelB, panelJ to see all); the bar (cardProfile) with the selected sizes,
     * their total and Add to cart (labelFive, panelH, titleText).
     */
    public static ActivityLayoutBinding inflate(android.view.LayoutInflater inflater) {
        View v = inflater.inflate(com.criyagen.R.layout.activity_product_detail, null, false);
        // Returns the binding directly, so all ten alias fields, reportPostLayout through
        // cropsList, stay null on product detail instances.
        return new ActivityLayoutBinding((ConstraintLayout) v,
                (TextView) v.findViewById(com.criyagen.R.id.productDetailAddToCart), (ImageView) v.findViewById(com.criyagen.R.id.productDetailCart),
                (TextView) v.findViewById(com.criyagen.R.id.productDetailCartCount), (ConstraintLayout) v.findViewById(com.criyagen.R.id.productDetailContent),
                (ImageView) v.findViewById(com.criyagen.R.id.productDetailBack), (ImageView) v.findViewById(com.criyagen.R.id.productDetailSave),
                (ImageView) v.findViewById(com.criyagen.R.id.productDetailLike), (ImageView) v.findViewById(com.criyagen.R.id.productDetailShare),
                (ConstraintLayout) v.findViewById(com.criyagen.R.id.productDetailImages), (NestedScrollView) v.findViewById(com.criyagen.R.id.productDetailScroll),
                (TextView) v.findViewById(com.criyagen.R.id.productDetailSizesLabel), (ImageView) v.findViewById(com.criyagen.R.id.productDetailNotifications),
                (ViewPager2) v.findViewById(com.criyagen.R.id.productDetailPager), (ConstraintLayout) v.findViewById(com.criyagen.R.id.productDetailBar),
                (RecyclerView) v.findViewById(com.criyagen.R.id.productDetailSizes), (RecyclerView) v.findViewById(com.criyagen.R.id.productDetailSpecs),
                (RecyclerView) v.findViewById(com.criyagen.R.id.productDetailSections), (RecyclerView) v.findViewById(com.criyagen.R.id.productDetailSimilar),
                (ImageView) v.findViewById(com.criyagen.R.id.productDetailSearch), (TabLayout) v.findViewById(com.criyagen.R.id.productDetailDots),
                (TextView) v.findViewById(com.criyagen.R.id.productDetailSaving), (TextView) v.findViewById(com.criyagen.R.id.productDetailMrp),
                (TextView) v.findViewById(com.criyagen.R.id.productDetailPrice), (TextView) v.findViewById(com.criyagen.R.id.productDetailSelected),
                (TextView) v.findViewById(com.criyagen.R.id.productDetailStock), (TextView) v.findViewById(com.criyagen.R.id.productDetailName),
                (TextView) v.findViewById(com.criyagen.R.id.productDetailSpecsLabel), (TextView) v.findViewById(com.criyagen.R.id.productDetailSimilarLabel),
                (TextView) v.findViewById(com.criyagen.R.id.productDetailTotal), (TextView) v.findViewById(com.criyagen.R.id.productDetailHeader),
                (TextView) v.findViewById(com.criyagen.R.id.productDetailSimilarAll), (Toolbar) v.findViewById(com.criyagen.R.id.productDetailToolbar),
                v.findViewById(com.criyagen.R.id.productDetailCartBadge), v.findViewById(com.criyagen.R.id.productDetailLineOne),
                v.findViewById(com.criyagen.R.id.productDetailLineTwo), (ImageView) v.findViewById(com.criyagen.R.id.productDetailLiked));
    }
}
