package content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;
import com.zallalia.ui.blog.BlogActivity;
import com.zallalia.ui.blogDetail.BlogDetailActivity;
import com.zallalia.ui.blogSaved.FavBlogsActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** N1, N2, N3, N5, N7, N8: blogs by category, searched, read, marked a favourite, found saved and shared. */
public class BlogsTest extends ContentTest {
    @Test
    public void listsBlogsByCategoryAndSearches() {
        BlogActivity activity = openFromMenu("Blogs", BlogActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        idleUntil(() -> tabs.getTabCount() == 4);
        assertEquals("All", tabs.getTabAt(0).getText().toString());
        idleUntil(() -> activity.findViewById(R.id.recBlog) != null);
        // N1: a guest reads the first page alone, with the button to sign in for more.
        RecyclerView list = rows(() -> activity.findViewById(R.id.recBlog), 10);
        row(list, 9);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnReadMore).getVisibility());
        assertEquals("0", lastCall("api/blogList").get("skip"));

        activity.findViewById(R.id.imgSearch).performClick();
        // Fewer than three letters search nothing.
        ((EditText) activity.findViewById(R.id.edtSearch)).setText("co");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(lastCall("api/blogList").get("search"));
        ((EditText) activity.findViewById(R.id.edtSearch)).setText("cotton");
        // The search waits for a second's pause in typing; the new page is then laid out on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idleUntil(() -> lastCall("api/blogList") != null && "cotton".equals(lastCall("api/blogList").get("search")));
        RecyclerView filtered = activity.findViewById(R.id.recBlog);
        idleUntil(() -> filtered.getAdapter() != null && filtered.getAdapter().getItemCount() == 1);
    }

    @Test
    public void signedInFarmerMarksAFavouriteAndFindsItSaved() {
        BlogDetailActivity detail = openFirstBlog();
        assertEquals("Five ways to save water in cotton", ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(shadowOf(detail.getBinding().webView).getLastLoadedUrl().endsWith("blogs/1"));

        CheckBox favourite = detail.findViewById(R.id.favourite);
        favourite.setPressed(true);
        favourite.setChecked(true);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("1", lastCall("api/blogFavoritePost").get("status"));
        assertEquals("Blog saved.", ShadowToast.getTextOfLatestToast());

        // N7: the saved blogs screen lists it.
        FavBlogsActivity saved = Robolectric.buildActivity(FavBlogsActivity.class).setup().get();
        idleUntil(() -> saved.findViewById(R.id.recBlog) != null);
        RecyclerView list = saved.findViewById(R.id.recBlog);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("1", lastCall("api/blogList").get("type"));
    }

    /** N1: a signed-in farmer pages on past the first ten blogs. */
    @Test
    public void signedInFarmerPagesThroughTheBlogs() {
        signIn("3");
        BlogActivity blogs = openFromMenu("Blogs", BlogActivity.class);
        row(rows(() -> blogs.findViewById(R.id.recBlog), 11), 10);
        assertEquals(View.GONE, blogs.findViewById(R.id.btnReadMore).getVisibility());
    }

    /** N8: share makes a link to the blog and offers it in the share sheet. */
    @Test
    public void sharesABlog() {
        BlogDetailActivity detail = openFirstBlog();
        // The dashboard's location request is still among the started activities
        shadowOf(detail).clearNextStartedActivities();
        detail.findViewById(R.id.imgShare).performClick();
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("http"));
    }

    /** Signs in, opens the blogs from the menu and taps the first one. */
    private BlogDetailActivity openFirstBlog() {
        signIn("2");
        BlogActivity blogs = openFromMenu("Blogs", BlogActivity.class);
        idleUntil(() -> blogs.findViewById(R.id.recBlog) != null);
        rows(() -> blogs.findViewById(R.id.recBlog), 4).getChildAt(0).performClick();
        return next(blogs, BlogDetailActivity.class);
    }
}
