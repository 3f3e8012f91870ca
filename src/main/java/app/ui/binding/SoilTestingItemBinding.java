/*
 * Binds the rows and screens of several order and list layouts into one class with twenty-seven
 * final slots whose names do not follow what they hold. Each of the five constructors fills those
 * slots from different view kinds. Two of them also fill extra mutable fields: the first from its
 * own arguments, the second by looking views up under the root it is given. inflate checks each
 * required view and builds the order row through the second constructor, while inflateOrderDetail
 * builds the order detail screen through the fifth with no checks. Which constructor built an
 * object decides what each slot holds and which slots are null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import views.ViewFinder;

public final class SoilTestingItemBinding {

    /**
     * Each slot is named after one layout but holds whatever view the chosen constructor gives it.
     * For example, imageView18 is the back arrow on the order detail screen.
     */
    public final ConstraintLayout root;

    public final ImageView imageView18;

    public final TextView textAcre;

    /**
     * A ViewGroup so it can take a TabLayout from the first constructor or a ConstraintLayout from
     * the others.
     */
    public final ViewGroup editIconLayout;

    public final ImageView imageView19;

    public final TextView textAcre2;

    public final ConstraintLayout completeIconLayout;

    public final TextView textAddFeedback;

    /**
     * Declared as View because the constructors store an ImageView, a CardView or a
     * ConstraintLayout here.
     */
    public final View cardView;

    public final View shareIcon;

    /**
     * Holds a RecyclerView from the first, fourth and fifth constructors, a circular image from
     * the second and a CardView from the third.
     */
    public final View storyImage;

    /**
     * An ImageView, RecyclerView, circular image or ConstraintLayout depending on the constructor,
     * and null from the fifth.
     */
    public final View imageView23;

    public final View imageView25;

    /**
     * An ImageView from the first two constructors, a Guideline from the third and fourth, and
     * null from the fifth.
     */
    public final View deleteIcon;

    public final View editIcon;

    public final TextView textDate;

    public final TextView textId;

    public final TextView textItems;

    public final TextView textName;

    public final TextView textPhone;

    public final TextView textPlace;

    public final TextView textPrice;

    public final TextView textProvider;

    public final View imageMedal;

    /**
     * Typed View because it holds a Toolbar from the first, third and fourth constructors and a
     * TextView from the second and fifth.
     */
    public final View textStatus;

    public final View downloadIcon;

    /**
     * An ImageView from the first three constructors, a plain View from the fourth, and a
     * RecyclerView from the fifth.
     */
    public final View printIcon;

    /**
     * Stores TabLayouts in editIconLayout and editIcon, and RecyclerViews in shareIcon,
     * storyImage, imageView23 and imageView25. Of the mutable fields it fills only tabLayout, so
     * the others stay null.
     */
    public SoilTestingItemBinding(ConstraintLayout root, ImageView imageView18, TextView textAcre,
            TabLayout editIconLayout, ImageView imageView19, TextView textAcre2,
            ConstraintLayout completeIconLayout, TextView textAddFeedback, ImageView cardView,
            RecyclerView shareIcon, RecyclerView storyImage, RecyclerView imageView23,
            RecyclerView imageView25, ImageView deleteIcon, TabLayout editIcon, TextView textDate,
            TextView textId, TextView textItems, TextView textName, TextView textPhone,
            TextView textPlace, TextView textPrice, TextView textProvider, TextView imageMedal,
            Toolbar textStatus, View downloadIcon, ImageView printIcon) {
        this.root = root;
        this.imageView18 = imageView18;
        this.textAcre = textAcre;
        this.editIconLayout = editIconLayout;
        this.imageView19 = imageView19;
        this.textAcre2 = textAcre2;
        this.completeIconLayout = completeIconLayout;
        this.textAddFeedback = textAddFeedback;
        this.cardView = cardView;
        this.shareIcon = shareIcon;
        this.storyImage = storyImage;
        this.imageView23 = imageView23;
        this.imageView25 = imageView25;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.textDate = textDate;
        this.textId = textId;
        this.textItems = textItems;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textPlace = textPlace;
        this.textPrice = textPrice;
        this.textProvider = textProvider;
        this.imageMedal = imageMedal;
        this.textStatus = textStatus;
        this.downloadIcon = downloadIcon;
        this.printIcon = printIcon;
        // The shop screen adds its category tabs to the indicator; its scroll listener reads them here.
        this.tabLayout = editIconLayout;
    }

    /**
     * Used by inflate. After storing its arguments, it fills five more fields from four ids looked
     * up under root without checking them. findViewById returns null for an absent id, so with a
     * root that lacks them, those fields end up null.
     */
    public SoilTestingItemBinding(ConstraintLayout root, CardView cardView,
            ConstraintLayout completeIconLayout, ConstraintLayout editIconLayout,
            ImageView imageView18, ImageView imageView19, ImageView imageView23,
            ImageView imageView25, ImageView deleteIcon, ImageView downloadIcon,
            ImageView editIcon, ImageView imageMedal, ImageView printIcon, ImageView shareIcon,
            CircleImageView storyImage, TextView textAcre, TextView textAcre2,
            TextView textAddFeedback, TextView textDate, TextView textId, TextView textItems,
            TextView textName, TextView textPhone, TextView textPlace, TextView textPrice,
            TextView textProvider, TextView textStatus) {
        this.root = root;
        this.cardView = cardView;
        this.completeIconLayout = completeIconLayout;
        this.editIconLayout = editIconLayout;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView23 = imageView23;
        this.imageView25 = imageView25;
        this.deleteIcon = deleteIcon;
        this.downloadIcon = downloadIcon;
        this.editIcon = editIcon;
        this.imageMedal = imageMedal;
        this.printIcon = printIcon;
        this.shareIcon = shareIcon;
        this.storyImage = storyImage;
        this.textAcre = textAcre;
        this.textAcre2 = textAcre2;
        this.textAddFeedback = textAddFeedback;
        this.textDate = textDate;
        this.textId = textId;
        this.textItems = textItems;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textPlace = textPlace;
        this.textPrice = textPrice;
        this.textProvider = textProvider;
        this.textStatus = textStatus;
        // The drone order row (layout_ex_soil_testing_items) also has its icon row, its status
        // word and its cancel icon.
        this.bottomBar = root.findViewById(R.id.completeIconLay);
        // toolbar holds the textOrderStatus view, a separate lookup from textStatus.
        this.toolbar = root.findViewById(R.id.textOrderStatus);
        this.footer = root.findViewById(R.id.imgCancel);
        // The soil-test order row (EvvoMexFarmerAdapter) names its action row and report-file icon.
        this.container = root.findViewById(R.id.completeIconLay);
        // imageView20 is checked by inflate but not passed to this constructor, so it is found
        // again here from root.
        this.completeIcon = root.findViewById(R.id.imageView20);
    }

    /**
     * Guidelines go into imageView25 and deleteIcon, a circular image into imageView23 and a
     * Toolbar into textStatus. None of the mutable fields is set, so all six stay null.
     */
    public SoilTestingItemBinding(ConstraintLayout root, ConstraintLayout completeIconLayout,
            ImageView imageView18, ConstraintLayout editIconLayout, Guideline imageView25,
            Guideline deleteIcon, ImageView imageView19, CircleImageView imageView23,
            ImageView downloadIcon, ImageView editIcon, ImageView imageMedal, ImageView printIcon,
            ImageView shareIcon, ConstraintLayout cardView, TextView textAcre,
            CardView storyImage, TextView textAcre2, TextView textAddFeedback, TextView textDate,
            TextView textId, TextView textItems, TextView textName, Toolbar textStatus,
            TextView textPhone, TextView textPlace, TextView textPrice, TextView textProvider) {
        this.root = root;
        this.completeIconLayout = completeIconLayout;
        this.imageView18 = imageView18;
        this.editIconLayout = editIconLayout;
        this.imageView25 = imageView25;
        this.deleteIcon = deleteIcon;
        this.imageView19 = imageView19;
        this.imageView23 = imageView23;
        this.downloadIcon = downloadIcon;
        this.editIcon = editIcon;
        this.imageMedal = imageMedal;
        this.printIcon = printIcon;
        this.shareIcon = shareIcon;
        this.cardView = cardView;
        this.textAcre = textAcre;
        this.storyImage = storyImage;
        this.textAcre2 = textAcre2;
        this.textAddFeedback = textAddFeedback;
        this.textDate = textDate;
        this.textId = textId;
        this.textItems = textItems;
        this.textName = textName;
        this.textStatus = textStatus;
        this.textPhone = textPhone;
        this.textPlace = textPlace;
        this.textPrice = textPrice;
        this.textProvider = textProvider;
    }

    /**
     * Like the third constructor, it sets no mutable field. Here shareIcon and storyImage hold
     * RecyclerViews and imageView23 a ConstraintLayout.
     */
    public SoilTestingItemBinding(ConstraintLayout root, ConstraintLayout completeIconLayout,
            ConstraintLayout editIconLayout, ConstraintLayout cardView, TextView textAcre,
            Guideline imageView25, Guideline deleteIcon, ImageView imageView18,
            ImageView imageView19, View downloadIcon, TextView textAcre2,
            TextView textAddFeedback, TextView textDate, RecyclerView shareIcon,
            RecyclerView storyImage, ConstraintLayout imageView23, TextView textId,
            TextView textItems, TextView textName, TextView textPhone, TextView textPlace,
            TextView textPrice, Toolbar textStatus, TextView textProvider, View editIcon,
            View imageMedal, View printIcon) {
        this.root = root;
        this.completeIconLayout = completeIconLayout;
        this.editIconLayout = editIconLayout;
        this.cardView = cardView;
        this.textAcre = textAcre;
        this.imageView25 = imageView25;
        this.deleteIcon = deleteIcon;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.downloadIcon = downloadIcon;
        this.textAcre2 = textAcre2;
        this.textAddFeedback = textAddFeedback;
        this.textDate = textDate;
        this.shareIcon = shareIcon;
        this.storyImage = storyImage;
        this.imageView23 = imageView23;
        this.textId = textId;
        this.textItems = textItems;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textPlace = textPlace;
        this.textPrice = textPrice;
        this.textStatus = textStatus;
        this.textProvider = textProvider;
        this.editIcon = editIcon;
        this.imageMedal = imageMedal;
        this.printIcon = printIcon;
    }

    /**
     * Inflated with parent's layout parameters but not attached. Each required view is then looked
     * up in turn; the first one missing stops the checks and is named in the thrown exception.
     */
    public static SoilTestingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_ex_soil_testing_items, parent, false);
        // Holds the id last tried, which is the missing one when a break leaves the block. For
        // example, if textDate is absent, the views after it are never looked up and the message
        // names textDate.
        int id;
        missingId: {
            id = R.id.card1;
            // card1 is passed on as cardView, so here that slot holds a CardView.
            CardView card1 = ViewFinder.find(id, view);
            if (card1 == null) {
                break missingId;
            }
            id = R.id.completeIconLay;
            ConstraintLayout completeIconLay = ViewFinder.find(id, view);
            if (completeIconLay == null) {
                break missingId;
            }
            id = R.id.editIconLay;
            ConstraintLayout editIconLay = ViewFinder.find(id, view);
            if (editIconLay == null) {
                break missingId;
            }
            id = R.id.imageView18;
            ImageView imageView18 = ViewFinder.find(id, view);
            if (imageView18 == null) {
                break missingId;
            }
            id = R.id.imageView19;
            ImageView imageView19 = ViewFinder.find(id, view);
            if (imageView19 == null) {
                break missingId;
            }
            // Required to be present, but not kept in the binding.
            id = R.id.imageView20;
            ImageView imageView20 = ViewFinder.find(id, view);
            if (imageView20 == null) {
                break missingId;
            }
            id = R.id.imageView23;
            ImageView imageView23 = ViewFinder.find(id, view);
            if (imageView23 == null) {
                break missingId;
            }
            id = R.id.imageView25;
            ImageView imageView25 = ViewFinder.find(id, view);
            if (imageView25 == null) {
                break missingId;
            }
            id = R.id.imgDelete;
            ImageView imgDelete = ViewFinder.find(id, view);
            if (imgDelete == null) {
                break missingId;
            }
            id = R.id.imgDownload;
            ImageView imgDownload = ViewFinder.find(id, view);
            if (imgDownload == null) {
                break missingId;
            }
            id = R.id.imgEdit;
            ImageView imgEdit = ViewFinder.find(id, view);
            if (imgEdit == null) {
                break missingId;
            }
            id = R.id.imgMedal;
            ImageView imgMedal = ViewFinder.find(id, view);
            if (imgMedal == null) {
                break missingId;
            }
            id = R.id.imgPrint;
            ImageView imgPrint = ViewFinder.find(id, view);
            if (imgPrint == null) {
                break missingId;
            }
            id = R.id.imgShare;
            ImageView imgShare = ViewFinder.find(id, view);
            if (imgShare == null) {
                break missingId;
            }
            id = R.id.imgStory;
            CircleImageView imgStory = ViewFinder.find(id, view);
            if (imgStory == null) {
                break missingId;
            }
            id = R.id.textAcre;
            TextView textAcre = ViewFinder.find(id, view);
            if (textAcre == null) {
                break missingId;
            }
            id = R.id.textAcre2;
            TextView textAcre2 = ViewFinder.find(id, view);
            if (textAcre2 == null) {
                break missingId;
            }
            id = R.id.textAddFeedback;
            TextView textAddFeedback = ViewFinder.find(id, view);
            if (textAddFeedback == null) {
                break missingId;
            }
            id = R.id.textDate;
            TextView textDate = ViewFinder.find(id, view);
            if (textDate == null) {
                break missingId;
            }
            id = R.id.textId;
            TextView textId = ViewFinder.find(id, view);
            if (textId == null) {
                break missingId;
            }
            id = R.id.textItems;
            TextView textItems = ViewFinder.find(id, view);
            if (textItems == null) {
                break missingId;
            }
            id = R.id.textName;
            TextView textName = ViewFinder.find(id, view);
            if (textName == null) {
                break missingId;
            }
            id = R.id.textPhone;
            TextView textPhone = ViewFinder.find(id, view);
            if (textPhone == null) {
                break missingId;
            }
            id = R.id.textPlace;
            TextView textPlace = ViewFinder.find(id, view);
            if (textPlace == null) {
                break missingId;
            }
            id = R.id.textPrice;
            TextView textPrice = ViewFinder.find(id, view);
            if (textPrice == null) {
                break missingId;
            }
            id = R.id.textProvider;
            TextView textProvider = ViewFinder.find(id, view);
            if (textProvider == null) {
                break missingId;
            }
            id = R.id.textStatus;
            TextView textStatus = ViewFinder.find(id, view);
            if (textStatus == null) {
                break missingId;
            }
            // Hands the twenty-six found views to the second constructor, which then adds its own
            // unchecked lookups for the row's extra views.
            return new SoilTestingItemBinding((ConstraintLayout) view, card1, completeIconLay, editIconLay, imageView18, imageView19, imageView23, imageView25, imgDelete, imgDownload, imgEdit, imgMedal, imgPrint, imgShare, imgStory, textAcre, textAcre2, textAddFeedback, textDate, textId, textItems, textName, textPhone, textPlace, textPrice, textProvider, textStatus);
        }
        // Reached only by a break. The message uses the resource name of id, in the
        // package:type/entry form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The order detail screen (activity_my_order_detail): imageView18 is the back arrow,
     * completeIconLayout the address heading that shows or hides the address (editIconLayout),
     * textId the invoice download, printIcon the order lines and storyImage the price summary; the
     * fields of the other layouts stay null.
     */
    public SoilTestingItemBinding(ConstraintLayout root, ImageView imageView18,
            ConstraintLayout completeIconLayout, ConstraintLayout editIconLayout, TextView textProvider,
            TextView textDate, TextView textId, RecyclerView printIcon, TextView textPhone,
            TextView textName, TextView textPlace, RecyclerView storyImage, TextView textStatus) {
        this.root = root;
        this.imageView18 = imageView18;
        this.completeIconLayout = completeIconLayout;
        this.editIconLayout = editIconLayout;
        this.textProvider = textProvider;
        this.textDate = textDate;
        this.textId = textId;
        this.printIcon = printIcon;
        this.textPhone = textPhone;
        this.textName = textName;
        this.textPlace = textPlace;
        this.storyImage = storyImage;
        this.textStatus = textStatus;
        // Java requires every final field to be set in each constructor, so the slots this screen
        // lacks are set to null explicitly. The six mutable fields are not touched and stay null
        // too.
        this.textAcre = null;
        this.imageView19 = null;
        this.textAcre2 = null;
        this.textAddFeedback = null;
        this.cardView = null;
        this.shareIcon = null;
        this.imageView23 = null;
        this.imageView25 = null;
        this.deleteIcon = null;
        this.editIcon = null;
        this.textItems = null;
        this.textPrice = null;
        this.imageMedal = null;
        this.downloadIcon = null;
    }

    /** Inflates the order detail screen. */
    public static SoilTestingItemBinding inflateOrderDetail(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied and the view is not
        // attached; the caller must place it.
        View view = inflater.inflate(R.layout.activity_my_order_detail, null, false);
        // Unlike inflate, this checks nothing. A missing id gives null from findViewById and the
        // cast of null succeeds, so a missing view only shows up as a null slot when used. The
        // casts also pick the thirteen-argument constructor.
        return new SoilTestingItemBinding((ConstraintLayout) view, (ImageView) view.findViewById(R.id.imgBack),
                (ConstraintLayout) view.findViewById(R.id.layAddressHeader), (ConstraintLayout) view.findViewById(R.id.layAddress),
                (TextView) view.findViewById(R.id.txtOrderId), (TextView) view.findViewById(R.id.txtOrderDate),
                (TextView) view.findViewById(R.id.txtInvoice), (RecyclerView) view.findViewById(R.id.recItems),
                (TextView) view.findViewById(R.id.txtName), (TextView) view.findViewById(R.id.txtPhone),
                (TextView) view.findViewById(R.id.txtAddress), (RecyclerView) view.findViewById(R.id.recSummary),
                (TextView) view.findViewById(R.id.txtPaid));
    }

    /** The shop screen's category tabs (its categoryIndicator), which follow its category list's scroll. */
    public View tabLayout;

    /** The drone order row's icon row, status word and cancel icon. */
    public View bottomBar;
    /**
     * The row's textOrderStatus view when the second constructor built the object, otherwise null.
     */
    public View toolbar;
    /**
     * The row's imgCancel view from the second constructor, otherwise null.
     */
    public View footer;
    /**
     * The same view as bottomBar when set.
     */
    public View container;
    /**
     * The row's imageView20, found by the second constructor; null from the others.
     */
    public View completeIcon;
}
