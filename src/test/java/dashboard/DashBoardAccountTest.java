/*
 * Tests how the dashboard handles the signed-in user's account. The server's stored user record is
 * edited before the activity is built, and the myAccount response decides the layout. With a
 * complete account the bottom navigation shows, the account JSON is saved under "userData" and
 * "req_data_added" becomes true. When state_id is 0 or absent, the profile form shows and the
 * navigation is hidden. Submitting the state and phone sends myAccountUpdate, which hides the form
 * and shows the navigation.
 */
package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.common.PreferencesHelper;

import com.zallalia.ui.dashboard.DashBoardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.SignInEndpoints;

/** Jobs 1 and 2 of the dashboard: the account is loaded and stored; a missing state asks for the profile. */
public class DashBoardAccountTest extends DashTest {
    @Test
    public void completeAccountShowsTheTabs() {
        signIn("2");
        // The record is changed before the dashboard is built and requests the account, so the
        // stored "userData" should contain the new name.
        SignInEndpoints.users(server).get("2").addProperty("name", "Ramesh Bhai Patel");
        ActivityController<DashBoardActivity> c = Robolectric.buildActivity(DashBoardActivity.class).setup();
        // The preference flag signals that account loading finished; only then are the request and
        // the visibility checked.
        idleUntil(() -> PreferencesHelper.createHelper(context()).getBoolean("req_data_added", false));
        assertEquals("2", lastCall("api/myAccount").get("user_id"));
        assertEquals(View.VISIBLE, c.get().binding.bottomNav.getVisibility());
        assertTrue(PreferencesHelper.createHelper(context()).getString("userData", "").contains("Ramesh Bhai Patel"));
    }

    @Test
    public void missingStateShowsTheProfileFormUntilSaved() {
        // A state_id of 0 counts as no state, just as a missing key does in the last test.
        SignInEndpoints.users(server).get("3").addProperty("state_id", 0);
        signIn("3");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // The form appears only after the account response arrives, so its visibility is waited on
        // rather than read right after setup.
        idleUntil(() -> a.binding.constraintLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.binding.bottomNav.getVisibility());
        a.binding.stateInput.setText("Maharashtra");
        a.binding.phoneInput.setText("9000000003");
        a.binding.submitBtn.performClick();
        idleUntil(() -> a.binding.constraintLayout.getVisibility() == View.GONE);
        // The state is typed by name but sent as an id: "Maharashtra" goes out as state_id "2".
        assertEquals("2", lastCall("api/myAccountUpdate").get("state_id"));
        assertEquals(View.VISIBLE, a.binding.bottomNav.getVisibility());
    }

    @Test
    public void accountWithoutAStateShowsTheProfileForm() {
        SignInEndpoints.users(server).get("3").remove("state_id");
        signIn("3");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        idleUntil(() -> a.binding.constraintLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.binding.bottomNav.getVisibility());
        // While the profile lacks a state, the account is not marked as loaded, so the flag keeps
        // its default of false.
        assertEquals(false, PreferencesHelper.createHelper(context()).getBoolean("req_data_added", false));
    }
}
