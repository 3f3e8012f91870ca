/*
 * Runs the account screens under Robolectric: the referral screen, the contact form filled in and
 * left incomplete, and the profile, both read and saved. Each test starts its screen directly or,
 * for the saved profile, through openMyAccount. It then idles the main looper until the server
 * data shows and checks the views and the parameters recorded for the request. The profile is
 * opened a second time after saving, so the new state has to come back from the server and not
 * from the first screen.
 */
package content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.contactUs.ContactUsActivity;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.myAccount.MyAccountActivity;
import com.zallalia.ui.refer.ReferEarnActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** N25, N26, N27, N28: the referral offer shared, a contact message sent, the profile shown, saved and shown again. */
public class AccountTest extends ContentTest {
    @Test
    public void showsAndSharesTheReferralCode() {
        // User "2" is the account whose referral code is AGRI2.
        signIn("2");
        ReferEarnActivity activity = Robolectric.buildActivity(ReferEarnActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.referralCodeText);
        // The code arrives after setup, so the test idles until the view holds it.
        idleUntil(() -> "AGRI2".contentEquals(code.getText()));
        activity.findViewById(R.id.btnShare).performClick();
        // Share starts a chooser, and the send intent that carries the text sits inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("AGRI2"));
    }

    @Test
    public void sendsAContactMessage() {
        // No sign-in is done, so the form is filled in as a guest.
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editPersonName)).setText("Ramesh");
        ((EditText) activity.findViewById(R.id.editMail)).setText("ramesh@example.com");
        ((EditText) activity.findViewById(R.id.editIssue)).setText("My order is late");
        activity.findViewById(R.id.btnSubmit).performClick();
        // The screen finishes only after a successful send, so waiting for isFinishing also waits
        // for the request.
        idleUntil(activity::isFinishing);
        assertEquals("My order is late", lastCall("api/contactUs").get("details"));
    }

    @Test
    public void contactMessageNeedsEveryField() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editPersonName)).setText("Ramesh");
        ((EditText) activity.findViewById(R.id.editIssue)).setText("My order is late");
        // The email is left empty, so the submit must stop at validation.
        activity.findViewById(R.id.btnSubmit).performClick();
        // Any posted work runs first, so the checks below see the outcome of the submit.
        shadowOf(Looper.getMainLooper()).idle();
        // All three checks must hold: the empty email is marked "Required", no contactUs request
        // was recorded, and the screen stays open.
        assertEquals("Required", ((EditText) activity.findViewById(R.id.editMail)).getError().toString());
        assertNull(lastCall("api/contactUs"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showsTheProfile() {
        signIn("2");
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.edtName);
        idleUntil(() -> "Ramesh Patel".contentEquals(name.getText()));
        // The phone shown is user 2's number, read once the name has loaded.
        assertEquals("9000000002", ((EditText) activity.findViewById(R.id.edtPhone)).getText().toString());
    }

    /** N28: a state and a photo picked and saved from the settings tab's account; the state shows when the account is opened again. */
    @Test
    public void savesTheProfileAndShowsItsState() throws Exception {
        signIn("2");
        MyAccountActivity activity = openMyAccount();
        EditText name = activity.findViewById(R.id.edtName);
        EditText state = activity.findViewById(R.id.edtState);
        // Both name and state must have loaded before the picker is used; otherwise a late reply
        // could overwrite the choice.
        idleUntil(() -> "Ramesh Patel".contentEquals(name.getText()) && "Gujarat".contentEquals(state.getText()));
        state.performClick();
        // The picker comes up once the states are in (a loading dialog shows while they load)
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recCountries) != null);
        RecyclerView states = rows(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recCountries), 4);
        // Row 1 is the second of the four states. It is sent as state_id "2" and shown as
        // Maharashtra when the profile is opened again.
        states.getChildAt(1).performClick();
        name.setText("Ramesh K Patel");
        // Storage and camera permissions are granted before the camera tap that uses them.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        activity.findViewById(R.id.imgCamera).performClick();
        // pick answers the image request the activity started.
        pick(activity);
        // Saving waits for imagePath, so the image can go with the update.
        idleUntil(() -> activity.imagePath != null);
        activity.findViewById(R.id.btnSave).performClick();
        // Both the update request and its toast are awaited, so the assertions below read a
        // finished save.
        idleUntil(() -> lastCall("api/myAccountUpdate") != null && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Ramesh K Patel", lastCall("api/myAccountUpdate").get("name"));
        assertEquals("2", lastCall("api/myAccountUpdate").get("state_id"));
        // The chosen picture travels as a file part named "image".
        assertTrue(lastCall("api/myAccountUpdate").files.containsKey("image"));

        // Opening the profile again through the dashboard reloads it from the server, so the saved
        // state must show.
        EditText stateAgain = openMyAccount().findViewById(R.id.edtState);
        idleUntil(() -> "Maharashtra".contentEquals(stateAgain.getText()));
    }

    /** Starts the dashboard, shows its settings tab and taps the profile. */
    private static MyAccountActivity openMyAccount() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Idling after the tab change lets the settings page lay out, so profileLay can be found.
        dashboard.binding.bottomNav.setSelectedItemId(R.id.navigation_settings);
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.profileLay).performClick();
        // next checks that the started intent names MyAccountActivity and builds the screen from
        // that intent.
        return next(dashboard, MyAccountActivity.class);
    }
}
