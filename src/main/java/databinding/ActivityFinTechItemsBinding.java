/*
 * Builds a holder for the views of the loan application form: an inflate method creates the
 * layout's view tree, and the private constructor finds the views by id once and keeps them in
 * final fields that the screen's handlers read and write. The holder keeps no state beyond those
 * references, and the caller shows the tree that getRoot returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.criyagen.R;
import com.zallalia.util.CustomAutoCompleteTextView;

/**
 * The loan application form (activity_fin_tech_items): the farmer field and the picked farmer's
 * card, the loan type, the location, the amount, and five photo slots, each a placeholder and a
 * preview.
 */
public final class ActivityFinTechItemsBinding {
    /**
     * The inflated tree itself; every other field is a view found inside it, or null where
     * findViewById finds no view with that id.
     */
    public final View root;
    public final TextView farmers;
    public final ImageView imageBack;
    public final TextView textAdd;
    public final View farmerCard;
    public final ImageView imgFarmer;
    public final TextView txtFarmerName;
    public final TextView txtAddress;
    public final ImageView imgPremium;
    public final TextView txtPhone;
    /** The farmer field under the name the farmer search's result handler uses. */
    public final TextView searchFarmer;
    public final CustomAutoCompleteTextView labourType;
    public final CustomAutoCompleteTextView textLocation;
    public final EditText constraintLayout14;
    /**
     * Each photo slot is three views under one number: the slot, its placeholder and its preview,
     * each looked up by its own id below.
     */
    public final View firstImage;
    public final View secondImage;
    public final View thirdImage;
    public final View fourthImage;
    public final View fifthImage;
    public final View firstImagePlaceholder;
    public final View secondImagePlaceholder;
    public final View thirdImagePlaceholder;
    public final View fourthImagePlaceholder;
    public final View fifthImagePlaceholder;
    public final ImageView firstImagePreview;
    public final ImageView secondImagePreview;
    public final ImageView thirdImagePreview;
    public final ImageView fourthImagePreview;
    public final ImageView fifthImagePreview;

    /**
     * Private, so a binding only comes from inflate, which passes a root freshly inflated from
     * activity_fin_tech_items; every lookup searches that root's subtree.
     */
    private ActivityFinTechItemsBinding(View root) {
        this.root = root;
        this.farmers = root.findViewById(R.id.farmers);
        this.farmerCard = root.findViewById(R.id.farmerCard);
        this.imgFarmer = root.findViewById(R.id.imgFarmer);
        this.txtFarmerName = root.findViewById(R.id.txtFarmerName);
        this.txtAddress = root.findViewById(R.id.txtAddress);
        this.imgPremium = root.findViewById(R.id.imgPremium);
        this.txtPhone = root.findViewById(R.id.txtPhone);
        // Not looked up again: it holds the same view object as farmers, so this line must stay
        // after farmers is set.
        this.searchFarmer = this.farmers;
        this.labourType = root.findViewById(R.id.labourType);
        this.textLocation = root.findViewById(R.id.textLocation);
        this.constraintLayout14 = root.findViewById(R.id.constraintLayout14);
        this.imageBack = root.findViewById(R.id.imageBack);
        this.textAdd = root.findViewById(R.id.textAdd);
        this.firstImage = root.findViewById(R.id.firstImage);
        this.secondImage = root.findViewById(R.id.secondImage);
        this.thirdImage = root.findViewById(R.id.thirdImage);
        this.fourthImage = root.findViewById(R.id.fourthImage);
        this.fifthImage = root.findViewById(R.id.fifthImage);
        this.firstImagePlaceholder = root.findViewById(R.id.firstImagePlaceholder);
        this.secondImagePlaceholder = root.findViewById(R.id.secondImagePlaceholder);
        this.thirdImagePlaceholder = root.findViewById(R.id.thirdImagePlaceholder);
        this.fourthImagePlaceholder = root.findViewById(R.id.fourthImagePlaceholder);
        this.fifthImagePlaceholder = root.findViewById(R.id.fifthImagePlaceholder);
        this.firstImagePreview = root.findViewById(R.id.firstImagePreview);
        this.secondImagePreview = root.findViewById(R.id.secondImagePreview);
        this.thirdImagePreview = root.findViewById(R.id.thirdImagePreview);
        this.fourthImagePreview = root.findViewById(R.id.fourthImagePreview);
        this.fifthImagePreview = root.findViewById(R.id.fifthImagePreview);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With no parent the inflater has nothing to build layout params from, so the layout's root
     * layout_width and layout_height are ignored until the view is added somewhere.
     */
    public static ActivityFinTechItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFinTechItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching: parent is passed only so the inflater builds
        // matching layout params, and the next line adds the view itself, so the constructor gets
        // the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.activity_fin_tech_items, parent, false);
        if (attachToParent) parent.addView(root);
        return new ActivityFinTechItemsBinding(root);
    }
}
