package content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.criyagen.R;
import com.zallalia.ui.contactUs.ContactUsActivity;
import com.zallalia.ui.myAccount.MyAccountActivity;
import com.zallalia.ui.refer.ReferEarnActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** N25, N26, N27, N28: the referral offer shared, a contact message sent, the profile shown and saved. */
public class AccountTest extends ContentTest {
    @Test
    public void showsAndSharesTheReferralCode() {
        signIn("2");
        ReferEarnActivity activity = Robolectric.buildActivity(ReferEarnActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.referralCodeText);
        idleUntil(() -> "AGRI2".contentEquals(code.getText()));
        activity.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("AGRI2"));
    }

    @Test
    public void sendsAContactMessage() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editPersonName)).setText("Ramesh");
        ((EditText) activity.findViewById(R.id.editMail)).setText("ramesh@example.com");
        ((EditText) activity.findViewById(R.id.editIssue)).setText("My order is late");
        activity.findViewById(R.id.btnSubmit).performClick();
        idleUntil(activity::isFinishing);
        assertEquals("My order is late", lastCall("api/contactUs").get("details"));
    }

    @Test
    public void contactMessageNeedsEveryField() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editPersonName)).setText("Ramesh");
        ((EditText) activity.findViewById(R.id.editIssue)).setText("My order is late");
        activity.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        assertEquals("9000000002", ((EditText) activity.findViewById(R.id.edtPhone)).getText().toString());
    }

    @Test
    public void savesTheProfile() {
        signIn("2");
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.edtName);
        idleUntil(() -> "Ramesh Patel".contentEquals(name.getText()));
        activity.findViewById(R.id.edtState).performClick();
        idleUntil(() -> !activity.stateItems.isEmpty());
        name.setText("Ramesh K Patel");
        activity.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> lastCall("api/myAccountUpdate") != null && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Ramesh K Patel", lastCall("api/myAccountUpdate").get("name"));
    }
}
