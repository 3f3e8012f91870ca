/*
 * Shows the list of chat conversations, or an empty or no-internet state. onCreateView binds and
 * styles the views, and onActivityCreated then builds the adapter and click handlers. onResume
 * registers a local receiver for "receivelivechat", restarts any pending countdown, reloads the
 * items from ChatUtils.getConversationItems(null) and sets visibility; onPause removes the
 * receiver and cancels the countdown. The countdown calls onTick, which reloads the items on each
 * tick.
 */
package app.chat;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.MultiTypeAdapter;
import actions.ArticleActions;
import app.chat2.ChatState;
import app.chat2.ChatUtils;
import app.chat3.ActionReceiver;
import app.countdown.ChatActions;
import database.ChatDatabase;
import app.listener.TickListener;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;

import com.criyagen.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.WeakHashMap;

/**
 * Implements TickListener so the countdown started in startPendingTimers can refresh the list
 * through onTick.
 */
public class ConversationFragment extends BaseArticlesFragment implements TickListener {
    public static final int REQUEST_CODE;
    public FrameLayout fabLayout;
    public LinearLayout emptyStateLayout;
    public LinearLayout conversationLayout;
    public LinearLayout noInternetLayout;
    public ImageView emptyStateIcon;
    public TextView emptyStateText;
    public TextView startChatButton;
    public TextView offlineMessageView;
    public RecyclerView recyclerView;
    public MultiTypeAdapter adapter;
    /**
     * Built in the constructor with code 19 and this fragment, and registered only between
     * onResume and onPause.
     */
    public final ActionReceiver chatReceiver;
    public RelativeLayout startChatLayout;
    /**
     * Starts empty, so updateViewState shows the plain conversation empty state rather than the
     * search one.
     */
    public String searchQuery;
    /**
     * Holds the last countdown started by startPendingTimers, or null if none has started; onPause
     * and onResume cancel it.
     */
    public ChatActions timer;

    static {
        REQUEST_CODE = 0;
    }

    public ConversationFragment() {
        this.searchQuery = "";
        this.chatReceiver = new ActionReceiver(19, this);
    }

