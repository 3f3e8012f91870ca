/*
 * Builds the chat home screen: a ViewPager fed by TabsAdapter over the tabs list, a TabLayout tied
 * to that pager, and a RecyclerView of article search results that takes the pager's place while a
 * query is typed. o(state) is the single switch between the pager and the two search views. Each
 * query change filters the stored articles at once through l and showResults, then restarts a 500
 * ms timer that runs a ReconnectTask. While the activity is resumed, a local "receivearticles"
 * broadcast for the current query re-runs showResults.
 */
package com.zoho.livechat.android.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.chat.ui.SearchArticleAdapter;
import app.chat2.ChatUtils;
import app.message.Article;
import app.support.SupportTab;

/**
 * The live chat's home: a tab for the visitor's conversations and one for the help articles
 * (com.bumptech.glide.d_2.M() gives the tabs), and an article search in the action bar whose
 * results (the stored articles, then the chat server's matches) replace the tabs while a query is
 * typed.
 */
public class SalesIQActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * The home's pages, one fragment per tab (created by class name from the tab).
     */
    public final class TabsAdapter extends FragmentPagerAdapter {
        TabsAdapter(FragmentManager manager) {
            // With this behaviour only the page on screen reaches the resumed state; the other
            // pages' fragments stay merely started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment already exists for the
            // position. The fragment is built from the tab's class name through the fragment
            // factory, so it can be recreated by the framework.
            return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), tabs.get(position).fragmentClass);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The FAQ tab gets the articles title, and every other tab gets the conversation
            // title.
            return tabs.get(position) == SupportTab.FAQ ? ChatUtils.getArticlesTitle() : ChatUtils.getConversationTitle();
        }

        /**
         * The number of tabs.
         */
        public int c() {
            return getCount();
        }
    }

    /**
     * The page order: the adapter reads this list for the page count, each page's fragment and
     * each page's title.
     */
    public List<SupportTab> tabs;
    public tabs.TabsLayout tabLayout;
    public ViewPager c;
    public TabsAdapter h;
    /**
     * The article search's query.
     */
    public String H = "";
    /**
     * Search results adapter; showResults replaces its whole articles list on each query.
     */
    public SearchArticleAdapter E;
    public RecyclerView searchList;
    public View searchEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_SalesIQ_Base);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siq_activity_salesiq);
        Toolbar toolbar = findViewById(R.id.siq_home_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tabLayout = findViewById(R.id.siq_home_tabs);
        c = findViewById(R.id.siq_home_pager);
        searchList = findViewById(R.id.siq_home_search_list);
        searchEmpty = findViewById(R.id.siq_home_search_empty);
        E = new SearchArticleAdapter(new app.chat.ArticleSearchOpener(this));
        // Starts with an empty list so the adapter has something to count before the first search.
        E.articles = new ArrayList();
        searchList.setLayoutManager(new LinearLayoutManager(this));
        searchList.setAdapter(E);
        tabs = com.bumptech.glide.d_2.M();
        h = new TabsAdapter(getSupportFragmentManager());
        c.setAdapter(h);
        // The tab strip takes its titles from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(c);
        // Keeps the action bar title on the tab the user swipes or taps to.
        c.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                q();
            }
        });
        // refreshTabs hides the strip when there is only one page, q sets the first title, and
        // o(0) starts in the non-searching state with both search views hidden.
        refreshTabs();
        q();
        o(0);
    }

    /**
     * The tabs show only when there are two; with one the page fills the screen.
     */
    public void refreshTabs() {
        tabLayout.setVisibility(h.getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The action bar's title: the current tab's.
     */
    public void q() {
        // With no tabs, getPageTitle would index an empty list, so the title is left unchanged.
        if (getSupportActionBar() != null && h.getCount() > 0) {
            getSupportActionBar().setTitle(h.getPageTitle(c.getCurrentItem()));
        }
    }

    /**
     * The stored articles whose title or content holds the query (ignoring case).
     */
    public static ArrayList<Article> l(String query) {
        ArrayList<Article> found = new ArrayList<>();
        // A null query counts as empty. The query is trimmed and lower-cased with Locale.ROOT, so
        // matching does not depend on the device language.
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        for (Object item : ChatUtils.getArticles(null)) {
            Article article = (Article) item;
            // An empty query keeps every article, and a null title or content never matches. For
            // example, the query " Refund " becomes "refund" and matches a title "Refund Policy".
            if (q.isEmpty() || (article.title != null && article.title.toLowerCase(Locale.ROOT).contains(q)) || (article.content != null && article.content.toLowerCase(Locale.ROOT).contains(q))) {
                found.add(article);
            }
        }
        return found;
    }

    /**
     * The search's state: 0 not searching (the tabs show), 1 results, 3 no result.
     */
    public void o(int state) {
        // Any non-zero state hides the pager and the tab strip. The list shows only for 1 and the
        // empty view only for 3.
        boolean searching = state != 0;
        c.setVisibility(searching ? View.GONE : View.VISIBLE);
        // Outside a search the strip follows the same rule as refreshTabs: it is hidden with fewer
        // than two tabs.
        tabLayout.setVisibility(searching || h.getCount() < 2 ? View.GONE : View.VISIBLE);
        searchList.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        searchEmpty.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.siq_menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        // Every keystroke in the action bar search field reaches onQueryTextChange.
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting is handled exactly like a text change.
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // H is never null, so the receiver can call equals on it.
        H = query == null ? "" : query;
        // A blank or whitespace-only query leaves the search and shows the tabs again.
        if (H.trim().isEmpty()) {
            o(0);
            return true;
        }
        // The stored matches appear immediately, before the server is asked.
        showResults();
        // The chat server's search, a moment after the typing stops (ReconnectTask kind 1)
        if (searchTimer != null) {
            // Each keystroke cancels the previous timer, so only a query left unchanged for 500 ms
            // runs the task. Typing "ref" quickly schedules three tasks, and the first two are
            // cancelled.
            searchTimer.cancel();
        }
        searchTimer = new java.util.Timer();
        // java.util.Timer runs the task on the timer's own background thread, not the UI thread.
        searchTimer.schedule(new app.livechat.tasks.ReconnectTask(1, this), 500);
        return true;
    }

    /**
     * Null until the first non-empty query; a fresh Timer replaces it on every change.
     */
    private java.util.Timer searchTimer;

    /** The stored articles that match the query (the server's matches are stored as they come). */
    void showResults() {
        E.articles = l(H);
        E.showRecentSearch = false;
        E.notifyDataSetChanged();
        // No match gives state 3 (the empty view), and any match gives state 1 (the list).
        o(E.getItemCount() == 0 ? 3 : 1);
    }

    private final android.content.BroadcastReceiver searchReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            // Only a reply for the query still typed refreshes the list. If "ref" is followed by
            // "refund", a late reply for "ref" is ignored.
            if ("search_articles".equals(intent.getStringExtra("message")) && H.equals(intent.getStringExtra("search_query"))) {
                showResults();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while the activity is resumed, so replies that arrive while it is paused
        // are dropped.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(searchReceiver, new android.content.IntentFilter("receivearticles"));
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, pairing with the registration in onResume.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(searchReceiver);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
