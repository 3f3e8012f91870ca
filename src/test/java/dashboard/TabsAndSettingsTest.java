/*
 * Checks the dashboard's bottom tabs and its settings tab end to end on Robolectric, using
 * sign-in, the fake server and click helpers from the DashTest base. tab finds which fragment in
 * the frame is visible and asserts that only one is. The first test uses it to prove that tabs are
 * hidden and shown rather than replaced, so a revisited tab is the same instance and a hidden home
 * still takes late answers. The settings tests click each row in turn and read the intent it
 * starts, with logout last because it leaves the dashboard for the splash.
 */
package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.dashboard.crop_calendar.CropCalanderFragment;
import com.zallalia.ui.dashboard.home.HomeFragment;
import com.zallalia.ui.dashboard.settings.SettingsFragment;
import com.zallalia.ui.dashboard.shop.ShopFragment;
import com.zallalia.ui.language.LanguageSelectActivity;
import com.zallalia.ui.myAccount.MyAccountActivity;
import com.zallalia.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 3 and 4: each tab opens its fragment; the settings' switch, profile, language, share, rate, policy pages and logout. */
public class TabsAndSettingsTest extends DashTest {
    /** The tab's fragment that the host shows; the others are kept, hidden. */
    private static Fragment tab(DashBoardActivity a) {
        // Fragments are matched by their container id, so only those in the tab frame count. The
        // assertion fails if two are visible at once, and null comes back when none is.
        Fragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getId() == R.id.frameLayout && !f.isHidden()) {
                assertTrue("one tab shown", shown == null);
                shown = f;
            }
        return shown;
    }

    /**
     * D5: the side menu's Shop opens the dashboard on the shop tab; the tabs switch by the bottom
     * bar, each kept with its view, so the home's location answer, arriving once another tab is
     * shown, still fills its weather card.
     */
    @Test
    public void tabsOpenTheirFragmentsAndKeepThem() {
        signIn("2");
        // Location permission is granted before setup so the home tab can later get its location
        // answer and fill the weather card.
        shadowOf((android.app.Application) context()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The "from" extra carries the shop tab's id, the same route the side menu's Shop item
        // takes.
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(context(), DashBoardActivity.class).putExtra("from", R.id.navigation_shop)).setup().get();
        // Idling lets the first tab's fragment transaction commit before tab reads the manager.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment shop = tab(a);
        assertTrue(shop instanceof ShopFragment);
        click(a, R.id.navigation_home);
        Fragment home = tab(a);
        assertTrue(home instanceof HomeFragment);
        // Home is left while its location answer may still be pending, which is the case the
        // test's comment describes.
        click(a, R.id.navigation_crop_calendar);
        assertTrue(tab(a) instanceof CropCalanderFragment);
        // Home's view is still reachable while hidden; the wait ends only when the
        // unavailable-weather text shows, so the answer reached a fragment that was off screen.
        idleUntil(() -> home.getView().findViewById(R.id.weather_information_unavailable_tv).getVisibility() == android.view.View.VISIBLE);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Home kept its view and stays hidden, so showing another tab did not destroy it.
        assertTrue(home.getView() != null && home.isHidden());
        click(a, R.id.navigation_settings);
        assertTrue(tab(a) instanceof SettingsFragment);
        click(a, R.id.navigation_shop);
        // assertSame proves the shop fragment is reused rather than rebuilt on return.
        assertSame(shop, tab(a));
    }

    @Test
    public void settingsStoreTheSwitchOpenLanguageAndLogOut() {
        signIn("2");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        click(a, R.id.navigation_settings);
        // The settings tab fills the user's name from the signed-in profile's data.
        assertEquals("Ramesh Patel", ((android.widget.TextView) a.findViewById(R.id.textUserName)).getText().toString());
        android.widget.Switch notifications = a.findViewById(R.id.switch2);
        // The switch is pressed before its state changes so the change looks like a user's; the
        // stored IS_NOTIFICATION_DISABLED flag must then equal the new checked state.
        notifications.setPressed(true);
        notifications.setChecked(!notifications.isChecked());
        assertEquals(notifications.isChecked(), PreferencesHelper.createHelper(a).getBoolean("IS_NOTIFICATION_DISABLED", true));
        a.findViewById(R.id.textLang).performClick();
        // Each row's click starts one activity, and getNextStartedActivity takes it, so every
        // check reads only the intent that its own click started.
        assertEquals(LanguageSelectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.profileLay).performClick();
        assertEquals(MyAccountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.textShare).performClick();
        // Share goes through a chooser, and rate opens a URI with the market scheme.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        a.findViewById(R.id.textRate).performClick();
        assertEquals("market", shadowOf(a).getNextStartedActivity().getData().getScheme());
        a.findViewById(R.id.textLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the dialog's positive button lets the logout finish before the splash
        // intent and the cleared flag are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PreferencesHelper.createHelper(a).getBoolean("is_logged_in", false));
    }
    @Test
    public void guestSignsInFromTheLanguageChoiceAndPolicyPagesOpenTheServersAddresses() {
        // No signIn, so the settings tab shows its guest layout.
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Waits until the settings answer has stored a privacy URL other than "0", since the
        // policy check below compares against that stored value.
        idleUntil(() -> lastCall("api/settings") != null && !PreferencesHelper.createHelper(a).getString("PRIVACY_URL").equals("0"));
        // Clicked outright, as the rows below are: a made-up tap now and then went unanswered while the guest home's answers came in
        a.findViewById(R.id.navigation_settings).performClick();
        // Idling lets the settings tab's transaction commit before its guest layout is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.guestLay).getVisibility());
        // A guest signs in from the language choice, as on the first start.
        a.findViewById(R.id.loginBtn).performClick();
        // A guest's login button leads to the language choice rather than straight to a login
        // screen.
        assertEquals(LanguageSelectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.textPrivacy).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The policy row opens ACTION_VIEW on exactly the URL that was saved from the server's
        // settings.
        assertEquals(PreferencesHelper.createHelper(a).getString("PRIVACY_URL"), page.getDataString());
    }
}
