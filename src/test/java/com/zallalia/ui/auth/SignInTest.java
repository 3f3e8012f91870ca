package com.zallalia.ui.auth;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.criyagen.R;

import org.robolectric.Robolectric;

import server.SignInEndpoints;
import testing.AppTest;

/** Sign-in as a user goes through it: the authentication screen, its OTP step and what follows. */
public abstract class SignInTest extends AppTest {
    protected AuthenticationActivity activity;

    protected AuthenticationActivity openSignIn() {
        activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    protected void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The navigation graph's destination now shown. */
    protected int destination() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_auth);
        return host.getNavController().getCurrentDestination().getId();
    }

    /** Sends the OTP to the phone number and waits for the PIN step. */
    protected void sendOtp(String phone) {
        type(R.id.phoneNumberEt, phone);
        click(R.id.otpButton);
        idleUntil(() -> view(R.id.otpLayout).getVisibility() == View.VISIBLE);
    }

    /** The OTP that the server sent to the phone, as its SMS would show it. */
    protected String otp(String phone) {
        return SignInEndpoints.otps(server).get("91" + phone);
    }

    /** Signs in with the phone's OTP and waits until a screen is opened or the step changes. */
    protected void signInWithOtp(String phone) {
        openSignIn();
        sendOtp(phone);
        type(R.id.pinView, otp(phone));
        click(R.id.otpButton);
        idleUntil(() -> destination() != R.id.otpFragment || shadowOf(activity).peekNextStartedActivity() != null);
    }

    protected Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }
}
