package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Holds the views of activity_ex_add_profile: the farmer profile form: photo, name, phone, email, state, district
 * and village pickers, taluk, pincode, address, acres, location and the crops grown. The handlers reach one view
 * under several names: the state (state, stateText, tvState), the district (district, districtText, tvDistrict), the
 * village or taluk (city, cityText, etTaluk, talukView), the pincode (etPinCode, etPincode), the acres (etAcre,
 * etAcres), the email (etEmail, etDetails), the WhatsApp number (etSource, etWhatsapp), the card number (etComment,
 * etCardNumber) and the crops grown (rvCrops, recyclerView).
 */
public final class ActivityExAddProfileBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.TextView cityText;
    public final android.widget.TextView districtText;
    public final android.widget.TextView stateText;
    public final android.widget.ImageView ivProfile;
    public final androidx.recyclerview.widget.RecyclerView rvCrops;
    /** The picked crops' list, under the name the crop sheet's add button uses. */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.EditText etName;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText state;
    public final android.widget.EditText district;
    public final android.widget.EditText city;
    public final android.widget.EditText etPinCode;
    public final android.widget.EditText etAcre;
    public final android.widget.EditText etAddress;
    public final android.widget.EditText etRemarks;
    public final android.widget.EditText etSource;
    public final android.widget.EditText etComment;
    public final android.widget.EditText etDetails;
    public final android.widget.ImageView imgBack;
    public final android.widget.TextView tvTitle;
    public final android.widget.EditText etEmail;
    public final android.widget.EditText etTaluk;
    public final android.widget.TextView talukView;
    public final android.widget.TextView tvDistrict;
    public final android.widget.TextView tvState;
    public final android.widget.EditText etAcres;
    public final android.widget.EditText etPincode;
    public final android.widget.TextView textLocation;
    public final android.widget.TextView textCrops;
    public final android.widget.Button btnSubmit;
    public final android.widget.EditText etWhatsapp;
    public final android.widget.EditText etCardNumber;

    private ActivityExAddProfileBinding(View root) {
        this.root = (android.widget.LinearLayout) root;
        ivProfile = root.findViewById(R.id.ivProfile);
        rvCrops = root.findViewById(R.id.rvCrops);
        recyclerView = rvCrops;
        etName = root.findViewById(R.id.etName);
        etPhone = root.findViewById(R.id.etPhone);
        etEmail = root.findViewById(R.id.etEmail);
        etDetails = etEmail;
        state = root.findViewById(R.id.state);
        stateText = state;
        tvState = state;
        district = root.findViewById(R.id.district);
        districtText = district;
        tvDistrict = district;
        city = root.findViewById(R.id.city);
        cityText = city;
        etTaluk = city;
        talukView = city;
        etPinCode = root.findViewById(R.id.etPinCode);
        etPincode = etPinCode;
        etAcre = root.findViewById(R.id.etAcre);
        etAcres = etAcre;
        etAddress = root.findViewById(R.id.etAddress);
        etRemarks = root.findViewById(R.id.etRemarks);
        etSource = root.findViewById(R.id.etSource);
        etComment = root.findViewById(R.id.etComment);
        imgBack = root.findViewById(R.id.imgBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        textLocation = root.findViewById(R.id.textLocation);
        textCrops = root.findViewById(R.id.textCrops);
        btnSubmit = root.findViewById(R.id.btnSubmit);
        etWhatsapp = etSource; // the WhatsApp number: the save sends etSource as whatsapp_number
        etCardNumber = etComment; // the card number: the save sends etComment as card_number
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ActivityExAddProfileBinding bind(View root) {
        return new ActivityExAddProfileBinding(root);
    }

    public static ActivityExAddProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExAddProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ex_add_profile, parent, false);
        if (attachToParent) parent.addView(root);
        return new ActivityExAddProfileBinding(root);
    }
}
