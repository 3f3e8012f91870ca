/*
 * Covers three video flows for signed-in user "2". The first opens the menu's video list, opens
 * row 0 in VideoDetailActivity, waits for its two comments, posts a third and expects the input
 * box to be emptied. The second selects the dashboard's crop calendar tab, clicks the banner's
 * pager page to open a dialog of questions, and taps a question's thumbnail to reach
 * ReadMoreVideoActivity, which shows the question and answer and loads "videos/1" in its WebView.
 * The third opens search, types, closes it and expects the box to be empty when search opens
 * again.
 */
package content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.readMoreVideo.ReadMoreVideoActivity;
import com.zallalia.ui.video.VideoActivity;
import com.zallalia.ui.videoDetail.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** N1, N9, N10, N11, N12: a video opened from the menu's list, its comments read and one added; a crop calendar banner's question and video. */
public class VideoTest extends ContentTest {
    @Test
    public void signedInFarmerWatchesAndComments() {
        signIn("2");
        VideoActivity videos = openFromMenu("Videos", VideoActivity.class);
        // The list must lay out three rows before row 0 can be clicked.
        RecyclerView list = rows(() -> videos.findViewById(R.id.recVideos), 3);
        list.getChildAt(0).performClick();
        VideoDetailActivity detail = next(videos, VideoDetailActivity.class);
        assertEquals("Seed treatment at home", ((TextView) detail.findViewById(R.id.videoTitle)).getText().toString());
        RecyclerView comments = detail.findViewById(R.id.recComments);
        // Comments load after the detail screen opens. Waiting for the first two keeps the later
        // count of 3 from coming from the initial load rather than from the post.
        idleUntil(() -> comments.getAdapter().getItemCount() == 2);

        EditText input = detail.findViewById(R.id.commentInput);
        input.setText("Works well for wheat too");
        detail.findViewById(R.id.btnSend).performClick();
        // Reaching three items shows the posted comment was added to the two already loaded. The
        // posted request's "comment" field is then checked against the typed text.
        idleUntil(() -> comments.getAdapter().getItemCount() == 3);
        assertEquals("Works well for wheat too", lastCall("api/videoCommentsPost").get("comment"));
        // An empty box after sending shows the screen clears the input once the comment is added.
        assertEquals("", input.getText().toString());
    }

    /** N12: the crop calendar tab's banner shows its questions; a question's video opens with its answer. */
    @Test
    public void cropCalendarBannerOpensAQuestionAndItsVideo() {
        signIn("2");
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Selecting the bottom navigation item switches the dashboard to the crop calendar tab,
        // which holds the banner list.
        dashboard.binding.bottomNav.setSelectedItemId(R.id.navigation_crop_calendar);
        RecyclerView banners = rows(() -> dashboard.findViewById(R.id.recAddBanner), 1);
        // The banner's pager lays out its page
        RecyclerView pages = rows(() -> (RecyclerView) ((ViewGroup) banners.getChildAt(0).findViewById(R.id.viewPager)).getChildAt(0), 1);
        // Clicking the banner page opens a dialog, so the question list is looked up in
        // ShadowDialog's latest dialog rather than in the activity.
        pages.getChildAt(0).performClick();
        RecyclerView questions = rows(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recContents), 1);
        assertEquals("When should I sow cotton?", ((TextView) questions.getChildAt(0).findViewById(R.id.textQuestion)).getText().toString());
        // The thumbnail inside the row is tapped, not the row itself, because the thumbnail opens
        // the video.
        questions.getChildAt(0).findViewById(R.id.imageVideoThumb).performClick();

        // The video screen is started from the dashboard, not from the dialog, so the started
        // activity is taken from the dashboard.
        ReadMoreVideoActivity video = next(dashboard, ReadMoreVideoActivity.class);
        assertEquals("When should I sow cotton?", ((TextView) video.findViewById(R.id.textQuestion)).getText().toString());
        assertEquals("Sow after the first good rain, once the soil is moist to a hand's depth.", ((TextView) video.findViewById(R.id.textAnswer)).getText().toString());
        assertEquals("videos/1", shadowOf((WebView) video.findViewById(R.id.player)).getLastLoadedUrl());
    }

    /** A closed search leaves its box empty when search opens again. */
    @Test
    public void closedSearchOpensAgainEmpty() {
        signIn("2");
        VideoActivity videos = openFromMenu("Videos", VideoActivity.class);
        rows(() -> videos.findViewById(R.id.recVideos), 3);
        // The search toggle must be opened before edtSearch is typed into. Closing and reopening
        // it should not keep "seed".
        videos.findViewById(R.id.imgSearch).performClick();
        EditText search = videos.findViewById(R.id.edtSearch);
        search.setText("seed");
        videos.findViewById(R.id.imgClose).performClick();
        videos.findViewById(R.id.imgSearch).performClick();
        assertEquals("", search.getText().toString());
    }
}
