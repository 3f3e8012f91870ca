/*
 * Launches the splash screen as the device would and follows it through the guest-token request
 * and its two-second wait. It checks which screen comes next for each set of stored flags, that
 * the token and device data are stored, and that a refused token keeps the screen open with a
 * toast. A tapped push is handed on as a NotificationClick broadcast. Each launch builds a fresh
 * SplashActivity; stored preferences carry over between launches within a test.
 */
package com.zallalia.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import app.common.PreferencesHelper;
import app.network2.ApiClient;


import java.time.Duration;

import model.NotificationData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Server;
import server.StartEndpoints;
import testing.AppTest;

public class SplashActivityTest extends AppTest {
    private static final String DEVICE = "device-under-test";

    @Before
    public void device() {
        // A fixed ANDROID_ID is set before each test, so the guestToken request sends a known
        // device_id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
    }

    /** Starts the launcher activity from the manifest, as the device does. */
    private Activity launch() {
        // The manifest's launch intent is used, so the test also relies on SplashActivity being
        // the launcher.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Launches, waits for the guest token and the two seconds, and returns the screen opened. */
    private String nextScreen() {
        Activity splash = launch();
        // ApiClient.authToken is a static field, non-empty once a guest token has been received;
        // the two seconds then cover the splash delay.
        idleUntil(() -> !ApiClient.authToken.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherGetsGuestTokenAndOpensNextScreen() {
        // With nothing stored, the first launch goes to language selection.
        assertEquals(SplashActivity.LANGUAGE_SELECT, nextScreen());
        Server.Call call = lastCall("api/guestToken");
        assertEquals(DEVICE, call.get("device_id"));
        // The device type is sent as "3", and a push token must be present.
        assertEquals("3", call.get("device_type"));
        assertNotNull(call.get("push_token"));
        String token = StartEndpoints.guestTokens(server).get(DEVICE);
        assertEquals(token, ApiClient.authToken);
        PreferencesHelper prefs = PreferencesHelper.createHelper(RuntimeEnvironment.getApplication());
        assertEquals(token, prefs.getString("guest_token"));
        assertEquals(DEVICE, prefs.getString("device_id"));
        // The push token that was sent is stored as fcm_token.
        assertEquals(call.get("push_token"), prefs.getString("fcm_token"));
    }

    @Test
    public void refusedTokenStaysOnSplashWithToast() {
        // A different secret_key in the server's data makes it refuse the token.
        server.db.addProperty("secret_key", "another key");
        Activity splash = launch();
        idleUntil(() -> "Token failed".equals(ShadowToast.getTextOfLatestToast()));
        // Idling three seconds, past the two-second delay, shows that no screen opens after the
        // refusal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void routesByStoredFlags() {
        PreferencesHelper prefs = PreferencesHelper.createHelper(RuntimeEnvironment.getApplication());
        prefs.putString("language_code", "2");
        // With a language stored but no sign-in, onboarding comes next.
        assertEquals(SplashActivity.ON_BOARDING, nextScreen());
        prefs.putBoolean("is_logged_in", true);
        prefs.putString("customer", "customer");
        assertEquals(SplashActivity.DASHBOARD, nextScreen());
        prefs.putString("customer", "executive");
        assertEquals(SplashActivity.EXECUTIVE_DASHBOARD, nextScreen());
        // in_auth_flow sends the user to onboarding even when signed in as an executive.
        prefs.putBoolean("in_auth_flow", true);
        assertEquals(SplashActivity.ON_BOARDING, nextScreen());
    }

    @Test
    public void tappedPushIsHandedToNotificationReceiverWhenSignedIn() {
        PreferencesHelper.createHelper(RuntimeEnvironment.getApplication()).putBoolean("is_logged_in", true);
        NotificationData data = new NotificationData("0", "Offer", "50% off", "Offer Details", "7", "", "", "0");
        // The push data is passed to SplashActivity as the notifyData extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("notifyData", data);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        idleUntil(() -> !ApiClient.authToken.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        // The broadcast reaches the registered NotificationReceiver, which opens the push's page.
        assertEquals("com.zallalia.ui.offers.OffersActivity", shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The first broadcast sent is the NotificationClick carrying the same notifyData.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("NotificationClick", sent.getAction());
        assertEquals("Offer Details", ((NotificationData) sent.getParcelableExtra("notifyData")).getGotoPage());
    }
}
