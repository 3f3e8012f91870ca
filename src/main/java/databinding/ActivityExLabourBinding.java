/*
 * Looks up the labour request screen's views once under a ConstraintLayout root and keeps them in
 * final fields. Many of them also get a second name, so that shared code can address a widget by
 * the name it expects: the farmer search result, the time picker, and the gender and dropdown
 * listeners. Every second name copies a reference, so all the names for a view reach one widget.
 * bind wraps a tree that is already inflated, and the inflate overloads inflate the layout first.
 * All three end in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Holds the views of activity_ex_labour: the labour request form: the farmer, the work date and time, the place, the labour type, purpose and experience, how many labourers for how many days
 */
public final class ActivityExLabourBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView imageBack;
    public final com.zallalia.util.CustomAutoCompleteTextView farmers;
    public final androidx.cardview.widget.CardView cardView4;
    public final de.hdodenhof.circleimageview.CircleImageView imageFarmer;
    /** The farmer's photo (imageFarmer) under the name the screen loads it by. */
    public final de.hdodenhof.circleimageview.CircleImageView imgStory;
    public final android.widget.ImageView imagePlan;
    public final android.widget.ImageView imageView18;
    public final android.widget.TextView textName;
    public final android.widget.TextView textPhone;
    public final android.widget.TextView textPlace;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout15;
    public final com.google.android.material.chip.ChipGroup chipGroup;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvTime;
    /** The picked time (tvTime) under the name the time picker writes it by. */
    public final android.widget.TextView timeText;
    public final android.widget.TextView textLocation;
    public final com.zallalia.util.CustomAutoCompleteTextView labourType;
    public final com.zallalia.util.CustomAutoCompleteTextView purpose;
    public final com.zallalia.util.CustomAutoCompleteTextView experience;
    public final android.widget.EditText labourNumber;
    public final android.widget.EditText dayNumber;
    public final android.widget.TextView textAdd;

    /** The farmer card under the names the farmer search's result handler (ResultHandler) uses. */
    public final android.view.View farmerCard;
    public final android.widget.ImageView imgFarmer;
    public final android.widget.TextView txtFarmerName;
    public final android.widget.TextView searchFarmer;
    public final android.widget.TextView txtAddress;
    public final android.widget.ImageView imgPremium;
    public final android.widget.TextView txtPhone;

    /** The gender chips in chipGroup, and the two dropdowns under the names their click listener uses. */
    public final com.google.android.material.chip.Chip radioMale;
    public final com.google.android.material.chip.Chip radioFemale;
    public final com.zallalia.util.CustomAutoCompleteTextView firstDropDown;
    public final com.zallalia.util.CustomAutoCompleteTextView secondDropDown;

    /**
     * The cast throws ClassCastException unless the layout's top view is a ConstraintLayout. Each
     * lookup searches the whole tree, and a missing id leaves its field null. imageFarmer,
     * imgStory and imgFarmer all end up holding one CircleImageView, so a photo loaded through any
     * one of them shows under all three names.
     */
    private ActivityExLabourBinding(View root) {
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) root;
        imageBack = root.findViewById(R.id.imageBack);
        farmers = root.findViewById(R.id.farmers);
        cardView4 = root.findViewById(R.id.cardView4);
        imageFarmer = root.findViewById(R.id.imageFarmer);
        imgStory = imageFarmer;
        imagePlan = root.findViewById(R.id.imagePlan);
        imageView18 = root.findViewById(R.id.imageView18);
        textName = root.findViewById(R.id.textName);
        textPhone = root.findViewById(R.id.textPhone);
        textPlace = root.findViewById(R.id.textPlace);
        constraintLayout15 = root.findViewById(R.id.constraintLayout15);
        chipGroup = root.findViewById(R.id.chipGroup);
        tvDate = root.findViewById(R.id.tvDate);
        tvTime = root.findViewById(R.id.tvTime);
        timeText = tvTime;
        textLocation = root.findViewById(R.id.textLocation);
        labourType = root.findViewById(R.id.labourType);
        purpose = root.findViewById(R.id.purpose);
        experience = root.findViewById(R.id.experience);
        labourNumber = root.findViewById(R.id.labourNumber);
        dayNumber = root.findViewById(R.id.dayNumber);
        textAdd = root.findViewById(R.id.textAdd);
        // The farmer search result's names map onto this layout's own card. txtAddress is
        // textPlace and imgPremium is imagePlan, so result code that writes an address fills the
        // place line, and code that shows the premium mark shows imagePlan.
        farmerCard = cardView4;
        imgFarmer = imageFarmer;
        txtFarmerName = textName;
        searchFarmer = farmers;
        txtAddress = textPlace;
        imgPremium = imagePlan;
        txtPhone = textPhone;
        // The chips are found by id, not read out of chipGroup. findViewById searches the whole
        // tree, so they are found wherever they sit in it.
        radioMale = root.findViewById(R.id.radioMale);
        radioFemale = root.findViewById(R.id.radioFemale);
        // firstDropDown is labourType and secondDropDown is purpose, so a listener that fills
        // firstDropDown fills the labour type list. experience has no second name.
        firstDropDown = labourType;
        secondDropDown = purpose;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    /**
     * bind does no inflation. root must already be this layout's inflated tree with a
     * ConstraintLayout at the top.
     */
    public static ActivityExLabourBinding bind(View root) {
        return new ActivityExLabourBinding(root);
    }

    public static ActivityExLabourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so parent only provides the LayoutParams. The view is added
     * afterwards when attachToParent is true, and that case needs a non-null parent, otherwise
     * addView throws NullPointerException.
     */
    public static ActivityExLabourBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ex_labour, parent, false);
        if (attachToParent) parent.addView(root);
        return new ActivityExLabourBinding(root);
    }
}
