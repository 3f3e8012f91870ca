package content;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.posts.PostActivity;
import com.zallalia.ui.postsBookmarked.BookmarkedPostsActivity;
import com.zallalia.ui.postsDetail.PostsDetailActivity;
import com.zallalia.ui.sharePost.SharePostActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** N13, N14, N15, N21, N19, N10, N11, N20: the community feed, likes, bookmarks, a post read and commented on, a post written. */
public class CommunityTest extends ContentTest {
    @Test
    public void signedInFarmerLikesAPost() {
        signIn("2");
        PostActivity activity = Robolectric.buildActivity(PostActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("Mahesh Patel", ((TextView) list.getChildAt(0).findViewById(R.id.textUserName)).getText().toString());

        CheckBox like = list.getChildAt(0).findViewById(R.id.imageFavourite);
        like.setPressed(true);
        like.setChecked(true);
        idleUntil(() -> lastCall("api/communityFavoritePost") != null && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("1", lastCall("api/communityFavoritePost").get("community_id"));
        assertEquals("Post like saved.", ShadowToast.getTextOfLatestToast());
    }

    /** N20: a post with its text and crop is sent, and the feed opens. */
    @Test
    public void writesAPost() {
        signIn("2");
        SharePostActivity activity = Robolectric.buildActivity(SharePostActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editPost)).setText("Early blight on my tomatoes");
        activity.findViewById(R.id.layCrop).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(true, pick.getBooleanExtra("FromCropSelect", false));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("SelectedCropId", 1).putExtra("SelectedCropName", "Tomato"));
        activity.findViewById(R.id.btnPost).performClick();
        idleUntil(() -> lastCall("api/communityPost") != null);
        assertEquals("Early blight on my tomatoes", lastCall("api/communityPost").get("post"));
        assertEquals("1", lastCall("api/communityPost").get("crop_id"));
        idleUntil(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
    }

    @Test
    public void bookmarkedPostIsListedWithTheSavedOnes() {
        signIn("2");
        RecyclerView feed = feed(Robolectric.buildActivity(PostActivity.class).setup().get());
        CheckBox bookmark = feed.getChildAt(2).findViewById(R.id.imageBookmarkPost);
        bookmark.setPressed(true);
        bookmark.setChecked(true);
        idleUntil(() -> lastCall("api/communityPinPost") != null);
        assertEquals("3", lastCall("api/communityPinPost").get("community_id"));

        BookmarkedPostsActivity saved = Robolectric.buildActivity(BookmarkedPostsActivity.class).setup().get();
        RecyclerView list = saved.findViewById(R.id.recPosts);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("Groundnut sowing done before the rain.", ((TextView) list.getChildAt(0).findViewById(R.id.textDescription)).getText().toString());
    }

    @Test
    public void readsAPostAndComments() {
        signIn("2");
        PostActivity activity = Robolectric.buildActivity(PostActivity.class).setup().get();
        feed(activity).getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        PostsDetailActivity detail = Robolectric.buildActivity(PostsDetailActivity.class, opened).setup().get();
        assertEquals("My cotton leaves are curling. What should I spray?", ((TextView) detail.findViewById(R.id.textDescription)).getText().toString());
        RecyclerView comments = detail.findViewById(R.id.recComments);
        idleUntil(() -> comments.getAdapter().getItemCount() == 1);

        ((EditText) detail.findViewById(R.id.commentInput)).setText("Neem oil worked for me");
        detail.findViewById(R.id.btnSend).performClick();
        idleUntil(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("Neem oil worked for me", lastCall("api/communityCommentPost").get("comment"));
    }

    private static RecyclerView feed(PostActivity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }
}
