/*
 * Robolectric tests of the soil-test list screen, which starts with two tests (ids 851 and 852),
 * and of the plans screen. From a row, the tests edit a test, cancel it, and answer the farmer's
 * feedback on it. The feedback sheet that a row's edit icon opens lists four questions: a yes/no,
 * a usefulness drop-down, a remark and a star rating. Submit sends the first three answers as a
 * JSON array in feedback_data, with the rating in its own field, and only when every question is
 * answered. The tap helper sends raw touch events for widgets that react to touches rather than
 * clicks, and questions waits for the sheet's rows.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity;
import com.zallalia.executive_UI.soil_testing_service.SoilTestingServiceListActivity;
import com.zallalia.executive_UI.soil_texting_list.SoilTextingListActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/** E43-E46: the farmers' soil tests tracked, one cancelled, a farmer's feedback answered, and a plan chosen for a new test. */
public class SoilTestsTest extends ServiceTest {
    @Test
    public void soilTestsListedAndOneOpenedForEditing() {
        signInAgent();
        SoilTextingListActivity list = Robolectric.buildActivity(SoilTextingListActivity.class).setup().get();
        RecyclerView rows = ServiceListsTest.rows(list, R.id.list, 2);
        // The title counts the rows loaded, two here.
        assertEquals("2 Results", ((TextView) list.findViewById(R.id.titleText)).getText().toString());
        assertEquals("Arjun Mehta", ((TextView) rows.getChildAt(0).findViewById(R.id.textPlace)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.imgShare).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(ExSoilTestingActivity.class.getName(), edit.getComponent().getClassName());
        // Row 0 passes its test id 851 and soil type Black Soil to the form as extras.
        assertEquals(851, edit.getIntExtra("SOIL_TEST_ID", 0));
        assertEquals("Black Soil", edit.getStringExtra("SOIL_TYPE"));

        // The add icon opens the plans list, where a new test starts.
        list.findViewById(R.id.imgAdd).performClick();
        assertEquals(SoilTestingServiceListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void soilTestCancelled() {
        signInAgent();
        SoilTextingListActivity list = Robolectric.buildActivity(SoilTextingListActivity.class).setup().get();
        ServiceListsTest.rows(list, R.id.list, 2).getChildAt(0).findViewById(R.id.imgCancel).performClick();
        // Waits until only one row is left after the delete call for id 851.
        RecyclerView left = ServiceListsTest.rows(list, R.id.list, 1);
        assertEquals("851", lastCall("api-ae/userEvvoMexDelete").get("id"));
        // The row left, now first, opens its own test.
        left.getChildAt(0).findViewById(R.id.imgShare).performClick();
        // The remaining row, now at position 0, still opens test 852, so the rows' positions and
        // data moved together.
        assertEquals(852, shadowOf(list).getNextStartedActivity().getIntExtra("SOIL_TEST_ID", 0));
    }

    @Test
    public void farmerFeedbackAnsweredThenShownAgain() throws ReflectiveOperationException {
        signInAgent();
        SoilTextingListActivity list = Robolectric.buildActivity(SoilTextingListActivity.class).setup().get();
        RecyclerView rows = ServiceListsTest.rows(list, R.id.list, 2);
        // Row 1 is test 852 for farmer 12; its edit icon opens the feedback sheet.
        rows.getChildAt(1).findViewById(R.id.imgEdit).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView questions = questions(sheet, 4);
        ((RadioButton) questions.getChildAt(0).findViewById(R.id.radioNo)).setChecked(true);
        // The report's usefulness starts at its first option; the remarks are typed.
        sheet.findViewById(R.id.textAdd).performClick();
        idle();
        assertEquals(null, lastCall("api-ae/feedbackSubmit"));
        // One tap opens the usefulness drop-down; its last option is picked.
        AutoCompleteTextView usefulness = questions.getChildAt(1).findViewById(R.id.spinner);
        // A touch at x=1 opens the drop-down's list.
        tap(usefulness, 1);
        idle();
        assertTrue(usefulness.isPopupShowing());
        // AutoCompleteTextView keeps its ListPopupWindow in the private mPopup field. Reflection
        // reaches it so the popup's ListView can be read and clicked.
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ListView options = ((ListPopupWindow) popup.get(usefulness)).getListView();
        // The options are laid out after the popup shows. There are three, and the last one, at
        // index 2, is "Not useful".
        idleUntil(() -> options.getChildCount() == 3);
        assertEquals("Not useful", ((TextView) options.getChildAt(2)).getText().toString());
        options.performItemClick(options.getChildAt(2), 2, 2);
        ((EditText) questions.getChildAt(2).findViewById(R.id.textNote)).setText("Wants a retest next season");
        // A tap on the fourth star's left half rates it as the row shows it.
        RatingBar bar = questions.getChildAt(3).findViewById(R.id.ratingBar);
        // The x lies 65% across the bar's area inside its padding. Which rating that gives depends
        // on the bar, so the row's shown rating is read back rather than fixed.
        tap(bar, bar.getPaddingLeft() + 0.65f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()));
        String rating = ((TextView) questions.getChildAt(3).findViewById(R.id.textView28)).getText().toString();
        sheet.findViewById(R.id.textAdd).performClick();
        // Waits for both the call and the sheet closing, which follow the submit asynchronously.
        idleUntil(() -> lastCall("api-ae/feedbackSubmit") != null && !sheet.isShowing());
        Server.Call call = lastCall("api-ae/feedbackSubmit");
        assertEquals("12", call.get("farmer_id"));
        assertEquals("852", call.get("feedback_type_id"));
        // Parsing survery_rating and appending "" formats it as a float, so a sent "4" becomes
        // "4.0" and can be compared with the text the row showed.
        assertEquals(rating, Float.parseFloat(call.get("survery_rating")) + "");
        // Only the three non-rating answers are listed, with ids 1 to 3 in question order.
        assertEquals("[{\"survery_feedback_id\":1,\"survey_feedback_answer\":\"No\"},{\"survery_feedback_id\":2,\"survey_feedback_answer\":\"Not useful\"},"
                + "{\"survery_feedback_id\":3,\"survey_feedback_answer\":\"Wants a retest next season\"}]", call.get("feedback_data"));

        ServiceListsTest.rows(list, R.id.list, 2).getChildAt(1).findViewById(R.id.imgEdit).performClick();
        // Reopening creates a new dialog, which getLatestDialog now returns.
        Dialog sheetAgain = ShadowDialog.getLatestDialog();
        // The saved answers arrive after the questions.
        idleUntil(() -> {
            // The rows may still be missing, and answers fill in after them, so each poll reads
            // the list again and guards the null child.
            RecyclerView shown = questions(sheetAgain, 4);
            return shown.getChildAt(0) != null && ((RadioButton) shown.getChildAt(0).findViewById(R.id.radioNo)).isChecked();
        });
        RecyclerView again = questions(sheetAgain, 4);
        assertEquals("Wants a retest next season", ((EditText) again.getChildAt(2).findViewById(R.id.textNote)).getText().toString());
        assertEquals("Not useful", ((TextView) again.getChildAt(1).findViewById(R.id.spinner)).getText().toString());
        // getRating() plus "" gives the same float text the rating row showed before sending.
        assertEquals(rating, ((RatingBar) again.getChildAt(3).findViewById(R.id.ratingBar)).getRating() + "");
    }

    @Test
    public void farmerFeedbackWithoutRatingNotSent() {
        signInAgent();
        SoilTextingListActivity list = Robolectric.buildActivity(SoilTextingListActivity.class).setup().get();
        RecyclerView rows = ServiceListsTest.rows(list, R.id.list, 2);
        rows.getChildAt(1).findViewById(R.id.imgEdit).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView questions = questions(sheet, 4);
        ((RadioButton) questions.getChildAt(0).findViewById(R.id.radioNo)).setChecked(true);
        ((EditText) questions.getChildAt(2).findViewById(R.id.textNote)).setText("Wants a retest next season");
        // The rating is left unanswered: the sheet stays open and nothing is sent.
        ShadowToast.reset();
        sheet.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please answer all the questions", ShadowToast.getTextOfLatestToast());
        assertEquals(null, lastCall("api-ae/feedbackSubmit"));
        // A rejected submit leaves the sheet open for the missing answer.
        assertTrue(sheet.isShowing());
    }

    @Test
    public void aOneLetterRemarkIsSent() {
        signInAgent();
        SoilTextingListActivity list = Robolectric.buildActivity(SoilTextingListActivity.class).setup().get();
        ServiceListsTest.rows(list, R.id.list, 2).getChildAt(1).findViewById(R.id.imgEdit).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView questions = questions(sheet, 4);
        ((RadioButton) questions.getChildAt(0).findViewById(R.id.radioNo)).setChecked(true);
        // The usefulness stays at its first option; the remark is one letter.
        ((EditText) questions.getChildAt(2).findViewById(R.id.textNote)).setText("Y");
        RatingBar bar = questions.getChildAt(3).findViewById(R.id.ratingBar);
        // The rating is given so that the only unusual answer is the short remark.
        tap(bar, bar.getPaddingLeft() + 0.65f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()));
        sheet.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> lastCall("api-ae/feedbackSubmit") != null && !sheet.isShowing());
        assertEquals("[{\"survery_feedback_id\":1,\"survey_feedback_answer\":\"No\"},{\"survery_feedback_id\":2,\"survey_feedback_answer\":\"Very useful\"},"
                + "{\"survery_feedback_id\":3,\"survey_feedback_answer\":\"Y\"}]", lastCall("api-ae/feedbackSubmit").get("feedback_data"));
    }

