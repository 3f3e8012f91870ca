/*
 * Binds the views of different layouts into one fixed set of slots, with each of the six
 * constructors taking another set of views. inflate builds the order-detail product cell: it
 * inflates the layout and looks up each required view in turn. It then either passes all of them
 * to the matching constructor or throws, naming the first id it could not find. The
 * MaterialToolbar constructor also fills the mutable fields at the end under the names the
 * all-products screen reads, and getRoot returns rootLayout for every form.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.criyagen.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Layout binding class
 */
public final class OrderProductCellBinding{

    /**
     * Java requires each final field to be assigned in every constructor, so a new slot means
     * assigning it in all six. What each slot holds depends on which constructor filled it.
     */
    public final        ConstraintLayout rootLayout;

    public final View      inputField;

    public final View      imageView;

    public final View      thumbnail;

    public final View      trackingView;

    public final View      priceView;

    public final View      statusView;

    public final View      sizeView;

    public final TextView  qtyView;

    public final TextView  nameView;

    public final TextView  textView46;

    public final TextView  txtStatus;

    public final View recTrack;

    public final View      divider;
    public final ViewGroup container;


    public final TextView titleText;

    /**
     * Both slots are typed View, so any view fits, whether a CheckBox, a layout, a Toolbar or a
     * button.
     */
    public final View checkBox,toolbar;


