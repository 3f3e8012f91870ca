/*
 * Finds the produce listing screen's views once under a LinearLayout root and keeps them in final
 * fields. The form's fields are exposed a second time under the names its listeners check and
 * fill, so both names lead to one widget. Second names copy references and make no new views, so
 * the crop, date and time each have up to three names for the same view. The binding can only be
 * made through the one-argument inflate, which inflates the layout with no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;
import com.zallalia.util.CustomAutoCompleteTextView;

/**
 * Holds the views of activity_ex_market_place: a farmer's produce listed for sale: the farmer, crop, purpose, date,
 * time, place, quantity, grade, expected price and a photo.
 */
public final class ActivityExMarketPlaceBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.ImageView imageBack;
    public final android.widget.TextView farmers;
    public final CustomAutoCompleteTextView cropDropdown;
    public final CustomAutoCompleteTextView varietyDropdown;
    public final android.widget.TextView textDate;
    public final android.widget.TextView timeText;
    public final android.widget.TextView textLocation;
    public final android.widget.EditText qtyInput;
    public final android.widget.EditText gradeInput;
    public final android.widget.EditText priceInput;
    public final android.widget.TextView uploadHint;
    public final android.widget.ImageView imgProduct;
    public final android.widget.TextView textAdd;
    public final androidx.cardview.widget.CardView farmerCard;
    public final android.widget.ImageView imgFarmer;
    public final android.widget.TextView txtFarmerName;
    public final android.widget.TextView txtAddress;
    public final android.widget.ImageView imgPremium;
    public final android.widget.TextView txtPhone;

    /**
     * The same views under the names the form's listeners check and fill: the farmer (searchFarmer),
     * the crop (crops, suggestionDropdown), the purpose (affectedPort), the date (tvDate, dateText),
     * the time (tvTime), quantity, grade and price.
     */
    public final android.widget.TextView searchFarmer;
    public final CustomAutoCompleteTextView crops;
    public final CustomAutoCompleteTextView suggestionDropdown;
    public final CustomAutoCompleteTextView affectedPort;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView dateText;
    public final android.widget.TextView tvTime;
    public final android.widget.EditText etQty;
    public final android.widget.EditText etGrade;
    public final android.widget.EditText etExpPrice;

    /**
     * The cast throws ClassCastException unless the top view is a LinearLayout. Any id missing
     * from the layout leaves its field null, and so are the aliases taken from it.
     */
    private ActivityExMarketPlaceBinding(View root) {
        this.root = (android.widget.LinearLayout) root;
        imageBack = root.findViewById(R.id.imageBack);
        farmers = root.findViewById(R.id.farmers);
        cropDropdown = root.findViewById(R.id.cropDropdown);
        varietyDropdown = root.findViewById(R.id.varietyDropdown);
        textDate = root.findViewById(R.id.textDate);
        timeText = root.findViewById(R.id.timeText);
        textLocation = root.findViewById(R.id.textLocation);
        qtyInput = root.findViewById(R.id.qtyInput);
        gradeInput = root.findViewById(R.id.gradeInput);
        priceInput = root.findViewById(R.id.priceInput);
        uploadHint = root.findViewById(R.id.uploadHint);
        imgProduct = root.findViewById(R.id.imgProduct);
        textAdd = root.findViewById(R.id.textAdd);
        farmerCard = root.findViewById(R.id.farmerCard);
        imgFarmer = root.findViewById(R.id.imgFarmer);
        txtFarmerName = root.findViewById(R.id.txtFarmerName);
        txtAddress = root.findViewById(R.id.txtAddress);
        imgPremium = root.findViewById(R.id.imgPremium);
        txtPhone = root.findViewById(R.id.txtPhone);
        // The aliases must follow the lookups they copy, since they read final fields assigned
        // above.
        searchFarmer = farmers;
        crops = cropDropdown;
        // crops, suggestionDropdown and cropDropdown are one dropdown. A list set through one
        // name, and the crop picked in it, are seen through all three.
        suggestionDropdown = cropDropdown;
        // affectedPort holds the view found by the varietyDropdown id.
        affectedPort = varietyDropdown;
        // tvDate and dateText both refer to textDate, and tvTime refers to timeText. A listener
        // that writes the picked date through one name and a check that reads it through another
        // see the same text.
        tvDate = textDate;
        dateText = textDate;
        tvTime = timeText;
        // etQty, etGrade and etExpPrice keep the EditText type, so getText on them reads the
        // quantity, grade and price as typed.
        etQty = qtyInput;
        etGrade = gradeInput;
        etExpPrice = priceInput;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, the root's layout_width and layout_height are not applied as
     * LayoutParams, and the tree is returned unattached for the caller to place.
     */
    public static ActivityExMarketPlaceBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_ex_market_place, null, false);
        return new ActivityExMarketPlaceBinding(root);
    }
}
