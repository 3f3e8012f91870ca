package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.dashboard.crop_calendar.CropCalanderFragment;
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
    private static Fragment shown(DashBoardActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void tabsOpenTheirFragments() {
        signIn("2");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(context(), DashBoardActivity.class).putExtra("from", R.id.navigation_shop)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof ShopFragment);
        a.binding.bottomNav.setSelectedItemId(R.id.navigation_settings);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof SettingsFragment);
        a.binding.bottomNav.setSelectedItemId(R.id.navigation_crop_calendar);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof CropCalanderFragment);
    }

    @Test
    public void settingsStoreTheSwitchOpenLanguageAndLogOut() {
        signIn("2");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        a.binding.bottomNav.setSelectedItemId(R.id.navigation_settings);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Ramesh Patel", ((android.widget.TextView) a.findViewById(R.id.textUserName)).getText().toString());
        android.widget.Switch notifications = a.findViewById(R.id.switch2);
        notifications.setPressed(true);
        notifications.setChecked(!notifications.isChecked());
        assertEquals(notifications.isChecked(), PreferencesHelper.createHelper(a).getBoolean("IS_NOTIFICATION_DISABLED", true));
        a.findViewById(R.id.textLang).performClick();
        assertEquals(LanguageSelectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.profileLay).performClick();
        assertEquals(MyAccountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.textShare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        a.findViewById(R.id.textRate).performClick();
        assertEquals("market", shadowOf(a).getNextStartedActivity().getData().getScheme());
        a.findViewById(R.id.textLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PreferencesHelper.createHelper(a).getBoolean("is_logged_in", false));
    }
    @Test
    public void guestSignsInFromTheLanguageChoiceAndPolicyPagesOpenTheServersAddresses() {
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idleUntil(() -> lastCall("api/settings") != null && !PreferencesHelper.createHelper(a).getString("PRIVACY_URL").equals("0"));
        a.binding.bottomNav.setSelectedItemId(R.id.navigation_settings);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.guestLay).getVisibility());
        // A guest signs in from the language choice, as on the first start.
        a.findViewById(R.id.loginBtn).performClick();
        assertEquals(LanguageSelectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.textPrivacy).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(PreferencesHelper.createHelper(a).getString("PRIVACY_URL"), page.getDataString());
    }
}
