/*
 * Exercises the OTP step of sign-in against the fake server, using SignInTest's helpers to type,
 * tap and wait. The tests read back what was sent through lastCall, what the user was told through
 * toasts and error texts, and what was stored through PreferencesHelper. One test covers the send
 * and resend flow with the timer. Two cover input refused on the device before any request. The
 * last checks where seeded numbers are sent after a correct code.
 */
package com.zallalia.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Server;
import server.SignInEndpoints;

public class OtpTest extends SignInTest {

    @Test
    public void sendsOtpThenResendsAfterCountdown() {
        openSignIn();
        sendOtp("9876543210");
        Server.Call login = lastCall("api/login");
        assertEquals("9876543210", login.get("phone"));
        // The code 91 is also the prefix that otp() uses to look the sent code up on the server.
        assertEquals("91", login.get("phone_code"));
        assertEquals("1", login.get("login_type"));
        assertFalse(view(R.id.phoneNumberEt).isEnabled());
        assertEquals(View.GONE, view(R.id.resendOtpText).getVisibility());
        // The countdown text begins with "0:4", so the 46 seconds idled below run past any start
        // it could show.
        assertTrue(((TextView) view(R.id.timer)).getText().toString().startsWith("0:4"));

        // This advances the main looper's clock, which lets the countdown finish without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertEquals(View.VISIBLE, view(R.id.resendOtpText).getVisibility());
        click(R.id.resendOtpText);
        idleUntil(() -> "OTP resent successfully".equals(ShadowToast.getTextOfLatestToast()));
        // A resend is marked with type "2" on a different endpoint from the first send.
        assertEquals("2", lastCall("api-ae/resendOTP").get("type"));
        assertEquals(View.GONE, view(R.id.resendOtpText).getVisibility());
    }

    @Test
    public void emptyOrInvalidNumberIsRefused() {
        openSignIn();
        click(R.id.otpButton);
        assertEquals("Enter a valid phone number", ((TextView) view(R.id.phoneNumberEt)).getError().toString());
        type(R.id.phoneNumberEt, "98765");
        click(R.id.otpButton);
        assertEquals("Enter a valid phone number", ((TextView) view(R.id.phoneNumberEt)).getError().toString());
        // Both refusals happen locally, so no login request is ever recorded.
        assertNull(lastCall("api/login"));
    }

    @Test
    public void verifyRefusesShortAndWrongCodesThenStoresUser() {
        openSignIn();
        sendOtp("9876543210");
        type(R.id.pinView, "12");
        click(R.id.otpButton);
        assertEquals("Enter valid OTP", ShadowToast.getTextOfLatestToast());
        assertNull(lastCall("api/validateOTP"));

        String right = otp("9876543210");
        // This picks a code that is always wrong: "1111" if the real code is "0000", otherwise
        // "0000".
        type(R.id.pinView, right.equals("0000") ? "1111" : "0000");
        click(R.id.otpButton);
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Invalid OTP"));

        type(R.id.pinView, right);
        click(R.id.otpButton);
        // A newly verified number goes on to the register step, which only happens after the user
        // data has been stored.
        idleUntil(() -> destination() == R.id.registerFragment);
        JsonObject user = SignInEndpoints.users(server).values().stream()
                .filter(u -> u.get("phone").getAsString().equals("9876543210")).findFirst().get();
        PreferencesHelper prefs = PreferencesHelper.createHelper(activity);
        assertTrue(prefs.getBoolean("is_logged_in", false));
        assertEquals(user.get("id").getAsInt(), prefs.getInt("user_id"));
        assertEquals(user.get("user_token").getAsString(), prefs.getString("user_token"));
        assertEquals("customer", prefs.getString("customer"));
    }

    @Test
    public void verifiedUsersAreRoutedByTypeNameStateAndCrops() {
        // The three seeded numbers route differently: to the executive dashboard, to the
        // dashboard, and to the crop choice step.
        signInWithOtp("9000000001");
        assertEquals(com.zallalia.ui.splash.SplashActivity.EXECUTIVE_DASHBOARD, started().getComponent().getClassName());
        signInWithOtp("9000000002");
        assertEquals(com.zallalia.ui.splash.SplashActivity.DASHBOARD, started().getComponent().getClassName());
        signInWithOtp("9000000003");
        assertEquals(R.id.pelnoRaFragment, destination());
    }
}
