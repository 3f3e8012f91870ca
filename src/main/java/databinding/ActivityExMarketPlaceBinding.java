package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Holds the views of activity_ex_market_place: Lists a farmer's produce for sale (extras data, from): crop, purpose, date, time, place, markets and a
photo.
 */
public final class ActivityExMarketPlaceBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.TextView farmers;
    public final android.widget.TextView crops;
    public final android.widget.TextView affectedPort;
    public final android.widget.TextView textLocation;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvTime;
    public final android.widget.EditText etQty;
    public final android.widget.EditText etGrade;
    public final android.widget.EditText etExpPrice;
    public final com.zallalia.util.CustomAutoCompleteTextView cropDropdown;
    public final com.zallalia.util.CustomAutoCompleteTextView varietyDropdown;
    public final com.zallalia.util.CustomAutoCompleteTextView suggestionDropdown;
    public final android.widget.TextView gradeInput;
    public final android.widget.TextView qtyInput;
    public final android.widget.TextView dateText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView priceInput;
    public final android.widget.TextView uploadHint;
    public final android.widget.ImageView imgProduct;
    public final android.widget.ImageView imageBack;
    public final android.widget.TextView textDate;
    public final android.widget.TextView textTime;

    /** The farmer card under the names the farmer search's result handler (ResultHandler) uses. */
    public final androidx.cardview.widget.CardView farmerCard;
    public final android.widget.ImageView imgFarmer;
    public final android.widget.TextView txtFarmerName;
    public final android.widget.TextView txtAddress;
    public final android.widget.ImageView imgPremium;
    public final android.widget.TextView txtPhone;

    /** The farmer field under the name the farmer search's result handler uses. */
    public final android.widget.TextView searchFarmer;

    private ActivityExMarketPlaceBinding(View root) {
        this.root = (android.widget.LinearLayout) root;
        farmers = root.findViewById(R.id.farmers);
        crops = root.findViewById(R.id.crops);
        affectedPort = root.findViewById(R.id.affectedPort);
        textLocation = root.findViewById(R.id.textLocation);
        tvDate = root.findViewById(R.id.tvDate);
        tvTime = root.findViewById(R.id.tvTime);
        etQty = root.findViewById(R.id.etQty);
        etGrade = root.findViewById(R.id.etGrade);
        etExpPrice = root.findViewById(R.id.etExpPrice);
        cropDropdown = root.findViewById(R.id.cropDropdown);
        varietyDropdown = root.findViewById(R.id.varietyDropdown);
        suggestionDropdown = root.findViewById(R.id.suggestionDropdown);
        gradeInput = root.findViewById(R.id.gradeInput);
        qtyInput = root.findViewById(R.id.qtyInput);
        dateText = root.findViewById(R.id.dateText);
        timeText = root.findViewById(R.id.timeText);
        priceInput = root.findViewById(R.id.priceInput);
        uploadHint = root.findViewById(R.id.uploadHint);
        imgProduct = root.findViewById(R.id.imgProduct);
        imageBack = root.findViewById(R.id.imageBack);
        textDate = root.findViewById(R.id.textDate);
        textTime = root.findViewById(R.id.textTime);
        farmerCard = root.findViewById(R.id.farmerCard);
        imgFarmer = root.findViewById(R.id.imgFarmer);
        txtFarmerName = root.findViewById(R.id.txtFarmerName);
        txtAddress = root.findViewById(R.id.txtAddress);
        imgPremium = root.findViewById(R.id.imgPremium);
        txtPhone = root.findViewById(R.id.txtPhone);
        searchFarmer = farmers;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ActivityExMarketPlaceBinding bind(View root) {
        return new ActivityExMarketPlaceBinding(root);
    }

    public static ActivityExMarketPlaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExMarketPlaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ex_market_place, parent, false);
        if (attachToParent) parent.addView(root);
        return new ActivityExMarketPlaceBinding(root);
    }
}
