/*
 * Tests the app's push handling by handing data messages straight to MyFirebaseMessagingService
 * and then reading the posted notifications and the NOTIF_COUNT preference. Each push carries a
 * fixed title and body plus goto_page and goto_page_id. tapTheNotification sends the first posted
 * notification's content intent, runs the main looper, and returns the activity that was started.
 * A signed-in tap on "Offer Details" opens OffersActivity with the id as an int, a signed-out tap
 * opens the splash screen, and "Farm" with an empty id opens the farm screen.
 */
package dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.common.PreferencesHelper;

import com.google.firebase.messaging.RemoteMessage;
import com.zallalia.ui.offers.OffersActivity;
import com.zallalia.ui.splash.SplashActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.zallalia.util.firebase.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs D19 and D20: a push is shown and counted; tapping it opens its page over the dashboard, or the splash when signed out. */
public class PushTest extends DashTest {
    private NotificationManager notifications() {
        return (NotificationManager) context().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    }

    private void push() {
        // These defaults map, for a signed-in user, to OffersActivity with OFFER_ID 7.
        push("Offer Details", "7");
    }

    private void push(String page, String pageId) {
        Bundle data = new Bundle();
        data.putString("title", "Offer");
        data.putString("body", "50% off on seeds");
        data.putString("goto_page", page);
        data.putString("goto_page_id", pageId);
        // A new service is created for each push, and onMessageReceived is called directly with a
        // RemoteMessage built from the bundle.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    private Intent tapTheNotification() throws Exception {
        // Only the first notification is used, so each test taps the one its first push posted.
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        // PendingIntent.send can throw CanceledException, which is why the method and its callers
        // declare throws Exception.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The launch is read from the application's shadow, since the intent is sent through the
        // pending intent rather than from an activity.
        return shadowOf((android.app.Application) context()).getNextStartedActivity();
    }

    @Test
    public void tappedPushOpensItsPageWhenSignedIn() throws Exception {
        signIn("2");
        push();
        assertEquals(1, PreferencesHelper.createHelper(context()).getInt("NOTIF_COUNT"));
        assertEquals("Offer", shadowOf(shadowOf(notifications()).getAllNotifications().get(0)).getContentTitle());
        Intent next = tapTheNotification();
        assertEquals(OffersActivity.class.getName(), next.getComponent().getClassName());
        // The string id "7" arrives as an int extra; the default of 0 would show if the extra were
        // missing.
        assertEquals(7, next.getIntExtra("OFFER_ID", 0));
    }

    @Test
    public void signedOutTapGoesToTheSplashAndSwitchedOffPushesStayHidden() throws Exception {
        // No signIn here, so the tap takes the signed-out route.
        push();
        assertEquals(SplashActivity.class.getName(), tapTheNotification().getComponent().getClassName());
        PreferencesHelper.createHelper(context()).putBoolean("IS_NOTIFICATION_DISABLED", false);
        push();
        // After the second push both the shown notifications and NOTIF_COUNT stay at one.
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        assertEquals(1, PreferencesHelper.createHelper(context()).getInt("NOTIF_COUNT"));
    }

    /** A farm push without a farm's id opens the farm screen. */
    @Test
    public void tappedFarmPushWithoutAnIdOpensTheFarmScreen() throws Exception {
        signIn("2");
        // The empty id string stands for a farm push without a farm, which still opens
        // ZaldeVioActivity.
        push("Farm", "");
        assertEquals(ZaldeVioActivity.class.getName(), tapTheNotification().getComponent().getClassName());
    }
}
