package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.criyagen.R;

/**
 * Hand-written view binding shared by several screens; each screen's factory fills the fields of
 * its views and leaves the others null.
 * fragment_otp (inflateOtp): phoneNumberEt, the OTP part otpLayout with pinView, the resend
 * controls (trackingView, divider, titleText) and the countdown row checkBox with its timer, and
 * the send/verify button toolbar.
 * activity_edit_address (inflateEditAddress): the form's fields (name to textLocation, the state,
 * district and city fields also as stateInput, districtInput and cityInput), the default-address
 * checkBox, backButton and saveButton.
 */
public final class ScreenBinding {

    public final ViewGroup root;

    public View phoneNumberEt;
    public View otpLayout;
    public View pinView;
    public View trackingView;
    public View divider;
    public View titleText;
    public View checkBox;
    public TextView timer;
    public View toolbar;

    public View backButton;
    public View name;
    public View phone;
    public View address;
    public View country;
    public View state;
    public View district;
    public View city;
    public View stateInput;
    public View districtInput;
    public View cityInput;
    public View taluk;
    public View pinCode;
    public View textLocation;
    public View saveButton;

    public ScreenBinding(ViewGroup root) {
        this.root = root;
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static ScreenBinding inflateOtp(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_otp, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        ScreenBinding binding = new ScreenBinding((ViewGroup) view);
        binding.phoneNumberEt = view.findViewById(R.id.phoneNumberEt);
        binding.otpLayout = view.findViewById(R.id.otpLayout);
        binding.pinView = view.findViewById(R.id.pinView);
        binding.trackingView = view.findViewById(R.id.trackingView);
        binding.divider = view.findViewById(R.id.resendSmsText);
        binding.titleText = view.findViewById(R.id.resendOtpText);
        binding.checkBox = view.findViewById(R.id.countdownLayout);
        binding.timer = view.findViewById(R.id.timer);
        binding.toolbar = view.findViewById(R.id.otpButton);
        return binding;
    }

    public static ScreenBinding inflateEditAddress(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_edit_address, null, false);
        ScreenBinding binding = new ScreenBinding((ViewGroup) view);
        binding.backButton = view.findViewById(R.id.imgBack);
        binding.name = view.findViewById(R.id.name);
        binding.phone = view.findViewById(R.id.phone);
        binding.address = view.findViewById(R.id.address);
        binding.country = view.findViewById(R.id.country);
        binding.state = view.findViewById(R.id.state);
        binding.district = view.findViewById(R.id.district);
        binding.city = view.findViewById(R.id.city);
        binding.stateInput = binding.state;
        binding.districtInput = binding.district;
        binding.cityInput = binding.city;
        binding.taluk = view.findViewById(R.id.taluk);
        binding.pinCode = view.findViewById(R.id.pinCode);
        binding.textLocation = view.findViewById(R.id.textLocation);
        binding.checkBox = view.findViewById(R.id.checkBox);
        binding.saveButton = view.findViewById(R.id.btnSave);
        return binding;
    }
}
