/*
 * Looks up the machine hire screen's views once under a LinearLayout root. It then gives most of
 * them second names, so that three sets of callers can share them: the farmer search result uses
 * the txt and img names, the loaded request's farmer result uses names such as textName and
 * imagePlan, and the form's listeners use names such as timeText and typeDropdown. Each second
 * name is a copied reference, so every name for a view reaches one widget. The binding is built
 * through bind on an already inflated tree, or through either inflate overload.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;
import com.zallalia.util.CustomAutoCompleteTextView;

/**
 * Holds the views of activity_ex_machines: a machine hire request for a farmer (extras from=add, or the request to view or edit): the farmer, date, time,
 * place, the work category, purpose and machine type.
 */
public final class ActivityExMachinesBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.ImageView imageBack;
    public final android.widget.TextView farmers;
    public final android.widget.TextView textDate;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView textLocation;
    public final CustomAutoCompleteTextView workCategory;
    public final CustomAutoCompleteTextView purpose;
    public final CustomAutoCompleteTextView marketPlace;
    public final android.widget.EditText dayNumber;
    public final CustomAutoCompleteTextView hours;
    public final CustomAutoCompleteTextView machineNumber;
    public final android.widget.TextView textAdd;

    /** The farmer card under the names the farmer search's result handler (ResultHandler) uses. */
    public final androidx.cardview.widget.CardView farmerCard;
    public final android.widget.ImageView imgFarmer;
    public final android.widget.TextView txtFarmerName;
    public final android.widget.TextView txtAddress;
    public final android.widget.ImageView imgPremium;
    public final android.widget.TextView txtPhone;
    public final android.widget.TextView searchFarmer;

    /** The same card under the names the request's farmer result (MachineDataCallback) reads. */
    public final android.widget.ImageView imageFarmer;
    public final android.widget.ImageView imagePlan;
    public final android.widget.TextView textPlace;
    public final android.view.View imageView18;
    public final android.widget.TextView textName;
    public final android.widget.TextView textPhone;

    /**
     * The form's fields under the names its listeners and results use: the time picked (timeText,
     * machineTime), the machine types (typeDropdown), work categories (brandDropdown), purposes
     * (implementDropdown), days, hours and machines of a loaded request.
     */
    public final android.widget.TextView timeText;
    public final android.widget.TextView machineTime;
    public final CustomAutoCompleteTextView typeDropdown;
    public final CustomAutoCompleteTextView brandDropdown;
    public final CustomAutoCompleteTextView implementDropdown;
    public final android.widget.TextView noOfDays;
    public final CustomAutoCompleteTextView machineHours;
    public final CustomAutoCompleteTextView noOfMachines;

    /**
     * The cast throws ClassCastException unless the top view is a LinearLayout. A missing id
     * leaves its field null, and every second name copied from that field is null too.
     */
    private ActivityExMachinesBinding(View root) {
        this.root = (android.widget.LinearLayout) root;
        imageBack = root.findViewById(R.id.imageBack);
        farmers = root.findViewById(R.id.farmers);
        textDate = root.findViewById(R.id.textDate);
        tvTime = root.findViewById(R.id.tvTime);
        textLocation = root.findViewById(R.id.textLocation);
        workCategory = root.findViewById(R.id.workCategory);
        purpose = root.findViewById(R.id.purpose);
        marketPlace = root.findViewById(R.id.marketPlace);
        dayNumber = root.findViewById(R.id.dayNumber);
        hours = root.findViewById(R.id.hours);
        machineNumber = root.findViewById(R.id.machineNumber);
        textAdd = root.findViewById(R.id.textAdd);
        farmerCard = root.findViewById(R.id.farmerCard);
        imgFarmer = root.findViewById(R.id.imgFarmer);
        txtFarmerName = root.findViewById(R.id.txtFarmerName);
        txtAddress = root.findViewById(R.id.txtAddress);
        imgPremium = root.findViewById(R.id.imgPremium);
        txtPhone = root.findViewById(R.id.txtPhone);
        // imageView18 is declared as View, so through this field only View methods such as
        // setVisibility are reachable, whatever widget the id actually holds.
        imageView18 = root.findViewById(R.id.imageView18);
        // The aliases read fields assigned above and must stay after them. imageFarmer and
        // imgFarmer are one ImageView, as are imagePlan and imgPremium, so a change through either
        // set of names shows on one card.
        searchFarmer = farmers;
        imageFarmer = imgFarmer;
        imagePlan = imgPremium;
        textPlace = txtAddress;
        textName = txtFarmerName;
        textPhone = txtPhone;
        // timeText, machineTime and tvTime are one view. Whichever name the picker writes, the
        // time appears in that one field, and reading any of the three gives the same text.
        timeText = tvTime;
        machineTime = tvTime;
        // The dropdown names do not follow the ids: typeDropdown is marketPlace, brandDropdown is
        // workCategory, and implementDropdown is purpose. Code that fills typeDropdown therefore
        // fills the view with the marketPlace id.
        typeDropdown = marketPlace;
        brandDropdown = workCategory;
        implementDropdown = purpose;
        // noOfDays is dayNumber's EditText typed as TextView, so getText still works through it
        // but EditText-only methods do not. machineHours and noOfMachines keep their dropdown
        // type.
        noOfDays = dayNumber;
        machineHours = hours;
        noOfMachines = machineNumber;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ActivityExMachinesBinding bind(View root) {
        return new ActivityExMachinesBinding(root);
    }

    public static ActivityExMachinesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so parent only supplies the LayoutParams. When attachToParent
     * is true, parent must be non-null for addView to succeed.
     */
    public static ActivityExMachinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ex_machines, parent, false);
        if (attachToParent) parent.addView(root);
        return new ActivityExMachinesBinding(root);
    }
}