    @Test
    public void planChosenForANewSoilTest() {
        signInAgent();
        SoilTestingServiceListActivity plans = Robolectric.buildActivity(SoilTestingServiceListActivity.class).setup().get();
        RecyclerView rows = ServiceListsTest.rows(plans, R.id.recyclerView, 2);
        assertEquals("Complete", ((TextView) rows.getChildAt(1).findViewById(R.id.name)).getText().toString());
        rows.getChildAt(1).findViewById(R.id.buyNow).performClick();
        Intent booking = shadowOf(plans).getNextStartedActivity();
        assertEquals(ExSoilTestingActivity.class.getName(), booking.getComponent().getClassName());
        // PLAN_ID travels as an int and PRICE as a string.
        assertEquals(2, booking.getIntExtra("PLAN_ID", 0));
        assertEquals("699", booking.getStringExtra("PRICE"));
    }

    /** A finger's tap at x on the view. */
    static void tap(View view, float x) {
        // Both events share this down time, so the view sees one gesture.
        long down = SystemClock.uptimeMillis();
        // A DOWN then an UP at (x, 1) reaches the view's touch handling as a full tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, 1, 0));
    }

    /** The feedback sheet's questions once count of them are shown. */
    static RecyclerView questions(Dialog sheet, int count) {
        // Every call passes 4, one row per question.
        return ServiceListsTest.rows(sheet, R.id.recQuestions, count);
    }
}
