/*
 * Shows the articles home screen: a list fed by ChatUtils.getRecentArticles, a recently viewed
 * list rebuilt from session preferences, and an empty state with a start-chat button. onCreateView
 * binds and themes the views. onActivityCreated then uses them to build the adapters, fill the
 * recently viewed list and start an ArticleTask for each of its categories missing from
 * ChatState.visitedCategories. updateContentState picks what is visible, and articlesReceiver
 * listens for "receivearticles" broadcasts between onResume and onPause.
 */
package app.chat;

import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import app.adapter3.MultiTypeAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.chat.ui.SearchArticleAdapter;
import app.chat2.ArticleTask;
import app.chat2.ChatState;
import app.chat2.ChatUtils;
import app.chat3.ActionReceiver;
import app.chat3.ClickDispatcher;
import app.message.Article;
import app.visitor.ThemeUtils;
import app.threads.BackgroundTask;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashSet;

public class ArticleCategoryFragment extends BaseArticlesFragment {
	public MultiTypeAdapter categoryAdapter;
	public SearchArticleAdapter recentlyViewedAdapter;
	public RecyclerView recentlyViewedView;
	public RecyclerView categoryView;
	public LinearLayout emptyStateLayout;
	public RelativeLayout startChatLayout;
	public TextView startChatView;
	public TextView offlineMessageView;
	public NestedScrollView articlesView;
	public String title;
	public ProgressBar progressBar;

	public final ActionReceiver articlesReceiver = new ActionReceiver(16, this);

	public ArticleCategoryFragment() {
		super();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if(!ChatState.loggedIn && ChatUtils.isChatEnabled()) {
			new BackgroundTask(4).start();
		}
		// Without arguments title stays null, and onResume may then set a null action bar title.
		if (getArguments() != null) {
			title = getArguments().getString("title");
		}

		ArticleOpenListener articleOpenListener = new ArticleOpenListener(this);
		categoryAdapter = new MultiTypeAdapter(4, articleOpenListener);
		categoryView.setAdapter(categoryAdapter);
		categoryView.setHasFixedSize(true);
		categoryView.setNestedScrollingEnabled(false);
		categoryView.setLayoutManager(new LinearLayoutManager(getActivity()));

		// Called here, after categoryAdapter is set, because updateContentState returns early
		// while it is null; hideOfflineMessage then always sets the offline message height to
		// zero.
		updateContentState();
		hideOfflineMessage();

		ArrayList<Article> articles = new ArrayList<>();
		try {
			// The ids are a JSON array. The "[]" default turns a missing key into an empty list,
			// and any parse or cast failure is caught below, keeping whatever articles were
			// already collected.
			ArrayList recentIds = (ArrayList) CommonUtils.parseJson(CommonUtils.getSessionPrefs().getString("articles_recently_view", "[]"));
			if (recentIds != null) {
				// newest ids are stored last; collect at most 10 known articles
				int index = recentIds.size();
				// Walks backward: for ids [a, b, c] it checks c, then b, then a. Unknown ids are
				// skipped without counting, and an empty list breaks at once because index drops
				// to -1.
				do {
					if (--index < 0) {
						break;
					}
					Article article = ChatUtils.getArticle((String) recentIds.get(index));
					if (article != null) {
						articles.add(article);
					}
				} while (articles.size() < 10);
			}
		} catch (Exception e) {
			ChatUtils.logException(e);
		}
		// A set, so each category starts at most one ArticleTask even when several recent articles
		// share it; a null category id is kept and stands for "all".
		HashSet<String> categories = new HashSet<>();
		for (Article article : articles) {
			categories.add(article.categoryId);
		}
		for (String category : categories) {
			// A null category is looked up under "all", the key it is stored as.
			if ((category == null && !ChatState.visitedCategories.contains("all")) || (category != null && !ChatState.visitedCategories.contains(category))) {
				new ArticleTask(category).start();
				// Recorded right after starting the task, so later checks against
				// visitedCategories, here and in ArticlesListFragment, do not start it again.
				ChatState.visitedCategories.add(category == null ? "all" : category);
			}
		}
		// The recently viewed adapter is only built when there is at least one article, so
		// recentlyViewedAdapter stays null otherwise.
		if(articles.size()>0) {
			recentlyViewedView.setVisibility(View.VISIBLE);
			recentlyViewedAdapter = new SearchArticleAdapter(new ArticleOpenListener(this));
			recentlyViewedView.setAdapter(recentlyViewedAdapter);
			recentlyViewedView.setHasFixedSize(true);
			recentlyViewedView.setNestedScrollingEnabled(false);
			recentlyViewedView.setLayoutManager(new LinearLayoutManager(getActivity()));
			recentlyViewedAdapter.articles = articles;
			recentlyViewedAdapter.showRecentViewed = true;
			recentlyViewedAdapter.notifyDataSetChanged();
		}
		else {
			recentlyViewedView.setVisibility(View.GONE);
		}

		startChatLayout.setOnClickListener(new ClickDispatcher(13, this));
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.siq_fragment_article_category, container, false);
		articlesView = view.findViewById(R.id.siq_articles_view);
		categoryView = view.findViewById(R.id.siq_category_view);
		recentlyViewedView = view.findViewById(R.id.siq_recently_viewed);
		emptyStateLayout = view.findViewById(R.id.siq_articles_emptystate);
		offlineMessageView = view.findViewById(R.id.siq_offline_message);
		offlineMessageView.setTypeface(CommonUtils.regularTypeface);