    @Override
    public final void refresh() {
        this.adapter.setItems(ChatUtils.getConversationItems(null));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.siq_fragment_conversation, viewGroup, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.siq_conversation_view);
        this.fabLayout = (FrameLayout) view.findViewById(R.id.siq_fab_layout);
        ImageView imageView = (ImageView) view.findViewById(R.id.siq_fab_icon);
        Context context = imageView.getContext();
        GradientDrawable drawable = ThemeUtils.createCircleDrawable(ThemeUtils.getThemeColor(context, R.attr.siq_launcher_backgroundcolor));
        androidx.core.view.ViewCompat.setBackground(imageView, drawable);
        TextView offlineTextView = (TextView) view.findViewById(R.id.siq_offline_message);
        this.offlineMessageView = offlineTextView;
        offlineTextView.setTypeface(CommonUtils.regularTypeface);
        this.emptyStateLayout = (LinearLayout) view.findViewById(R.id.siq_conversation_emptystate);
        this.conversationLayout = (LinearLayout) view.findViewById(R.id.layout_conversation);
        this.emptyStateIcon = (ImageView) view.findViewById(R.id.siq_empty_state_icon);
        this.emptyStateText = (TextView) view.findViewById(R.id.siq_empty_state_text);
        this.emptyStateText.setTypeface(CommonUtils.regularTypeface);
        this.startChatLayout = (RelativeLayout) view.findViewById(R.id.siq_empty_state_startchat_layout);
        Context context2 = this.startChatLayout.getContext();
        this.startChatLayout.setBackground(ThemeUtils.createBoxDrawable(ThemeUtils.getThemeColor(context2, R.attr.siq_emptyview_button_backgroundcolor), CommonUtils.dpToPx(4.0f), 0, 0));
        ImageView imageView2 = (ImageView) view.findViewById(R.id.siq_empty_state_button_icon);
        Context context3 = imageView2.getContext();
        imageView2.setColorFilter(ThemeUtils.getThemeColor(context3, R.attr.siq_emptyview_button_iconcolor));
        this.startChatButton = (TextView) view.findViewById(R.id.siq_empty_state_startchat);
        this.startChatButton.setTypeface(CommonUtils.boldTypeface);
        this.noInternetLayout = (LinearLayout) view.findViewById(R.id.siq_noInternet_layout);
        ((ProgressBar) view.findViewById(R.id.siq_noInternet_progressBar)).getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // getActivity is null once the fragment is detached, so unregistering is skipped in that
        // case.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.chatReceiver);
        }
        // The list is reloaded once after the cancel, and only when a countdown had been set.
        if (this.timer != null) {
            this.timer.cancel();
            if (this.adapter != null) {
                this.adapter.setItems(ChatUtils.getConversationItems(null));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.chatReceiver, new IntentFilter("receivelivechat"));
        }
        // Any earlier countdown is cancelled before startPendingTimers may replace this.timer, so
        // two countdowns never tick at the same time.
        if (this.timer != null) {
            this.timer.cancel();
        }
        startPendingTimers();
        if (this.adapter != null) {
            this.adapter.setItems(ChatUtils.getConversationItems(null));
        }
        // Needs this.adapter, which onActivityCreated sets before the first onResume.
        updateViewState();
    }

    @Override
    public final void onTick(int i) {
        this.adapter.setItems(ChatUtils.getConversationItems(null));
    }

    /**
     * Sets visibility from the adapter's item count. With items, the list is shown, but the
     * start-chat button appears only if chats are not paused, active chats exist, the client is
     * connected or ChatState.debug is set, and the chat is not closed. With no items, the empty
     * state shows search text or company text. The offline message is always hidden, and the
     * no-internet bar follows CommonUtils.isNetworkConnected.
     */
    public final void updateViewState() {
        // Both views start hidden, so each path below only has to show what it needs.
        this.fabLayout.setVisibility(8);
        this.recyclerView.setVisibility(8);
        if (this.adapter.getItemCount() > 0) {
            if (!ChatUtils.isPaused() && ChatUtils.hasActiveChats()) {
                if ((!ChatUtils.isConnected() ? ChatState.debug : true) != false) {
                    if (ChatUtils.isChatClosed()) {
                        this.fabLayout.setVisibility(8);
                    } else {
                        this.fabLayout.setVisibility(0);
                    }
                }
            }
            this.recyclerView.setVisibility(0);
            this.emptyStateLayout.setVisibility(8);
            this.conversationLayout.setVisibility(0);
        } else {
            this.emptyStateLayout.setVisibility(0);
            this.conversationLayout.setVisibility(8);
            // Any non-empty query, even one character, switches the empty state to the search
            // wording and icon.
            if (this.searchQuery.length() > 0) {
                this.emptyStateText.setText(R.string.livechat_conversation_search_emptystate);
                this.emptyStateIcon.setImageResource(R.drawable.salesiq_search_empty);
            } else {
                TextView textView = this.emptyStateText;
                Object[] objArr = new Object[1];
                Hashtable appConfig = ChatUtils.getAppConfig();
                // The company name from the app config fills the string's placeholder, and null is
                // passed when there is no config.
                objArr[0] = appConfig != null ? ChatUtils.asString(appConfig.get("company_name")) : null;
                textView.setText(getString(R.string.livechat_conversation_emptystate, objArr));
                this.emptyStateIcon.setImageResource(R.drawable.salesiq_conversation_empty);
            }
        }
        if (!ChatUtils.isConnected() || ChatUtils.isSyncPending()) {
            boolean z = ChatState.syncing;
        }
        this.offlineMessageView.setVisibility(8);
        if (!CommonUtils.isNetworkConnected()) {
            this.noInternetLayout.setVisibility(0);
        } else {
            this.noInternetLayout.setVisibility(8);
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ArticleActions articleActions = new ArticleActions(24, this);
        this.adapter = new MultiTypeAdapter(7, articleActions);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Mode 0 is the floating button and mode 1 is the empty-state start-chat layout.
        this.fabLayout.setOnClickListener(new StartChatClickListener(this, 0));
        this.startChatLayout.setOnClickListener(new StartChatClickListener(this, 1));
        this.startChatButton.setText(R.string.livechat_conversation_startchat);
    }

    /**
     * Looks for a conversation with status 2 and a nonzero TIMER_END_TIME and starts a countdown
     * for its remaining time. The cursor is read only at its first row, so at most one chat id is
     * collected. A failing query is logged and leaves the list empty, and the cursor is closed
     * either way.
     */
    public final void startPendingTimers() {
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = ChatDatabase.rawQuery("SELECT * FROM SIQ_CONVERSATIONS WHERE TIMER_END_TIME != 0 AND STATUS = 2");
            if (cursor.moveToFirst()) {
                String string = cursor.getString(cursor.getColumnIndex("CHATID"));
                arrayList.add(string);
            }
        } catch (Exception e) {
            ChatUtils.logError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        for (int i = 0; i < arrayList.size(); i++) {
            int timerSeconds = ChatUtils.getTimerSeconds((String) arrayList.get(i));
            // Seconds become milliseconds for the countdown: for example, 45 remaining seconds
            // give 45000. Zero or negative remaining time starts nothing and leaves this.timer as
            // it was.
            if (timerSeconds > 0) {
                this.timer = new ChatActions(1, timerSeconds * 1000);
                ((ArrayList) this.timer.listeners).add(this);
                this.timer.start();
            }
        }
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }
}
