/*
 * Groups the drone booking screen's views so that code can reach each one by name. Thirty views
 * are handed in by the caller, three more are found under root, and eight are second names for
 * views already held. The constructor is public and takes views rather than a layout, so no
 * inflation happens here. Whoever calls it must have inflated the layout already and must pass
 * matching views in parameter order. The second names let the farmer search's result code fill the
 * card through txt and img names, while the screen's own code uses textName, imgStory and so on.
 * Both sets of names reach the same widgets.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.criyagen.R;

/**
 * Holds the views of activity_ex_drone_service, the agent's drone spraying booking: the farmer, the crops and
 * their problems, the spray type, acres, the date slots, the provider, the location, payment and the note.
 * The screen builds it from the views it looks up by id, in this constructor's order.
 */
public final class ActivityExDroneServiceBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.cardview.widget.CardView cardView4;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout20;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutNt;
    public final android.widget.EditText editNotes;
    /**
     * farmers is the farmer search dropdown. searchFarmer below holds the same reference but is
     * typed as TextView, so only TextView methods can be reached through that name.
     */
    public final com.zallalia.util.CustomAutoCompleteTextView farmers;
    public final android.widget.ImageView imageBack;
    /**
     * imgMedal is declared as a TextView, so the medal is set as text or visibility and not as an
     * image resource.
     */
    public final android.widget.TextView imgMedal;
    public final de.hdodenhof.circleimageview.CircleImageView imgStory;
    public final android.widget.RadioButton rbtnCOD;
    public final android.widget.RadioGroup rbtnGp;
    public final com.google.android.material.radiobutton.MaterialRadioButton rbtnStore;
    public final android.widget.RadioButton rbtnYes;
    public final androidx.recyclerview.widget.RecyclerView recCropProblems;
    public final androidx.recyclerview.widget.RecyclerView recDate;
    public final androidx.recyclerview.widget.RecyclerView recSelectedCrops;
    public final android.widget.RadioGroup rgpPay;
    public final com.zallalia.util.CustomAutoCompleteTextView serviceProvider;
    public final com.zallalia.util.CustomAutoCompleteTextView sprayType;
    public final android.widget.TextView text12;
    public final android.widget.EditText textAcre;
    public final android.widget.TextView textActiveVisit;
    public final android.widget.TextView textActivity;
    public final android.widget.TextView textAdd;
    public final android.widget.TextView textAddress;
    public final android.widget.TextView textCancel;
    public final android.widget.TextView textName;
    public final android.widget.TextView textPhone;
    public final android.widget.TextView txtNt;
    public final androidx.constraintlayout.widget.ConstraintLayout visitTextLay;
    public final com.zallalia.util.CustomAutoCompleteTextView selectLocation;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView lastVisitText;
    public final android.widget.EditText textNote;

    /** The farmer card under the names the farmer search's result handler (ResultHandler) uses. */
    public final android.view.View farmerCard;
    public final android.widget.ImageView imgFarmer;
    public final android.widget.TextView txtFarmerName;
    public final android.widget.TextView searchFarmer;
    public final android.widget.TextView txtAddress;
    /**
     * This field is typed View because the view it names, imgMedal, is a TextView. Through this
     * name, code reaches only View methods such as setVisibility, not setText.
     */
    public final android.view.View imgPremium;
    public final android.widget.TextView txtPhone;

    /**
     * Stores each argument unchanged with no null checks, so a null argument becomes a null field
     * and fails only when it is used. Arguments are matched purely by position, and many share a
     * type: there are several TextViews, ConstraintLayouts and three CustomAutoCompleteTextViews.
     * Swapping two of them still compiles, but binds the wrong widget to the name.
     */
    public ActivityExDroneServiceBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.cardview.widget.CardView cardView4, androidx.constraintlayout.widget.ConstraintLayout constraintLayout20, androidx.constraintlayout.widget.ConstraintLayout constraintLayoutNt, android.widget.EditText editNotes, com.zallalia.util.CustomAutoCompleteTextView farmers, android.widget.ImageView imageBack, android.widget.TextView imgMedal, de.hdodenhof.circleimageview.CircleImageView imgStory, android.widget.RadioButton rbtnCOD, android.widget.RadioGroup rbtnGp, com.google.android.material.radiobutton.MaterialRadioButton rbtnStore, android.widget.RadioButton rbtnYes, androidx.recyclerview.widget.RecyclerView recCropProblems, androidx.recyclerview.widget.RecyclerView recDate, androidx.recyclerview.widget.RecyclerView recSelectedCrops, android.widget.RadioGroup rgpPay, com.zallalia.util.CustomAutoCompleteTextView serviceProvider, com.zallalia.util.CustomAutoCompleteTextView sprayType, android.widget.TextView text12, android.widget.EditText textAcre, android.widget.TextView textActiveVisit, android.widget.TextView textActivity, android.widget.TextView textAdd, android.widget.TextView textAddress, android.widget.TextView textCancel, android.widget.TextView textName, android.widget.TextView textPhone, android.widget.TextView txtNt, androidx.constraintlayout.widget.ConstraintLayout visitTextLay) {
        this.root = root;
        this.cardView4 = cardView4;
        this.constraintLayout20 = constraintLayout20;
        this.constraintLayoutNt = constraintLayoutNt;
        this.editNotes = editNotes;
        this.farmers = farmers;
        this.imageBack = imageBack;
        this.imgMedal = imgMedal;
        this.imgStory = imgStory;
        this.rbtnCOD = rbtnCOD;
        this.rbtnGp = rbtnGp;
        this.rbtnStore = rbtnStore;
        this.rbtnYes = rbtnYes;
        this.recCropProblems = recCropProblems;
        this.recDate = recDate;
        this.recSelectedCrops = recSelectedCrops;
        this.rgpPay = rgpPay;
        this.serviceProvider = serviceProvider;
        this.sprayType = sprayType;
        this.text12 = text12;
        this.textAcre = textAcre;
        this.textActiveVisit = textActiveVisit;
        this.textActivity = textActivity;
        this.textAdd = textAdd;
        this.textAddress = textAddress;
        this.textCancel = textCancel;
        this.textName = textName;
        this.textPhone = textPhone;
        this.txtNt = txtNt;
        this.visitTextLay = visitTextLay;
        // The spray types are listed in the spray type field itself.
        this.selectLocation = sprayType;
        // Unlike the fields above, these three come from findViewById on root. Each must sit
        // inside root's tree, or its field is left null.
        this.progressBar = root.findViewById(R.id.progressBar);
        this.lastVisitText = root.findViewById(R.id.lastVisitText);
        this.textNote = root.findViewById(R.id.textNote);
        // Second names for the farmer card's views. Each copies a reference assigned above, so
        // they must come after those assignments; the compiler enforces this for final fields. A
        // photo or name set through imgFarmer or txtFarmerName appears in imgStory or textName,
        // because they are the same view.
        farmerCard = cardView4;
        imgFarmer = imgStory;
        txtFarmerName = textName;
        searchFarmer = farmers;
        txtAddress = textAddress;
        imgPremium = imgMedal;
        txtPhone = textPhone;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
