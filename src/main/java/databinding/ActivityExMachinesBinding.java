package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Holds the views of activity_ex_machines: A machine hire request for a farmer (extras from=add, or the request to view or edit): the farmer, date, time,
place, the work category, purpose and machine type.
 */
public final class ActivityExMachinesBinding {
    public final android.widget.LinearLayout root;
    public final com.zallalia.util.CustomAutoCompleteTextView sixthView;
    public final com.zallalia.util.CustomAutoCompleteTextView fourthView;
    public final com.zallalia.util.CustomAutoCompleteTextView fifthView;
    public final android.widget.TextView typeDropdown;
    public final android.widget.TextView machineTime;
    public final android.widget.TextView noOfDays;
    public final android.widget.TextView machineHours;
    public final android.widget.TextView noOfMachines;
    public final android.widget.TextView brandDropdown;
    public final android.widget.TextView implementDropdown;
    public final android.widget.TextView farmers;
    public final android.widget.TextView marketPlace;
    public final android.widget.TextView textLocation;
    public final android.widget.TextView workCategory;
    public final android.widget.EditText dayNumber;
    public final android.widget.EditText hours;
    public final android.widget.TextView purpose;
    public final android.widget.EditText machineNumber;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView timeText;
    public final android.widget.TextView textDate;
    public final android.widget.EditText separatorMiddle;
    public final android.widget.ImageView imageBack;
    public final android.widget.TextView textTime;
    public final android.widget.TextView textAdd;

    /** The farmer card under the names the farmer search's result handler (ResultHandler) uses. */
    public final androidx.cardview.widget.CardView farmerCard;
    public final android.widget.ImageView imgFarmer;
    public final android.widget.TextView txtFarmerName;
    public final android.widget.TextView txtAddress;
    public final android.widget.ImageView imgPremium;
    public final android.widget.TextView txtPhone;

    /** The farmer field under the name the farmer search's result handler uses. */
    public final android.widget.TextView searchFarmer;

    private ActivityExMachinesBinding(View root) {
        this.root = (android.widget.LinearLayout) root;
        sixthView = root.findViewById(R.id.sixthView);
        fourthView = root.findViewById(R.id.fourthView);
        fifthView = root.findViewById(R.id.fifthView);
        typeDropdown = root.findViewById(R.id.typeDropdown);
        machineTime = root.findViewById(R.id.machineTime);
        noOfDays = root.findViewById(R.id.noOfDays);
        machineHours = root.findViewById(R.id.machineHours);
        noOfMachines = root.findViewById(R.id.noOfMachines);
        brandDropdown = root.findViewById(R.id.brandDropdown);
        implementDropdown = root.findViewById(R.id.implementDropdown);
        farmers = root.findViewById(R.id.farmers);
        marketPlace = root.findViewById(R.id.marketPlace);
        textLocation = root.findViewById(R.id.textLocation);
        workCategory = root.findViewById(R.id.workCategory);
        dayNumber = root.findViewById(R.id.dayNumber);
        hours = root.findViewById(R.id.hours);
        purpose = root.findViewById(R.id.purpose);
        machineNumber = root.findViewById(R.id.machineNumber);
        tvTime = root.findViewById(R.id.tvTime);
        timeText = root.findViewById(R.id.timeText);
        textDate = root.findViewById(R.id.textDate);
        separatorMiddle = root.findViewById(R.id.separatorMiddle);
        imageBack = root.findViewById(R.id.imageBack);
        textTime = root.findViewById(R.id.textTime);
        textAdd = root.findViewById(R.id.textAdd);
        farmerCard = root.findViewById(R.id.farmerCard);
        imgFarmer = root.findViewById(R.id.imgFarmer);
        txtFarmerName = root.findViewById(R.id.txtFarmerName);
        txtAddress = root.findViewById(R.id.txtAddress);
        imgPremium = root.findViewById(R.id.imgPremium);
        txtPhone = root.findViewById(R.id.txtPhone);
        searchFarmer = farmers;
        imageFarmer = imgFarmer;
        imagePlan = imgPremium;
        textPlace = txtAddress;
        imageView18 = root.findViewById(R.id.imageView18);
        textName = txtFarmerName;
        textPhone = txtPhone;
    }

    /** The same farmer card under the names the machine request's farmer result (MachineDataCallback) reads. */
    public final android.widget.ImageView imageFarmer;
    public final android.widget.ImageView imagePlan;
    public final android.widget.TextView textPlace;
    public final android.view.View imageView18;
    public final android.widget.TextView textName;
    public final android.widget.TextView textPhone;

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ActivityExMachinesBinding bind(View root) {
        return new ActivityExMachinesBinding(root);
    }

    public static ActivityExMachinesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExMachinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ex_machines, parent, false);
        if (attachToParent) parent.addView(root);
        return new ActivityExMachinesBinding(root);
    }
}
