package content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.video.VideoActivity;
import com.zallalia.ui.videoDetail.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** N9, N10, N11: a video opened from the list, its comments read and one added. */
public class VideoTest extends ContentTest {
    @Test
    public void signedInFarmerWatchesAndComments() {
        signIn("2");
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class).setup().get();
        idleUntil(() -> videos.findViewById(R.id.recVideos) != null);
        RecyclerView list = videos.findViewById(R.id.recVideos);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(videos).getNextStartedActivity();
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, opened).setup().get();
        assertEquals("Seed treatment at home", ((TextView) detail.findViewById(R.id.videoTitle)).getText().toString());
        RecyclerView comments = detail.findViewById(R.id.recComments);
        idleUntil(() -> comments.getAdapter().getItemCount() == 2);

        EditText input = detail.findViewById(R.id.commentInput);
        input.setText("Works well for wheat too");
        detail.findViewById(R.id.btnSend).performClick();
        idleUntil(() -> comments.getAdapter().getItemCount() == 3);
        assertEquals("Works well for wheat too", lastCall("api/videoCommentsPost").get("comment"));
        assertEquals("", input.getText().toString());
    }
}
