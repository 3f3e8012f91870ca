/*
 * Tests the notification list opened directly with Robolectric for signed-in user "2", in three
 * fresh activities that each wait until three notification rows are laid out. Row 1 is checked by
 * title and must start BlogActivity. Row 2 is a plan upgrade: with a payment queued it leads to
 * the payment-generation call, then the create-after-payment call, then ThankyouActivity. With
 * nothing queued it ends in a "Payment cancelled" toast and no create call.
 */
package content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.razorpay.Checkout;
import com.zallalia.ui.blog.BlogActivity;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** N22, N23, N24: the farmer's notifications listed, one opening the screen it names, a plan upgrade paid. */
public class NotificationTest extends ContentTest {
    @Test
    public void listsNotificationsAndOpensTheNamedScreen() {
        signIn("2");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Waiting for three laid-out children keeps the getChildAt(1) and getChildAt(2) lookups
        // below from returning null.
        RecyclerView list = rows(() -> activity.findViewById(R.id.recNotifications), 3);
        assertEquals("New blogs this week", ((TextView) list.getChildAt(1).findViewById(R.id.titleText)).getText().toString());
        list.getChildAt(1).performClick();
        // getNextStartedActivity removes the intent it returns, so only the blog screen's class
        // name is compared.
        assertEquals(BlogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** N24: an unpaid plan upgrade notice opens the payment; once paid, the thank-you screen. */
    @Test
    public void paysForAPlanUpgrade() {
        signIn("2");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = rows(() -> activity.findViewById(R.id.recNotifications), 3);
        // Set before the click, since the click starts the checkout; the unpaid test below omits
        // it and gets the cancelled path.
        Checkout.payNext("pay_1");
        list.getChildAt(2).performClick();
        // The payment steps run asynchronously, so the test waits for the last server call; the
        // generate call comes before it, so its amount "199" can then be read.
        idleUntil(() -> lastCall("api/userPlanChangeCreateAfterPayment") != null);
        assertEquals("199", lastCall("api/userPlanChangeGeneratePayment").get("payable_amount"));
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call
        // on the next line still finds it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ThankyouActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidCheckoutLeavesThePlanAsItIs() {
        signIn("2");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = rows(() -> activity.findViewById(R.id.recNotifications), 3);
        list.getChildAt(2).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
        // Checked once the cancellation toast has shown, so a missing create-after-payment call
        // means the plan was not changed.
        assertNull(lastCall("api/userPlanChangeCreateAfterPayment"));
    }
}
