package content;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.posts.PostActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** N13, N14: the community feed, and a like on a post. */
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
}
