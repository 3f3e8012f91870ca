package content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.news.NewsActivity;
import com.zallalia.ui.newsDetail.NewsDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** N1, N4, N6: a news story opened from the menu's list (stories of all states and the farmer's own), read and bookmarked. */
public class NewsTest extends ContentTest {
    @Test
    public void signedInFarmerReadsAndBookmarksAStory() {
        signIn("2");
        NewsActivity news = openFromMenu("News", NewsActivity.class);
        RecyclerView list = rows(() -> news.findViewById(R.id.recNews), 2);
        list.getChildAt(0).performClick();
        NewsDetailsActivity detail = next(news, NewsDetailsActivity.class);
        assertEquals("Monsoon expected on time this year", ((TextView) detail.findViewById(R.id.textProduct)).getText().toString());

        CheckBox bookmark = detail.findViewById(R.id.imageProduct);
        bookmark.setPressed(true);
        bookmark.setChecked(true);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("1", lastCall("api/newsBookmarkPost").get("status"));
        assertEquals("News bookmark saved.", ShadowToast.getTextOfLatestToast());
    }

    /** N1: a signed-in farmer pages on past the first ten stories. */
    @Test
    public void signedInFarmerPagesThroughTheNews() {
        signIn("3");
        NewsActivity news = openFromMenu("News", NewsActivity.class);
        row(rows(() -> news.findViewById(R.id.recNews), 11), 10);
    }
}
