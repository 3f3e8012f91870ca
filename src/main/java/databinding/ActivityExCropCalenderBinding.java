package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Holds the views of activity_ex_crop_calender: Creates a crop calendar for a farmer (extras data or dataEdit): the farmer, the crop, the sowing date, the
farm's name and survey number and its place.
 */
public final class ActivityExCropCalenderBinding {
    public final android.widget.LinearLayout root;
    public final androidx.constraintlayout.widget.ConstraintLayout cardView4;
    public final android.widget.ImageView imageFarmer;
    public final android.widget.ImageView imagePlan;
    public final android.widget.TextView textPlace;
    public final android.widget.ImageView imageView18;
    public final android.widget.TextView textFarmername;
    public final android.widget.TextView farmers;
    public final android.widget.TextView textPhone;
    public final android.widget.TextView textDate;
    public final android.widget.TextView textFarm;
    public final android.widget.EditText etSurveyNo;
    public final android.widget.ImageView imageBack;
    /** The farmer card under the names the farmer search's result handler (ResultHandler) uses. */
    public final android.view.View farmerCard;
    public final android.widget.ImageView imgFarmer;
    public final android.widget.TextView txtFarmerName;
    public final android.widget.TextView searchFarmer;
    public final android.widget.TextView txtAddress;
    public final android.widget.ImageView imgPremium;
    public final android.widget.TextView txtPhone;

    /** The picked farmer's crops. */
    public final androidx.recyclerview.widget.RecyclerView recyclerCrops;

    private ActivityExCropCalenderBinding(View root) {
        this.root = (android.widget.LinearLayout) root;
        cardView4 = root.findViewById(R.id.cardView4);
        imageFarmer = root.findViewById(R.id.imageFarmer);
        imagePlan = root.findViewById(R.id.imagePlan);
        textPlace = root.findViewById(R.id.textPlace);
        imageView18 = root.findViewById(R.id.imageView18);
        textFarmername = root.findViewById(R.id.textFarmername);
        farmers = root.findViewById(R.id.farmers);
        textPhone = root.findViewById(R.id.textPhone);
        textDate = root.findViewById(R.id.textDate);
        textFarm = root.findViewById(R.id.textFarm);
        etSurveyNo = root.findViewById(R.id.etSurveyNo);
        imageBack = root.findViewById(R.id.imageBack);
        farmerCard = cardView4;
        imgFarmer = imageFarmer;
        txtFarmerName = textFarmername;
        searchFarmer = farmers;
        txtAddress = textPlace;
        imgPremium = imagePlan;
        txtPhone = textPhone;
        recyclerCrops = root.findViewById(R.id.recyclerCrops);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ActivityExCropCalenderBinding bind(View root) {
        return new ActivityExCropCalenderBinding(root);
    }

    public static ActivityExCropCalenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExCropCalenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ex_crop_calender, parent, false);
        if (attachToParent) parent.addView(root);
        return new ActivityExCropCalenderBinding(root);
    }
}