    /**
     * Because attachToRoot is false, parent only supplies layout parameters and the returned cell
     * is not attached; parent may be null.
     */
    public static OrderProductCellBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent) {
        View v =  inflater.inflate(R.layout.layout_order_detail_products_cell,
                                       parent, false);
        // missingId always names the id about to be looked up. When a lookup returns null, the
        // nesting falls through and the throw below reports that id.
        int missingId = R.id.bottomLay;
        ConstraintLayout bottomLay = (ConstraintLayout) ViewFinder.find(R.id.bottomLay, v);
        if(bottomLay != null) {
        missingId = R.id.cancelOrder;
        TextView cancelOrder = (TextView) ViewFinder.find(R.id.cancelOrder, v);
        if(cancelOrder != null) {
        missingId = R.id.constraintLayout8;
        ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewFinder.find(R.id.constraintLayout8, v);
        if(constraintLayout8 != null) {
        missingId = R.id.imageAdd;
        ImageView imageAdd = (ImageView) ViewFinder.find(R.id.imageAdd, v);
        if(imageAdd != null) {
        missingId = R.id.imageProduct;
        ImageView imageProduct = (ImageView) ViewFinder.find(R.id.imageProduct, v);
        if(imageProduct != null) {
        // The inflated top view itself becomes rootLayout. It is cast only after the first five
        // lookups succeed, and a top view of another type throws ClassCastException here.
        ConstraintLayout rootLayout = (ConstraintLayout) v;
        missingId = R.id.orderStatusTxt;
        TextView orderStatusTxt = (TextView) ViewFinder.find(R.id.orderStatusTxt, v);
        if(orderStatusTxt != null) {
        missingId = R.id.orderTrackLink;
        TextView orderTrackLink = (TextView) ViewFinder.find(R.id.orderTrackLink, v);
        if(orderTrackLink != null) {
        missingId = R.id.productlay;
        ConstraintLayout productlay = (ConstraintLayout) ViewFinder.find(R.id.productlay, v);
        if(productlay != null) {
        missingId = R.id.qty;
        TextView qty = (TextView) ViewFinder.find(R.id.qty, v);
        if(qty != null) {
        missingId = R.id.recTrack;
        RecyclerView recTrack = (RecyclerView) ViewFinder.find(R.id.recTrack, v);
        if(recTrack != null) {
        missingId = R.id.size;
        TextView size = (TextView) ViewFinder.find(R.id.size, v);
        if(size != null) {
        missingId = R.id.textPrice;
        TextView textPrice = (TextView) ViewFinder.find(R.id.textPrice, v);
        if(textPrice != null) {
        missingId = R.id.textProduct;
        TextView textProduct = (TextView) ViewFinder.find(R.id.textProduct, v);
        if(textProduct != null) {
        missingId = R.id.textView46;
        TextView textView46 = (TextView) ViewFinder.find(R.id.textView46, v);
        if(textView46 != null) {
        missingId = R.id.txtStatus;
        TextView txtStatus = (TextView) ViewFinder.find(R.id.txtStatus, v);
        if(txtStatus != null) {
        missingId = R.id.view;
        View view = ViewFinder.find(R.id.view, v);
        if(view != null) {
            // rootLayout is passed twice, filling both rootLayout and toolbar. Arguments land by
            // position, so qty ends in textView46, size in txtStatus, textProduct in statusView
            // and the txtStatus view in inputField.
            return new OrderProductCellBinding(rootLayout,
                    bottomLay, cancelOrder, constraintLayout8, imageAdd, imageProduct,
                    rootLayout, orderStatusTxt, orderTrackLink, productlay,
                    qty, recTrack, size, textPrice, textProduct,
                    textView46, txtStatus, view);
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
        // Reached only when some lookup returned null. Example: if every view is present except
        // qty, missingId is R.id.qty and the message ends with that id's full resource name in
        // package:id/qty form.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Form with EditText slots: the two Guidelines go into statusView and sizeView, the CheckBox
     * into checkBox and the Toolbar into divider; the all-products fields stay null.
     */
    public OrderProductCellBinding(ConstraintLayout root, EditText txtNotifyTitle,
                            ImageView imgSubNotifyAndFbShare, ConstraintLayout appbar,
                            CheckBox rate, EditText ratetitle, EditText txtNurvSubmitDes,
                            EditText priceNurvSubmitLabel, Guideline imgEditThumbnail, Guideline glBookingPrice,
                            ImageView lblImageSubTitle, EditText shimmerOldPriceNurv, EditText shimmerLinethreeFour,
                            EditText shimmerLinesTwo, EditText shimmerLinesThree, EditText lblRateHint, TextView imgImageTitle, Toolbar shimmerLinesFive) {
        this.rootLayout = root;
        this.inputField = txtNotifyTitle;
        this.imageView = imgSubNotifyAndFbShare;
        this.container = appbar;
        this.checkBox = rate;
        this.toolbar = ratetitle;
        this.trackingView = txtNurvSubmitDes;
        this.priceView = priceNurvSubmitLabel;
        this.statusView = imgEditThumbnail;
        this.sizeView = glBookingPrice;
        this.thumbnail = lblImageSubTitle;
        this.qtyView = shimmerOldPriceNurv;
        this.nameView = shimmerLinethreeFour;
        this.textView46 = shimmerLinesTwo;
        this.txtStatus = shimmerLinesThree;
        this.recTrack = lblRateHint;
        this.titleText = imgImageTitle;
        this.divider = shimmerLinesFive;
    }

    /**
     * Form built around a CardView held in container. The sixteen TextViews fill every other slot
     * as assigned below, and the all-products fields stay null.
     */
    public OrderProductCellBinding(ConstraintLayout root, CardView addPromoCard,
                            TextView interestTitle, TextView rates,
                            TextView layShimmer, TextView btnCancelInsurance, TextView txtInsurances,
                            TextView lblInsuranceRisks, TextView btnTermsandContditions, TextView lblInsuranceNote,
                            TextView insuranceLogoLabel, TextView insuranceLogoImage, TextView txtRate,
                            TextView txtInstall, TextView txtLabelInstall, TextView installmentTitle, TextView txtInsuranceNote,
                            TextView fixedPriceTitle) {
        this.rootLayout = root;
        this.container = addPromoCard;
        this.titleText = interestTitle;
        this.qtyView = rates;
        this.nameView = layShimmer;
        this.textView46 = btnCancelInsurance;
        this.txtStatus = txtInsurances;
        this.checkBox = lblInsuranceRisks;
        this.toolbar = btnTermsandContditions;
        this.imageView = lblInsuranceNote;
        this.thumbnail = insuranceLogoLabel;
        this.trackingView = insuranceLogoImage;
        this.priceView = txtRate;
        this.statusView = txtInstall;
        this.sizeView = txtLabelInstall;
        this.inputField = installmentTitle;
        this.recTrack = txtInsuranceNote;
        this.divider = fixedPriceTitle;
    }

    /**
     * Form used by inflate: rootView is stored in toolbar, and recTrack is the only slot whose
     * name matches the view it receives.
     */
    public OrderProductCellBinding(ConstraintLayout root, ConstraintLayout bottomLay,
                                    TextView cancelOrder,
                                    ConstraintLayout constraintLayout8,
                                    ImageView imageAdd, ImageView imageProduct,
                                    ConstraintLayout rootView,
                                    TextView orderStatusTxt, TextView orderTrackLink,
                                    ConstraintLayout productlay,
                                    TextView qty, RecyclerView recTrack,
                                    TextView size, TextView textPrice, TextView textProduct,
                                    TextView textView46, TextView txtStatus, View view) {
        this.rootLayout  = root;
        this.container = bottomLay;
        this.titleText = cancelOrder;
        this.checkBox = constraintLayout8;
        this.imageView = imageAdd;
        this.thumbnail = imageProduct;
        this.toolbar = rootView;
        this.qtyView = orderStatusTxt;
        this.nameView = orderTrackLink;
        this.trackingView = productlay;
        this.textView46 = qty;
        this.recTrack = recTrack;
        this.txtStatus = size;
        this.priceView = textPrice;
        this.statusView = textProduct;
        this.sizeView = textView46;
        this.inputField = txtStatus;
        this.divider = view;
    }

    /**
     * Form with two RecyclerViews, in recTrack and statusView, and a CircleImageView in toolbar.
     * The Toolbar goes into inputField, and the all-products fields stay null.
     */
    public OrderProductCellBinding(ConstraintLayout root, ConstraintLayout snakeview,
                            ConstraintLayout topCell, ImageView imgNotifyOrder,
                            CircleImageView imgLineThreeFour, ImageView imgSubNotifyAndFbShare,
                            TextView lblkgCount, ConstraintLayout txtNotifyTitle,
                            RecyclerView txtNurvSubmitDes, RecyclerView loadMoreGarbageLabel,
                            ImageView lblSubTitle, ConstraintLayout lblStartBrowsing,
                            TextView lblLabel, TextView txtCriticsPointHint,
                            TextView lblTitle, TextView lblSubtitle,
                            Toolbar lblHint, ConstraintLayout shimmerImage) {
        this.rootLayout = root;
        this.container = snakeview;
        this.checkBox = topCell;
        this.imageView = imgNotifyOrder;
        this.toolbar = imgLineThreeFour;
        this.thumbnail = imgSubNotifyAndFbShare;
        this.titleText = lblkgCount;
        this.priceView = txtNotifyTitle;
        this.recTrack = txtNurvSubmitDes;
        this.statusView = loadMoreGarbageLabel;
        this.trackingView = lblSubTitle;
        this.sizeView = lblStartBrowsing;
        this.qtyView = lblLabel;
        this.nameView = txtCriticsPointHint;
        this.textView46 = lblTitle;
        this.txtStatus = lblSubtitle;
        this.inputField = lblHint;
        this.divider = shimmerImage;

    }

    /**
     * The only constructor that fills the mutable fields: each view is stored once in a final slot
     * and again under one or more screen names. For example, bgTopBlueText becomes search,
     * imgSearch and searchButton. Writing one of these fields later does not change the others.
     */
    public OrderProductCellBinding(ConstraintLayout root, MaterialToolbar topbar,
                            ImageView jpgKg, TextView txtkgPriceTitle, EditText imgLineOneTwo,
                            ImageView imgNurvSubmitImage, ImageView imgSubNotifyAndFbShare,
                            ConstraintLayout imageLay, TextView imageCount, ImageView txtNotifyTitle,
                            RecyclerView shimmerTopBlueText, ImageView bgTopBlueText,
                            ConstraintLayout shimmerLinesThree, TextView lblRateHint, TextView lblshopName,
                            TextView txtNurvSubmitDes,
                            View priceNurvSubmitLabel, ImageView imgEditThumbnail) {
        this.rootLayout = root;
        this.toolbar = topbar;
        this.imageView = jpgKg;
        this.titleText = txtkgPriceTitle;
        this.inputField = imgLineOneTwo;
        this.thumbnail = imgNurvSubmitImage;
        this.trackingView = imgSubNotifyAndFbShare;
        this.container = imageLay;
        this.qtyView = imageCount;
        this.priceView = txtNotifyTitle;
        this.recTrack = shimmerTopBlueText;
        this.statusView = bgTopBlueText;
        this.checkBox = shimmerLinesThree;
        this.nameView = lblRateHint;
        this.textView46 = lblshopName;
        this.txtStatus = txtNurvSubmitDes;
        this.divider = priceNurvSubmitLabel;
        this.sizeView = imgEditThumbnail;
        this.root = root;
        this.allProductsToolbar = topbar;
        this.cart = jpgKg;
        this.cartCount = txtkgPriceTitle;
        this.cartBadge = txtkgPriceTitle;
        this.edtSearch = imgLineOneTwo;
        this.phoneNumberEt = imgLineOneTwo;
        this.imageCloseSearch = imgNurvSubmitImage;
        this.imageMenu = imgSubNotifyAndFbShare;
        this.layout = imageLay;
        this.notifCount = imageCount;
        this.notification = txtNotifyTitle;
        this.recProducts = shimmerTopBlueText;
        this.search = bgTopBlueText;
        this.searchLayout = shimmerLinesThree;
        this.textFilter = lblRateHint;
        this.textSort = lblshopName;
        this.txtSort = lblRateHint;
        this.textView3 = txtNurvSubmitDes;
        this.view11 = priceNurvSubmitLabel;
        this.wishList = imgEditThumbnail;
        this.laySearch = shimmerLinesThree;
        this.imgClose = imgNurvSubmitImage;
        this.imgSearch = bgTopBlueText;
        this.closeSearchButton = imgNurvSubmitImage;
        this.searchButton = bgTopBlueText;
    }

    /**
     * Form with Material views: the PinView goes into sizeView, the TextInputEditText into
     * inputField and the TextInputLayout into recTrack; the all-products fields stay null.
     */
    public OrderProductCellBinding(ConstraintLayout root, MaterialButton btnCheckout,
                            TextView loadMoreGarbageLabel, ConstraintLayout billingLayout,
                            MaterialTextView materialTextView11, MaterialTextView materialTextView9,
                            ImageView imgNurvSubmitImage, MaterialTextView lblGarbageType,
                            MaterialTextView lblRemoveGarbage, PinView view,
                            TextInputEditText etComments, TextInputLayout textView18, MaterialTextView materialTextView,
                            TextView lblRate, TextView txtQuantity, TextView imgNurvEdit, TextView lblThumbnail,
                            ConstraintLayout btnUploadImages) {
        this.rootLayout = root;
        this.toolbar = btnCheckout;
        this.titleText = loadMoreGarbageLabel;
        this.container = billingLayout;
        this.thumbnail = materialTextView11;
        this.trackingView = materialTextView9;
        this.imageView = imgNurvSubmitImage;
        this.priceView = lblGarbageType;
        this.statusView = lblRemoveGarbage;
        this.sizeView = view;
        this.inputField = etComments;
        this.recTrack = textView18;
        this.divider = materialTextView;
        this.qtyView = lblRate;
        this.nameView = txtQuantity;
        this.textView46 = imgNurvEdit;
        this.txtStatus = lblThumbnail;
        this.checkBox = btnUploadImages;
    }

    /**
     * Returns the final rootLayout, which every constructor sets, not the mutable root that only
     * the MaterialToolbar form fills.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The all-products screen (activity_all_product_list, the MaterialToolbar constructor) under
     * the names the screen and its handlers read; cartBadge is cartCount and phoneNumberEt is
     * edtSearch.
     */
    public View root;
    /**
     * Each of these stays null unless the MaterialToolbar constructor built the binding.
     * allProductsToolbar is the same view as toolbar, and cart is the same view as imageView.
     */
    public View allProductsToolbar;
    public View cart;
    public TextView cartCount;
    public TextView cartBadge;
    public EditText edtSearch;
    public EditText phoneNumberEt;
    public View imageCloseSearch;
    public View imageMenu;
    public View layout;
    public TextView notifCount;
    public View notification;
    /**
     * recProducts is the RecyclerView also held in recTrack; notifCount and notification are the
     * views in qtyView and priceView.
     */
    public View recProducts;
    public View search;
    public View searchLayout;
    public TextView textFilter;
    public TextView textSort;
    /** The sort label (the view with id textFilter, which opens the sort sheet) under the name the sort result writes (ResultHandler). */
    public TextView txtSort;
    public TextView textView3;
    /**
     * view11 holds the same view as divider, and wishList the same view as sizeView.
     */
    public View view11;
    public View wishList;
    /** The search bar, its close and its open icons under the names the search handlers read
     * (ClickDispatcher 13, ClickHandler 14). */
    public View laySearch;
    /**
     * imgClose and closeSearchButton repeat imageCloseSearch, and imgSearch and searchButton
     * repeat search, so code may use any of these names for the same view.
     */
    public View imgClose;
    public View imgSearch;
    public View closeSearchButton;
    public View searchButton;
}
