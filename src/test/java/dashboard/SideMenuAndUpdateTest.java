/*
 * Drives the side menu and the dashboard's update checks on Robolectric, against the fake server
 * and preferences that the DashTest base provides. Menu tests build SideMenuActivity, tap an item
 * by its id through tap, and read the dialog or the intent that the tap produced; signIn decides
 * whether the guest list or the signed-in list is shown. Update tests change the server's settings
 * or AppUpdateManager's static fields before the dashboard's setup, so the values are in place
 * when it checks. The store test puts those static fields back in finally so that later tests
 * start from zero and not completed.
 */
package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.miriRo.MiriRoActivity;
import com.zallalia.ui.sideMenu.SideMenuActivity;
import com.zallalia.ui.splash.SplashActivity;

import coroutine.dispatch.u;
import menu.SideMenuItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 5 and 6 (side menu, update prompt), the store's in-app update, and the rules they rest on. */
public class SideMenuAndUpdateTest extends DashTest {
    /**
     * Finds the row by the item's position in the same list the activity builds for its login
     * state, so the row index and the item id stay in step. Boolean.TRUE.equals reads a null
     * isLoggedIn as a guest. An id missing from the list clicks nothing, and a repeated id would
     * click every matching row.
     */
    private static void tap(SideMenuActivity a, int id) {
        java.util.List<SideMenuItem> items = SideMenuActivity.menuItems(Boolean.TRUE.equals(a.isLoggedIn));
        // The menu's RecyclerView is fetched through rows with the full item count, and the loop
        // then clicks the row at each matching index.
        RecyclerView menu = rows(() -> a.findViewById(R.id.menuRv), items.size());
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).id == id) row(menu, i).performClick();
    }

    @Test
    public void guestGetsTheLoginDialogForAccountItems() {
        // No signIn comes before setup, so the menu opens in its guest form.
        SideMenuActivity a = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        tap(a, 7);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        // Item 18, which the logout test below taps, is absent from the guest list, so a guest has
        // no logout row.
        assertFalse(SideMenuActivity.menuItems(false).stream().anyMatch(m -> m.id == 18));
    }

    @Test
    public void shopItemOpensTheShopTab() {
        signIn("2");
        SideMenuActivity a = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        tap(a, 3);
        // getNextStartedActivity takes the intent that the tap started, and the checks below read
        // that intent's target and extra.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard learns which tab to show from the int extra "from", which holds the shop
        // tab's menu id.
        assertEquals(R.id.navigation_shop, next.getIntExtra("from", 0));
    }

    @Test
    public void logoutFromTheMenuClearsTheUserAndReturnsToTheSplash() {
        signIn("2");
        SideMenuActivity a = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        tap(a, 18);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the confirmed logout run its queued work before the started
        // activity and the stored flag are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The login flag must read false afterwards; false is also the default when the key is
        // missing.
        assertFalse(PreferencesHelper.createHelper(a).getBoolean("is_logged_in", false));
    }

    @Test
    public void myCropsOpensTheCropListForTheSignedInFarmer() {
        signIn("2");
        SideMenuActivity a = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        tap(a, 4);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MiriRoActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is handed to a new MiriRoActivity so that its own setup sends the
        // crop list request.
        Robolectric.buildActivity(MiriRoActivity.class, next).setup();
        idleUntil(() -> lastCall("api/cropList") != null);
        // The request carries the signed-in user's id, the "2" passed to signIn.
        assertEquals("2", lastCall("api/cropList").get("user_id"));
    }

    @Test
    public void newerServerVersionPromptsAForcedUpdate() {
        // Both settings are written to the fake server before the dashboard starts, so its
        // settings call sees a differing version with the force flag set.
        server.db.getAsJsonObject("settings").addProperty("app_version", "918");
        server.db.getAsJsonObject("settings").addProperty("app_force_update", "1");
        signIn("2");
        Robolectric.buildActivity(DashBoardActivity.class).setup();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // A forced update's dialog can't be cancelled, so the user can't dismiss it and carry on.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void storeUpdateDownloadsAndInstallsOnRestart() {
        // The field is set before setup so the dashboard's update check finds an update; finally
        // resets it and completed, because static fields outlive this test.
        AppUpdateManager.availableVersionCode = 918;
        try {
            signIn("2");
            DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The store's flow is started for a result, and its request code must match the one
            // the activity expects back.
            ShadowActivity.IntentForResult flow = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(1023, flow.requestCode);
            // The user accepts in the store's flow: the store downloads the update and tells the app's listener
            shadowOf(a).receiveResult(flow.intent, AppUpdateManager.answerFlow(a, true), null);
            // Idling delivers the listener's callback, which shows a snackbar; its action is found
            // by the Material library's id and clicked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            a.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            assertTrue(AppUpdateManager.completed);
        } finally {
            AppUpdateManager.availableVersionCode = 0;
            AppUpdateManager.completed = false;
        }
    }

    @Test
    public void sameVersionPromptsNothing() {
        signIn("2");
        Robolectric.buildActivity(DashBoardActivity.class).setup();
        // Waits for the settings request, then idles once more so that any dialog the answer would
        // open has already been posted before the check.
        idleUntil(() -> lastCall("api/settings") != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With the server's version unchanged, no AlertDialog shows; the latest dialog may be null
        // or of another kind.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void profileFormKnowsTheStatesOfTheList() {
        assertEquals(1, u.z("Gujarat"));
        assertEquals(0, u.z("Atlantis"));
        // The signed-in list does hold item 18, the item the guest list lacks.
        assertNotNull(SideMenuActivity.menuItems(true).stream().filter(m -> m.id == 18).findFirst().orElse(null));
    }
}
