package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.criyagen.R;
import com.zallalia.ui.brineDor.BrineDorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** F15: rate a calendar task. */
public class BrineDorTest extends FarmTest {
    private ActivityController<BrineDorActivity> open() {
        signIn("2");
        Intent intent = new Intent(context(), BrineDorActivity.class).putExtra("GarviLiaId", 2).putExtra("farm_id", 7).putExtra("crop_name", "Cotton");
        return Robolectric.buildActivity(BrineDorActivity.class, intent).setup();
    }

    @Test
    public void ratingAndCommentAreSentAndTheScreenClosesWithOk() {
        BrineDorActivity activity = open().get();
        ((RatingBar) activity.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) activity.findViewById(R.id.feedbackInput)).setText("Weeding done on time");
        activity.findViewById(R.id.btnSubmit).performClick();
        idleUntil(activity::isFinishing);
        assertEquals("2", lastCall("api/garviLiaFeedbackPost").get("id"));
        assertEquals("4.0", lastCall("api/garviLiaFeedbackPost").get("rating"));
        assertEquals("Weeding done on time", lastCall("api/garviLiaFeedbackPost").get("feedback"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noRatingIsRefusedWithoutARequest() {
        BrineDorActivity activity = open().get();
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please give us your rating", ShadowToast.getTextOfLatestToast());
        assertTrue(lastCall("api/garviLiaFeedbackPost") == null);
        assertFalse(activity.isFinishing());
    }
}
