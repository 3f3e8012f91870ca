/*
 * Lists the articles of one category, whose id and title come from the fragment arguments.
 * onActivityCreated starts an ArticleTask when chat is enabled and that category is not yet in
 * ChatState.visitedCategories, where a null id counts as "all". It then builds the adapter and
 * calls updateContentState. onResume reloads the adapter from ChatUtils.getArticlesByCategory,
 * sets the action bar and registers articlesReceiver for "receivearticles", which onPause
 * unregisters.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import actions.ArticleActions;
import app.adapter3.MultiTypeAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.chat2.ArticleTask;
import app.chat2.ChatState;
import app.chat2.ChatUtils;
import app.chat3.ActionReceiver;
import app.chat3.ClickDispatcher;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;

import java.util.ArrayList;

public class ArticlesListFragment extends BaseArticlesFragment {
	public MultiTypeAdapter articlesAdapter;
	public RecyclerView articlesView;
	public LinearLayout emptyStateLayout;
	public RelativeLayout startChatLayout;
	public TextView startChatView;
	public String categoryId;
	public String title = null;
	public ProgressBar progressBar;

	public final ActionReceiver articlesReceiver = new ActionReceiver(17, this);

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getArguments() != null) {
			categoryId = getArguments().getString("category_id");
			title = getArguments().getString("title");
		}
		// The category is not added to visitedCategories here, so updateContentState shows the
		// progress bar for an empty category until that key appears in the set.
		if((!ChatState.visitedCategories.contains(categoryId == null ? "all" : categoryId)) && ChatUtils.isChatEnabled()) {
			new ArticleTask(categoryId).start();
		}

		ArticleActions articleOpenListener = new ArticleActions(23, this);
		articlesAdapter = new MultiTypeAdapter(5, articleOpenListener);
		articlesView.setAdapter(articlesAdapter);
		articlesView.setHasFixedSize(true);
		articlesView.setLayoutManager(new LinearLayoutManager(getActivity()));

		// Must follow the adapter assignment, since updateContentState returns early while
		// articlesAdapter is null.
		updateContentState();

		startChatLayout.setOnClickListener(new ClickDispatcher(14, this));
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.siq_fragment_articles_list, container, false);
		articlesView = view.findViewById(R.id.siq_category_view);
		emptyStateLayout = view.findViewById(R.id.siq_articles_emptystate);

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
		// Refreshes the rows on every resume without changing which of the list, empty state or
		// progress bar is visible; articlesAdapter is already set because onActivityCreated runs
		// before onResume.
		articlesAdapter.items = ChatUtils.getArticlesByCategory(categoryId);
		articlesAdapter.notifyDataSetChanged();
		// A non-null title always wins: with an active, chat-enabled session and title "Billing"
		// the bar reads "Billing". Only a null title in that session reaches q() on the host,
		// which must then be a SalesIQActivity.
		if (!(ChatUtils.isSessionActive() && ChatUtils.isChatEnabled()) || title != null) {
			((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
		} else {
			((SalesIQActivity) getActivity()).q();
		}
		getActivity().invalidateOptionsMenu();
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(articlesReceiver, new IntentFilter("receivearticles"));
	}

	/**
	 * Same three states as the category screen, except that the empty state needs the category
	 * (null as "all") to be in visitedCategories rather than ChatState.loggedIn; until then an
	 * empty result shows only the progress bar.
	 */
	public void updateContentState() {
		if (articlesAdapter == null) {
			return;
		}

		ArrayList items = ChatUtils.getArticlesByCategory(categoryId);
		if (items.size() > 0) {
			articlesView.setVisibility(View.VISIBLE);
			emptyStateLayout.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			articlesAdapter.items = items;
			articlesAdapter.notifyDataSetChanged();
		} else if (ChatState.visitedCategories.contains(categoryId == null ? "all" : categoryId)){
			articlesView.setVisibility(View.GONE);
			emptyStateLayout.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			// Start-chat button conditions are an active session, a chat not closed, an available
			// agent, and bot mode or ChatState.debug; the label depends on whether a current chat
			// exists.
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

	@Override
	public void onPause() {
		super.onPause();
		// Removes the same receiver object registered in onResume.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(articlesReceiver);
	}
}
