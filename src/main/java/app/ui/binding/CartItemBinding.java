/*
 * Holds the views of one of several screen layouts in fixed slots, and kind records which layout
 * filled them. Each typed constructor stamps its own kind (0, 1 or 3) and spreads that layout's
 * views over the shared slots, while the first constructor takes kind from the caller. inflate
 * builds the kind 0 screen from its layout resource and hands the views it finds to the kind 0
 * constructor. Callers read the slots directly and take the top view from getRoot, which needs
 * root to be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.util.CustomAutoCompleteTextView;

public final class CartItemBinding {


    /**
     * Top view of the layout; getRoot casts it to ConstraintLayout, so the first constructor must
     * be given one.
     */
    public final ViewGroup root;

    public final View header;

    public final TextView subtitle;

    public final View divider;

    public final View quantity;

    public final TextView price;

    public final TextView nameField;

    public final View image;

    public final View addButton;

    public final View sizeText;

    public final View statusText;

    public final View trackList;

    public final TextView title;

    public final View extraView;

    /**
     * The same slot holds a different view in each kind, so code reading a slot must know the kind
     * first: 0 comes from the autocomplete constructor, 1 from the WebView constructor, 3 from the
     * CheckBox constructor, and any other value from the first constructor's argument.
     */
    public final int kind;

    /** Kind 0's search field (nameField), under the name the product search collector reads. */
    public EditText edtSearch;

    /**
     * Fills every slot from the caller, including kind, and leaves edtSearch null. Java requires
     * each final field to be assigned in every constructor, so adding a slot means editing all
     * four constructors.
     */
    public  CartItemBinding(ViewGroup root,
                            View header,
                            TextView title,
                            TextView subtitle,
                            TextView divider,
                            TextView quantity,
                            TextView price,
                            TextView nameField,
                            TextView image,
                            TextView addButton,
                            TextView sizeText,
                            TextView statusText,
                            TextView trackList,
                            View extraView,
                            int kind) {
        this.kind = kind;
        this.root = root;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
        this.quantity = quantity;
        this.price = price;
        this.nameField = nameField;
        this.image = image;
        this.addButton = addButton;
        this.sizeText = sizeText;
        this.statusText = statusText;
        this.trackList = trackList;
        this.extraView = extraView;
    }

    /**
     * Kind 3 layout: divider holds the CheckBox, image and addButton hold the two ImageViews, and
     * header holds the inner ConstraintLayout; edtSearch stays null.
     */
    public  CartItemBinding(ConstraintLayout root,
                            TextView title,
                            ImageView image,
                            CheckBox divider,
                            ImageView addButton,
                            ConstraintLayout header,
                            TextView subtitle,
                            TextView quantity,
                            TextView price,
                            TextView nameField,
                            TextView sizeText,
                            TextView statusText,
                            TextView trackList,
                            TextView extraView) {
        this.kind = 3;
        this.root = root;
        this.title = title;
        this.image = image;
        this.divider = divider;
        this.addButton = addButton;
        this.header = header;
        this.subtitle = subtitle;
        this.quantity = quantity;
        this.price = price;
        this.nameField = nameField;
        this.sizeText = sizeText;
        this.statusText = statusText;
        this.trackList = trackList;
        this.extraView = extraView;
    }


    /**
     * Kind 1 layout: nameField holds the EditText and divider the FrameLayout. The four ImageViews
     * go in order into image, addButton, sizeText and statusText, trackList takes the RecyclerView
     * and extraView the WebView; edtSearch stays null.
     */
    public  CartItemBinding(ConstraintLayout root, ConstraintLayout llayReview,
                            EditText txtCriticsPointHint,
                            FrameLayout submitComplaintView,
                            ImageView imgWarning, ImageView imgCross,
                            ImageView jpgInfo, ImageView imgNurvSubmitImage,
                            RecyclerView  rvNurvlUploadImages,
                            TextView lblSubmissionCuriositiesLabel, TextView lblLabel,
                            TextView txtMessage,TextView btnAddMoreImage,WebView webView) {
        this.kind = 1;
        this.root = root;
        this.header = llayReview;
        this.nameField = txtCriticsPointHint;
        this.divider = submitComplaintView;
        this.image = imgWarning;
        this.addButton = imgCross;
        this.sizeText = jpgInfo;
        this.statusText = imgNurvSubmitImage;
        this.trackList = rvNurvlUploadImages;
        this.title = lblSubmissionCuriositiesLabel;
        this.subtitle = lblLabel;
        this.quantity = txtMessage;
        this.price = btnAddMoreImage;
        this.extraView = webView;
    }


    /**
     * Kind 0 layout: the EditText goes into both nameField and edtSearch, so both names reach the
     * same view. The autocomplete view sits in price and the Toolbar in extraView.
     */
    public  CartItemBinding(ConstraintLayout root, ConstraintLayout layoutTop,
                            ConstraintLayout layoutBottom,
                            ConstraintLayout layMain, CustomAutoCompleteTextView autocompleteTextView,
                            EditText etCricketLine, ImageView chefAdd, ImageView imgCheckoutBack,
                            ImageView imgCart, RecyclerView rvItems, ImageView lblTotalPrice,
                            TextView lblSkipAddon, TextView lblShopName,Toolbar cartTopbarToolabr) {
        this.kind = 0;
        this.root = root;
        this.edtSearch = etCricketLine;
        this.header = layoutTop;
        this.divider = layoutBottom;
        this.quantity = layMain;
        this.price = autocompleteTextView;
        this.nameField = etCricketLine;
        this.image = chefAdd;
        this.addButton = imgCheckoutBack;
        this.sizeText = imgCart;
        this.trackList = rvItems;
        this.statusText = lblTotalPrice;
        this.title = lblSkipAddon;
        this.subtitle = lblShopName;
        this.extraView = cartTopbarToolabr;
    }

    /**
     * The agent's add-products screen (activity_add_product_visit), kind 0: its top bar (back
     * arrow, title, search icon, search field and its close icon, cart icon), the category drop-down
     * and the product grid.
     */
    public static CartItemBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, inflate returns the layout's own top view, which
        // is then cast to ConstraintLayout. The id lookups below are not null-checked, so an id
        // absent from the layout leaves its slot null, and a view of another type throws
        // ClassCastException at its cast.
        View view = inflater.inflate(com.criyagen.R.layout.activity_add_product_visit, null, false);
        // Argument position, not the constructor's parameter names, decides each slot: imageBack
        // ends in image, imageCloseSearch in addButton, imageCart in sizeText, imageSearch in
        // statusText, textCount in title and textTitle in subtitle.
        return new CartItemBinding((ConstraintLayout) view,
                (ConstraintLayout) view.findViewById(com.criyagen.R.id.layoutTop),
                (ConstraintLayout) view.findViewById(com.criyagen.R.id.layoutBottom),
                (ConstraintLayout) view.findViewById(com.criyagen.R.id.layoutMain),
                (CustomAutoCompleteTextView) view.findViewById(com.criyagen.R.id.inputCategory),
                (EditText) view.findViewById(com.criyagen.R.id.edtSearch),
                (ImageView) view.findViewById(com.criyagen.R.id.imageBack),
                (ImageView) view.findViewById(com.criyagen.R.id.imageCloseSearch),
                (ImageView) view.findViewById(com.criyagen.R.id.imageCart),
                (RecyclerView) view.findViewById(com.criyagen.R.id.recyclerProducts),
                (ImageView) view.findViewById(com.criyagen.R.id.imageSearch),
                (TextView) view.findViewById(com.criyagen.R.id.textCount),
                (TextView) view.findViewById(com.criyagen.R.id.textTitle),
                (Toolbar) view.findViewById(com.criyagen.R.id.toolbar));
    }

    /**
     * Every branch casts the same root, so the result does not depend on kind. A null root returns
     * null, and a root of another type throws ClassCastException.
     */
    public ConstraintLayout getRoot() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
