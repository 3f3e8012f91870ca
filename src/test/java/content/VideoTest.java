package content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.gson.Gson;
import com.zallalia.data.model.BannerContents;
import com.zallalia.ui.readMoreVideo.ReadMoreVideoActivity;
import com.zallalia.ui.video.VideoActivity;
import com.zallalia.ui.videoDetail.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** N9, N10, N11, N12: a video opened from the list, its comments read and one added; a banner's video. */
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

    /** N12: a banner's question, answer and video, as a banner tap opens them. */
    @Test
    public void showsABannersQuestionAndAnswer() {
        BannerContents banner = new Gson().fromJson("{\"question\": \"When should I sow?\", \"answer\": \"After the first good rain.\", \"video_url\": \"" + server.url() + "videos/2\"}", BannerContents.class);
        Intent tap = new Intent(context(), ReadMoreVideoActivity.class).putExtra("VideoData", banner);
        ReadMoreVideoActivity activity = Robolectric.buildActivity(ReadMoreVideoActivity.class, tap).setup().get();
        assertEquals("When should I sow?", ((TextView) activity.findViewById(R.id.textQuestion)).getText().toString());
        assertEquals("After the first good rain.", ((TextView) activity.findViewById(R.id.textAnswer)).getText().toString());
        assertEquals(server.url() + "videos/2", shadowOf((WebView) activity.findViewById(R.id.player)).getLastLoadedUrl());
    }
}
