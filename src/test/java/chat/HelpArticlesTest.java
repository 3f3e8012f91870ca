/*
 * Opens the chat home's help tab and the article screen, and checks browsing by category,
 * searching, reading and voting against the test server's recorded calls and article stats. Its
 * helpers first wait until every shown RecyclerView under a root has finished its layout and
 * adapter updates, then gather the visible texts or find the clickable row that holds a given
 * text. The tests drive the screens through taps, tab switches and query changes, then wait with
 * idleUntil for the server call and the shown text together.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zoho.livechat.android.ui.activities.ArticlesActivity;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import server.ChatEndpoints;

/** H17 to H20: help articles browsed by category, searched, read (a view counted) and voted on. */
public class HelpArticlesTest extends ChatTest {

    /** The shown texts under root, once the screen has laid out the rows of its shown lists. */
    private static List<String> texts(View root) {
        // Rows appear only after layout, so a list that is still laying out would give too few
        // texts; the wait comes first.
        idleUntil(() -> laidOut(root));
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    /**
     * Hidden views count as done. A shown RecyclerView that still needs layout, or still has
     * adapter updates pending, makes the whole tree not done.
     */
    private static boolean laidOut(View v) {
        // Views that are not shown cannot hold pending rows worth waiting for, so their subtrees
        // are skipped as done.
        if (!v.isShown()) return true;
        if (v instanceof RecyclerView && (v.isLayoutRequested() || ((RecyclerView) v).hasPendingAdapterUpdates())) return false;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (!laidOut(((android.view.ViewGroup) v).getChildAt(i))) return false;
        return true;
    }

    /**
     * Collects depth first in child order, so texts come top-down within each group, and empty
     * texts and hidden subtrees are left out.
     */
    private static void collectTexts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectTexts(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Calls texts on each view it visits, which repeats the layout wait before every search step.
     */
    private static View row(View root, String text) {
        texts(root);
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            // Climbs to the nearest clickable parent. When none is clickable, it returns the
            // topmost view reached.
            View p = root;
            while (!p.isClickable() && p.getParent() instanceof View) p = (View) p.getParent();
            return p;
        }
        // Groups that are not shown are not searched, so text in a hidden tab or list is not
        // matched through them.
        if (root instanceof android.view.ViewGroup && root.isShown())
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = row(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Opens a fresh chat home and switches its pager to the second page, whose title is "Help
     * articles".
     */
    private SalesIQActivity helpTab() {
        SalesIQActivity home = open(SalesIQActivity.class, new Intent()).get();
        home.c.setCurrentItem(1);
        // Runs the queued page change so the action bar title is updated before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Help articles", home.getSupportActionBar().getTitle().toString());
        return home;
    }

    @Test
    public void categoryListsItsArticlesAndOneOpens() {
        SalesIQActivity home = helpTab();
        View root = home.getWindow().getDecorView();
        // "2 articles" is a category row's count, shown before any category is opened.
        assertTrue(texts(root).contains("2 articles"));
        row(root, "Sowing").performClick();
        // Opening a category fetches its articles. The test waits for both that call and the
        // fetched row, since either can come first.
        idleUntil(() -> lastCall("visitor/v2/v-1001/articles") != null && texts(root).contains("Storing paddy seed"));
        // The fetch is filtered by the category id, here "c-1" for the tapped category.
        assertEquals("c-1", lastCall("visitor/v2/v-1001/articles").get("category_id"));
        // Only the opened category's articles are listed, so an article from another category is
        // absent.
        assertTrue(!texts(root).contains("When to water wheat"));
        row(root, "Storing paddy seed").performClick();
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticlesActivity.class.getName(), article.getComponent().getClassName());
        // The article screen is opened with the tapped article's id in the "article_id" extra.
        assertEquals("a-3", article.getStringExtra("article_id"));
        // H19: its text, dropped from the store by the category's reload, shows once fetched
        ArticlesActivity reading = open(ArticlesActivity.class, article).get();
        // The article body is loaded into the WebView as data with a base URL, so the test reads
        // the last such load from the shadow.
        idleUntil(() -> String.valueOf(shadowOf((android.webkit.WebView) reading.findViewById(R.id.siq_article_webview)).getLastLoadDataWithBaseURL().data).contains("Dry the seed well"));
        // H17: read from its category, the article is listed under "Recently viewed"
        View again = helpTab().getWindow().getDecorView();
        List<String> shown = texts(again);
        assertTrue(shown.contains("Recently viewed"));
        assertTrue(shown.contains("Storing paddy seed"));
    }

    @Test
    public void searchFindsArticlesByTheirText() {
        SalesIQActivity home = open(SalesIQActivity.class, new Intent()).get();
        // Calls the search listener directly, as typing into the search field would.
        home.onQueryTextChange("soil");
        // The results list becomes visible only after the search call returns, so the wait covers
        // both.
        idleUntil(() -> lastCall("visitor/v2/farmhelp/articles/search") != null && home.searchList.getVisibility() == View.VISIBLE);
        assertEquals("soil", lastCall("visitor/v2/farmhelp/articles/search").get("query"));
        List<String> found = texts(home.searchList);
        assertTrue(found.contains("How to sow paddy"));
        assertTrue(!found.contains("When to water wheat"));
        home.onQueryTextChange("tractor");
        // Waits until the server's last search query is "tractor", then expects the empty-results
        // view.
        idleUntil(() -> lastCall("visitor/v2/farmhelp/articles/search").get("query").equals("tractor"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.siq_home_search_empty).getVisibility());
    }

    @Test
    public void articleIsReadAndLiked() {
        ArticlesActivity article = open(ArticlesActivity.class, new Intent().putExtra("article_id", "a-1")).get();
        // Opening an article records a view and fetches its vote state. The wait covers that call,
        // the title and the loaded body.
        idleUntil(() -> lastCall("visitor/v2/v-1001/articles/a-1/vote") != null && "How to sow paddy".equals(text(article, R.id.siq_article_title))
                && String.valueOf(shadowOf((android.webkit.WebView) article.findViewById(R.id.siq_article_webview)).getLastLoadDataWithBaseURL().data).contains("Soak the seed"));
        JsonObject stats = ChatEndpoints.articles(server).get("a-1").getAsJsonObject("stats");
        // 13 is the stored view count after this open's view has been counted.
        assertEquals(13, stats.get("viewed").getAsInt());
        assertEquals("How to sow paddy", text(article, R.id.siq_article_title));
        // The like count shows 4 before the tap, and the tap raises it to 5 on both the server and
        // the screen.
        assertEquals("4", text(article, R.id.siq_article_like_count));
        article.findViewById(R.id.siq_article_like_parent).performClick();
        // Moves the looper's clock 400 ms so the delayed work after the like tap runs before the
        // wait on the server stats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        idleUntil(() -> stats.get("liked").getAsInt() == 5);
        assertEquals("5", text(article, R.id.siq_article_like_count));
        assertEquals(View.VISIBLE, article.findViewById(R.id.siq_article_thanks_layout).getVisibility());
        article.findViewById(R.id.siq_article_dislike_parent).performClick();
        // disliked minus 1 equal to 0 means the dislike count is 1, checked right after the tap
        // with no idling.
        assertEquals(0, stats.get("disliked").getAsInt() - 1);
    }

    private static String text(ArticlesActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
