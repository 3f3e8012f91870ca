/*
 * Finds the deal screen's views once under a LinearLayout root and keeps them in final fields: the
 * deal list and its result count, the crop list and its section label, the back button, and the
 * farmer card with its search field. Every field comes from its own findViewById, and none is a
 * second name for another. bind wraps a tree that is already inflated, while both inflate
 * overloads inflate the layout first. All three end in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Holds the views of activity_ex_drave_nor: Offers a crop-growing deal to a farmer (extras data, from): the farmer, the crop (the first one picked),
then the deal plans of that crop; a plan opens its payment.
 */
public final class ActivityExDraveNorBinding {
    public final android.widget.LinearLayout root;
    public final androidx.recyclerview.widget.RecyclerView recyclerDeals;
    public final android.widget.TextView textResultCount;
    public final androidx.recyclerview.widget.RecyclerView recyclerCrops;
    public final android.widget.TextView cropsSection;
    public final android.widget.ImageView imageBack;

    /** The farmer card under the names the farmer search's result handler (ResultHandler) uses. */
    public final androidx.cardview.widget.CardView farmerCard;
    public final android.widget.ImageView imgFarmer;
    public final android.widget.TextView txtFarmerName;
    public final android.widget.EditText searchFarmer;
    public final android.widget.TextView txtAddress;
    public final android.widget.ImageView imgPremium;
    public final android.widget.TextView txtPhone;

    /**
     * The cast throws ClassCastException unless the top view is a LinearLayout. Any id missing
     * from the tree leaves its field null.
     */
    private ActivityExDraveNorBinding(View root) {
        this.root = (android.widget.LinearLayout) root;
        recyclerDeals = root.findViewById(R.id.recyclerDeals);
        textResultCount = root.findViewById(R.id.textResultCount);
        recyclerCrops = root.findViewById(R.id.recyclerCrops);
        cropsSection = root.findViewById(R.id.cropsSection);
        imageBack = root.findViewById(R.id.imageBack);
        farmerCard = root.findViewById(R.id.farmerCard);
        imgFarmer = root.findViewById(R.id.imgFarmer);
        txtFarmerName = root.findViewById(R.id.txtFarmerName);
        searchFarmer = root.findViewById(R.id.searchFarmer);
        txtAddress = root.findViewById(R.id.txtAddress);
        imgPremium = root.findViewById(R.id.imgPremium);
        txtPhone = root.findViewById(R.id.txtPhone);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * bind does no inflation. root must already hold this layout's ids with a LinearLayout at the
     * top, otherwise fields come back null or the cast fails.
     */
    public static ActivityExDraveNorBinding bind(View root) {
        return new ActivityExDraveNorBinding(root);
    }

    public static ActivityExDraveNorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies the
     * LayoutParams. The view is added by hand afterwards when the caller asks for it.
     */
    public static ActivityExDraveNorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ex_drave_nor, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException. When it is false, parent may be null, which is what the
        // one-argument inflate passes.
        if (attachToParent) parent.addView(root);
        return new ActivityExDraveNorBinding(root);
    }
}
