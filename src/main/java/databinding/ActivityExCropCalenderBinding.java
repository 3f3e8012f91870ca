/*
 * Looks up the crop calendar screen's views once, right after inflation, and keeps them in final
 * fields so that the screen never has to search the tree again. Seven fields are second names for
 * views that were already found, covering the farmer field and the farmer card. Each name holds
 * the same reference, so a change made through either name shows on one widget. The only way to
 * build the binding is inflate, which inflates the layout without a parent and hands its root to
 * the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Holds the views of activity_ex_crop_calender: a crop calendar for a farmer: the farmer, the crop, the sowing
 * date, the farm's acres and survey number, and its place.
 */
public final class ActivityExCropCalenderBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.ImageView imageBack;
    public final android.widget.TextView farmers;
    public final android.view.View farmerCard;
    public final android.widget.ImageView imgFarmer;
    public final android.widget.TextView txtFarmerName;
    public final android.widget.TextView txtAddress;
    public final android.widget.ImageView imgPremium;
    public final android.widget.TextView txtPhone;
    public final androidx.recyclerview.widget.RecyclerView recyclerCrops;
    public final android.widget.TextView textDate;
    public final android.widget.TextView textFarm;
    public final android.widget.EditText etSurveyNo;
    public final android.widget.TextView textLocation;
    public final android.widget.TextView textAdd;
    /** The farmer field and card under the names the farmer search's result reads. */
    public final android.widget.TextView searchFarmer;
    public final android.view.View cardView4;
    public final android.widget.ImageView imageFarmer;
    public final android.widget.ImageView imagePlan;
    public final android.widget.TextView textPlace;
    public final android.widget.TextView textFarmername;
    public final android.widget.TextView textPhone;
    public final android.widget.ImageView imageView18;

    /**
     * The cast throws ClassCastException unless the layout's top view is a LinearLayout. Each
     * findViewById searches the whole tree under root. An id that is absent from the layout leaves
     * its field null instead of failing here, so the problem only surfaces when that field is
     * used.
     */
    private ActivityExCropCalenderBinding(View root) {
        this.root = (android.widget.LinearLayout) root;
        imageBack = root.findViewById(R.id.imageBack);
        farmers = root.findViewById(R.id.farmers);
        farmerCard = root.findViewById(R.id.farmerCard);
        imgFarmer = root.findViewById(R.id.imgFarmer);
        txtFarmerName = root.findViewById(R.id.txtFarmerName);
        txtAddress = root.findViewById(R.id.txtAddress);
        imgPremium = root.findViewById(R.id.imgPremium);
        txtPhone = root.findViewById(R.id.txtPhone);
        recyclerCrops = root.findViewById(R.id.recyclerCrops);
        textDate = root.findViewById(R.id.textDate);
        textFarm = root.findViewById(R.id.textFarm);
        etSurveyNo = root.findViewById(R.id.etSurveyNo);
        textLocation = root.findViewById(R.id.textLocation);
        textAdd = root.findViewById(R.id.textAdd);
        // These lines copy references and create no new views: searchFarmer and farmers are one
        // TextView, so setting text through either name changes both. They must follow the lookups
        // they copy, because Java rejects a read of a final field before it has been assigned.
        searchFarmer = farmers;
        cardView4 = farmerCard;
        imageFarmer = imgFarmer;
        imagePlan = imgPremium;
        textPlace = txtAddress;
        textFarmername = txtFarmerName;
        textPhone = txtPhone;
        // imageView18 is the one lookup made after the aliases. Its position does not matter,
        // because it reads no other field.
        imageView18 = root.findViewById(R.id.imageView18);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, the root's layout_width and layout_height are not turned into
     * LayoutParams. The tree comes back unattached, so the caller must set it as content or add it
     * somewhere.
     */
    public static ActivityExCropCalenderBinding inflate(LayoutInflater inflater) {
        return new ActivityExCropCalenderBinding(inflater.inflate(R.layout.activity_ex_crop_calender, null, false));
    }
}
