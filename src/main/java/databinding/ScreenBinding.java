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

    public ScreenBinding(ViewGroup root) {
        this.root = root;
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static ScreenBinding inflateOtp(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_otp, parent, attachToParent);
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
}
