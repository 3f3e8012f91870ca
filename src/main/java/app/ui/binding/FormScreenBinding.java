/*
 * Holds a form screen's views and exposes them twice: once under generic layout names and once
 * under the names the drone spraying form's handlers use. Several generic fields are filled from a
 * differently named argument, while the form-specific fields take the arguments directly, so each
 * form name and its generic twin point at one view. Every field is final, so the mapping is fixed
 * at construction and any new alias must be assigned in the constructor.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zallalia.util.CustomAutoCompleteTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FormScreenBinding {

    public final ConstraintLayout rootLayout;
    public final EditText emailInput;
    public final ConstraintLayout headerLayout;
    public final CircleImageView avatarImage;
    public final EditText nameInput;
    public final TextView titleText;
    public final ImageView bannerImage;
    public final ViewPager2 pager;
    public final EditText passwordInput;
    public final EditText phoneInput;
    public final TextView subtitleText;
    public final RecyclerView gridRecycler;
    public final RecyclerView listRecycler;
    public final RadioGroup radioGroup;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView hintText;
    public final TextView totalText;
    public final RecyclerView tabRecycler;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView priceText;
    public final CustomAutoCompleteTextView searchInput;
    public final ImageView logoImage;
    public final TextView quantityText;

    /** The drone spraying form's views under the names its screen reads them by. */
    public final ConstraintLayout root;
    public final TextView btnCancel;
    public final TextView btnPay;
    public final ConstraintLayout diseaseLay;
    public final EditText editAcre;
    public final EditText editMob;
    public final EditText editPersonName;
    public final TextView editProduct;
    public final RadioGroup group;
    public final ImageView imageBack;
    public final ImageView imageView7;
    public final ConstraintLayout pestLay;
    public final CircleImageView selectedCropImage;
    public final ConstraintLayout selectedCropLay;
    public final CustomAutoCompleteTextView spinner;
    public final TextView textAddress;
    public final EditText textDate;
    public final TextView textSelectedCrop;
    /** The provider drop-down (searchInput), as the drop-down arrow (ClickHandler 22) opens it. */
    public final CustomAutoCompleteTextView dropdown;

    public FormScreenBinding(
            ConstraintLayout rootLayout,
            TextView titleText,
            TextView subtitleText,
            ConstraintLayout headerLayout,
            EditText emailInput,
            EditText nameInput,
            EditText passwordInput,
            TextView statusText,
            RadioGroup radioGroup,
            ImageView bannerImage,
            ImageView logoImage,
            ViewPager2 pager,
            ConstraintLayout contentLayout,
            RecyclerView gridRecycler,
            RecyclerView listRecycler,
            RecyclerView tabRecycler,
            CircleImageView avatarImage,
            ConstraintLayout footerLayout,
            CustomAutoCompleteTextView searchInput,
            TextView dateText,
            EditText phoneInput,
            TextView hintText,
            TextView totalText,
            TextView priceText,
            TextView quantityText
    ) {
        // The form's handlers read its views under these names (their checks name the views:
        // passwordInput is textDate, phoneInput editPersonName, emailInput editMob, nameInput
        // editAcre); the pest and disease toggles, the chosen crop's panel and the address and
        // product lists likewise.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // headerLayout gets the contentLayout argument, the same view that pestLay holds.
        this.headerLayout = contentLayout;
        this.emailInput = nameInput;
        this.nameInput = emailInput;
        this.passwordInput = phoneInput;
        this.statusText = statusText;
        this.radioGroup = radioGroup;
        this.bannerImage = bannerImage;
        this.logoImage = logoImage;
        this.pager = pager;
        // contentLayout gets the footerLayout argument, which selectedCropLay also holds.
        this.contentLayout = footerLayout;
        // The two recycler arguments cross over: the gridRecycler field holds the listRecycler
        // argument, and the listRecycler field holds the gridRecycler argument.
        this.gridRecycler = listRecycler;
        this.listRecycler = gridRecycler;
        this.tabRecycler = tabRecycler;
        this.avatarImage = avatarImage;
        // footerLayout gets the headerLayout argument, the same view as diseaseLay.
        this.footerLayout = headerLayout;
        this.searchInput = searchInput;
        this.dateText = quantityText; // the products' heading, shown with them
        this.phoneInput = passwordInput;
        this.hintText = hintText;
        // The price texts rotate. The priceText argument lands in totalText and textSelectedCrop,
        // the hintText argument in both hintText and priceText, and the totalText argument in
        // quantityText.
        this.totalText = priceText;
        this.priceText = hintText;
        this.quantityText = totalText;
        // The form names below read the arguments directly, not the fields set above. For example,
        // btnCancel is the titleText argument and editProduct is the statusText argument.
        this.root = rootLayout;
        this.btnCancel = titleText;
        this.btnPay = subtitleText;
        this.diseaseLay = headerLayout;
        this.editAcre = emailInput;
        this.editMob = nameInput;
        this.editPersonName = passwordInput;
        this.editProduct = statusText;
        this.group = radioGroup;
        this.imageBack = bannerImage;
        this.imageView7 = logoImage;
        this.pestLay = contentLayout;
        this.selectedCropImage = avatarImage;
        this.selectedCropLay = footerLayout;
        // After this line searchInput, spinner and dropdown are three names for one drop-down.
        this.spinner = searchInput;
        // textAddress takes the dateText argument, which no generic field keeps, because the
        // dateText field holds the quantityText argument.
        this.textAddress = dateText;
        this.textDate = phoneInput;
        this.textSelectedCrop = priceText;
        this.dropdown = searchInput;
    }
}
