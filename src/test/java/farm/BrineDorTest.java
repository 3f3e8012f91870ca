/*
 * Tests of rating a calendar task. open() reaches the First weeding task page and starts the
 * rating screen for a result, so each test must call it first. A rating that is sent posts
 * garviLiaFeedbackPost and ends the screen with RESULT_OK, which handBack delivers to the task.
 * With no stars chosen, a toast refuses the rating and nothing is sent.
 */
package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.criyagen.R;
import com.zallalia.ui.brineDor.BrineDorActivity;
import com.zallalia.ui.planting.PlantingActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** F15: rate a calendar task from its page. */
public class BrineDorTest extends FarmTest {
    private BrineDorActivity rating;
    private PlantingActivity task;

    private void open() {
        task = openTask("First weeding");
        click(R.id.btnFeedback);
        // The screen is started for a result, so its result code can be checked and handed back to
        // the task.
        rating = nextForResult(task, BrineDorActivity.class);
    }

    @Test
    public void ratingAndCommentAreSentAndTheTaskIsToldSo() {
        open();
        android.view.View stars = view(R.id.ratingBar);
        tapAt(stars, stars.getWidth() * 0.7f, stars.getHeight() / 2f); // the fourth star
        type(R.id.feedbackInput, "Weeding done on time");
        click(R.id.btnSubmit);
        idleUntil(rating::isFinishing);
        assertEquals("2", lastCall("api/garviLiaFeedbackPost").get("id"));
        // The rating is sent as float text, so four stars arrive as "4.0".
        assertEquals("4.0", lastCall("api/garviLiaFeedbackPost").get("rating"));
        assertEquals("Weeding done on time", lastCall("api/garviLiaFeedbackPost").get("feedback"));
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(rating).getResultCode());
        handBack(task, rating);
    }

    @Test
    public void noRatingIsRefusedWithoutARequest() {
        open();
        click(R.id.btnSubmit);
        assertEquals("Please give us your rating", ShadowToast.getTextOfLatestToast());
        assertNull(lastCall("api/garviLiaFeedbackPost"));
        // After a refusal the rating screen stays open, so the farmer can still choose stars.
        assertFalse(rating.isFinishing());
    }
}
