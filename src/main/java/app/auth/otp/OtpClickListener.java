/*
 * Handles taps on the OTP screen's two request controls. Each tap shows the fragment's resend
 * timer and then asks the fragment for a new code, with the constructor's index choosing the
 * request mode passed.
 */
package app.auth.otp;

import android.view.View;

import com.zallalia.ui.auth.otp.OtpFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OtpClickListener implements View.OnClickListener {
    public final int index;
    public final OtpFragment fragment;

    @Override
    public final void onClick(View view) {
        int index = this.index;
        OtpFragment otpFragment = this.fragment;
        // Index 0 passes mode 1, and any other index passes mode 2, not only index 1. In both
        // cases the timer is shown before the request starts.
        switch (index) {
            case 0: {
                int defaultInt = OtpFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                otpFragment.showResendTimer();
                otpFragment.requestOtp(1);
                return;
            }
            default: {
                int defaultInt = OtpFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                otpFragment.showResendTimer();
                otpFragment.requestOtp(2);
                return;
            }
        }
    }

    public OtpClickListener(OtpFragment otpFragment, int index) {
        this.index = index;
        this.fragment = otpFragment;
    }
}