		startChatLayout = view.findViewById(R.id.siq_empty_state_startchat_layout);

		Drawable layoutDrawable = ThemeUtils.createRoundedDrawable(ThemeUtils.getThemeColor(startChatLayout.getContext(), R.attr.siq_emptyview_button_backgroundcolor), CommonUtils.dpToPx(4), 0, 0);
		startChatLayout.setBackground(layoutDrawable);

		ImageView startChatIcon = view.findViewById(R.id.siq_empty_state_button_icon);
		startChatIcon.setColorFilter(ThemeUtils.getThemeColor(startChatIcon.getContext(), R.attr.siq_emptyview_button_iconcolor));

		startChatView = view.findViewById(R.id.siq_empty_state_startchat);
		startChatView.setTypeface(CommonUtils.boldTypeface);

		progressBar = view.findViewById(R.id.siq_articles_progress);
		progressBar.getIndeterminateDrawable().setColorFilter(ThemeUtils.getProgressTint(getContext()), PorterDuff.Mode.SRC_ATOP);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (getActivity() != null) {
			// Without an active session with chat enabled, the action bar shows title. Otherwise
			// the host is cast to SalesIQActivity and q() is called, so in that case the host must
			// be a SalesIQActivity.
			if (!(ChatUtils.isSessionActive() && ChatUtils.isChatEnabled())) {
				if(((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
					((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
				}
			} else {
				((SalesIQActivity) getActivity()).q();
			}
			getActivity().invalidateOptionsMenu();
			// Paired with the unregister in onPause, which must pass this same receiver object.
			LocalBroadcastManager.getInstance(getActivity()).registerReceiver(articlesReceiver, new IntentFilter("receivearticles"));
		}
	}

	/**
	 * Picks one of three states. If articles are present, it shows the list and hands the articles
	 * to the adapter; if there are none once ChatState.loggedIn is true, it shows the empty state;
	 * otherwise only the progress bar is visible. Calls made before onActivityCreated creates
	 * categoryAdapter do nothing.
	 */
	public void updateContentState() {
		if (categoryAdapter == null) {
			return;
		}

		ArrayList items = ChatUtils.getRecentArticles();
		if (items.size() > 0) {
			articlesView.setVisibility(View.VISIBLE);
			emptyStateLayout.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			categoryAdapter.items = items;
			categoryAdapter.notifyDataSetChanged();
		} else if (ChatState.loggedIn) {
			articlesView.setVisibility(View.GONE);
			emptyStateLayout.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			// The start-chat button needs an active session, a chat that is not closed, an
			// available agent, and either bot mode or ChatState.debug; the label is
			// articles_pursuechat when a current chat exists, else articles_startchat.
			if(ChatUtils.isSessionActive() && !ChatUtils.isChatClosed() && ChatUtils.isAgentAvailable() && (ChatUtils.isBotMode() ? true : ChatState.debug)) {
				startChatLayout.setVisibility(View.VISIBLE);
				if(ChatUtils.getCurrentChat() != null) {
					startChatView.setText(R.string.articles_pursuechat);
				} else {
					startChatView.setText(R.string.articles_startchat);
				}
			} else {
				startChatLayout.setVisibility(View.GONE);
			}
		} else {
			articlesView.setVisibility(View.GONE);
			emptyStateLayout.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean isFullScreen() {
		return false;
	}

	public void hideOfflineMessage() {
		ViewGroup.LayoutParams params = offlineMessageView.getLayoutParams();
		if (emptyStateLayout.getVisibility() == View.VISIBLE && (!ChatUtils.isBotMode() || ChatUtils.hasPendingChat())) {
			boolean syncing = ChatState.syncing;
		}
		params.height = 0;
		offlineMessageView.setLayoutParams(params);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (getActivity() != null) {
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(articlesReceiver);
		}
	}
}
