/*
 * Groups the soil-test booking screen's views into one object. The constructor takes each view
 * once and keeps it under its layout name, then stores the same instances again under one or two
 * further names, so callbacks written against those names reach the same widgets. No view is
 * created here; only bannerPager is looked up, by id inside the root. Since every alias shares its
 * instance, a change made through any name shows under all of them.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.criyagen.R;
import com.zallalia.util.CustomAutoCompleteTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The soil-test booking screen's views (activity_ex_soil_testing), as the screen binds them, and
 * under the other names its callbacks read: the lab list and its empty note, the crop list (hidden when the farmer has no crops), the picked farmer's
 * card, photo, plan medal and name, the sowing date and the irrigation choice.
 */
public final class ExSoilTestingBinding {
    /**
     * The fields from here to textPlace hold the views just as passed in, one per constructor
     * parameter and in the same order.
     */
    public final ConstraintLayout rootView;
    public final CardView cardView4;
    public final ConstraintLayout constraintEmpty;
    public final EditText etSurveyNo;
    public final EditText etVlgName;
    public final CustomAutoCompleteTextView farmers;
    public final ImageView imageBack;
    public final ImageView imageView18;
    public final ImageView imgMedal;
    public final CircleImageView imgStory;
    public final RadioButton rbtnNo;
    public final RadioButton rbtnYes;
    public final RecyclerView recLabAddress;
    public final RecyclerView recSelectedCrops;
    public final RadioGroup rgpWater;
    public final CustomAutoCompleteTextView soilTypeSpinner;
    public final TextView textAdd;
    public final TextView textAddAddress;
    public final TextView textDate;
    public final EditText textFarm;
    public final TextView textName;
    public final TextView textPhone;
    public final TextView textPlace;

    /**
     * From here on every field is an alias, not a separate view: each is assigned from a
     * constructor parameter, e.g. recyclerLabs is recLabAddress and layoutEmpty is
     * constraintEmpty.
     */
    public final RecyclerView recyclerLabs;
    public final ConstraintLayout layoutEmpty;
    /**
     * Typed as a plain View but holding the crop RecyclerView, so only View members such as
     * visibility reach it through this name.
     */
    public final View statusView;
    public final CardView layoutFarmer;
    public final CircleImageView imageFarmer;
    public final ImageView imagePlan;
    public final TextView textFarmerName;
    public final TextView textSowingDate;
    /**
     * Holds only the yes button; the no button stays reachable as rbtnNo and the whole group as
     * rgpWater.
     */
    public final RadioButton radioIrrigation;
    /**
     * The one field not passed in: it is found by id under rootView, and findViewById gives null
     * when the layout has no view with that id.
     */
    public final ViewPager2 bannerPager;

    /**
     * Several parameters share a type (EditText, TextView, RecyclerView), so passing two of them
     * swapped still compiles but binds the wrong widget.
     */
    public ExSoilTestingBinding(ConstraintLayout rootView, CardView cardView4, ConstraintLayout constraintEmpty,
            EditText etSurveyNo, EditText etVlgName, CustomAutoCompleteTextView farmers, ImageView imageBack,
            ImageView imageView18, ImageView imgMedal, CircleImageView imgStory, RadioButton rbtnNo,
            RadioButton rbtnYes, RecyclerView recLabAddress, RecyclerView recSelectedCrops, RadioGroup rgpWater,
            CustomAutoCompleteTextView soilTypeSpinner, TextView textAdd, TextView textAddAddress, TextView textDate,
            EditText textFarm, TextView textName, TextView textPhone, TextView textPlace) {
        this.rootView = rootView;
        this.cardView4 = cardView4;
        this.constraintEmpty = constraintEmpty;
        this.etSurveyNo = etSurveyNo;
        this.etVlgName = etVlgName;
        this.farmers = farmers;
        this.imageBack = imageBack;
        this.imageView18 = imageView18;
        this.imgMedal = imgMedal;
        this.imgStory = imgStory;
        this.rbtnNo = rbtnNo;
        this.rbtnYes = rbtnYes;
        this.recLabAddress = recLabAddress;
        this.recSelectedCrops = recSelectedCrops;
        this.rgpWater = rgpWater;
        this.soilTypeSpinner = soilTypeSpinner;
        this.textAdd = textAdd;
        this.textAddAddress = textAddAddress;
        this.textDate = textDate;
        this.textFarm = textFarm;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textPlace = textPlace;
        // Each alias copies a parameter rather than another field, so the order of these
        // assignments among themselves does not matter.
        this.recyclerLabs = recLabAddress;
        this.layoutEmpty = constraintEmpty;
        this.statusView = recSelectedCrops;
        this.layoutFarmer = cardView4;
        this.imageFarmer = imgStory;
        this.imagePlan = imgMedal;
        this.textFarmerName = farmers;
        this.textSowingDate = textDate;
        this.radioIrrigation = rbtnYes;
        this.bannerPager = rootView.findViewById(R.id.bannerPager);
        // These fields are declared below the constructor, which Java allows; being final, each
        // must be assigned exactly once here.
        this.farmerCard = cardView4;
        this.imgFarmer = imgStory;
        this.txtFarmerName = textName;
        this.searchFarmer = farmers;
        this.imgPremium = imgMedal;
        this.txtPhone = textPhone;
    }

    /** The picked farmer's card under the names the farmer search reads (ResultHandler). */
    public final CardView farmerCard;
    public final CircleImageView imgFarmer;
    public final TextView txtFarmerName;
    public final TextView searchFarmer;
    public final ImageView imgPremium;
    public final TextView txtPhone;
}
