/*
 * Routes broadcasts to one of many owners: activities, fragments or a messaging context, chosen by
 * the kind number fixed at construction. In each case of onReceive, target is cast to the type
 * that case expects. Kinds 1 to 9 handle download-complete broadcasts: when the download id
 * matches the owner's pending id, they dismiss its progress dialog and show a toast. Kind 11 pairs
 * with registerConnectivityReceiver; the first connectivity change seen while the messaging
 * context is available hands work to FirebaseMessaging, then the receiver unregisters itself and
 * drops its target. Kinds 12 and 13 toggle a view, kinds 14 to 19 branch on the "message" string
 * extra to update article and chat screens, and the default case refreshes a search adapter.
 */
package app.chat3;

import androidx.appcompat.app.AlertDialog;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.chat.ArticleCategoryFragment;
import app.chat.ArticleDetailFragment;
import app.chat.ArticlesListFragment;
import app.chat.ChatConsentClickListener;
import app.chat.ChatFragment;
import app.chat.ChatSearchFragment;
import app.chat.ConversationFragment;
import app.chat.DialogColorListener;
import app.chat.LinkSpan2;
import app.chat2.ChatState;
import app.chat2.ChatUtils;
import app.chat.ui.SearchAdapter;
import app.chat.ui.SearchArticleAdapter;
import app.farm.ui.FarmerProfileFragment;
import app.message.Article;
import app.support.SupportTab;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;
import app.util2.MessagingContext;
import app.visitor.SessionManager;
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;
import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity;
import com.zallalia.executive_UI.soil_texting_list.SoilTextingListActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;
import com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity;
import com.zallalia.ui.myOrderDetail.MyOrderDetailActivity;
import com.zallalia.ui.mySoilTesting.MySoilTesingActivity;
import com.bumptech.glide.manager.t_2;
import com.bumptech.glide.manager.u;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zoho.livechat.android.ViewBotCardImageActivity;
import com.zoho.livechat.android.ViewChatImagesActivity;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActionReceiver extends BroadcastReceiver {

    // Selects which owner the received broadcast is dispatched to.
    public final int kind;
    /**
     * The owner that onReceive acts on. Its runtime type must match the cast in the case selected
     * by kind, or onReceive throws ClassCastException. Kind 11 sets it to null once it has
     * unregistered, so later connectivity broadcasts fail the null check and do nothing.
     */
    public Object target;

    /**
     * Fixes kind at 11, the connectivity case, so this constructor must be paired with
     * registerConnectivityReceiver for the receiver to get any broadcasts.
     */
    public ActionReceiver(MessagingContext messagingContext) {
        this.kind = 11;
        this.target = messagingContext;
    }
    /**
     * Registers this receiver for CONNECTIVITY_ACTION on the Context of the messaging context held
     * in target. It must run while target still holds that MessagingContext: once kind 11 has
     * cleared target, getContext would be called on null.
     */
    public final void registerConnectivityReceiver() {
        // The debug line is written only when the FirebaseMessaging tag is loggable at DEBUG
        // level; registration below happens either way.
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)
                || (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        MessagingContext messagingContext = (MessagingContext) target;
        messagingContext.getContext().registerReceiver(ActionReceiver.this, filter);
    }
    /**
     * General constructor. The caller must pass a target whose type matches the case that kind
     * selects in onReceive; for example, kind 3 needs a ZalvaRoActivity.
     */
    public ActionReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Kinds 0 to 19 each have their own case. Any other value, such as 20 or -1, falls to
        // default, which treats target as a ChatSearchFragment.
        switch (kind) {
            // Delegates the broadcast entirely to the TaskRunner held in target; the intent and
            // context are not read.
            case 0: {
                ((TaskRunner) target).run();
                break;
            }
            // Download completion for ExVisitStartActivity. Kinds 1 to 9 follow one pattern: read
            // the finished download's id, compare it to the owner's pending id, and on a match
            // dismiss the owner's dialog and toast.
            case 1: {
                // Kotlin's parameter check throws at once if the framework passes a null context
                // or intent, before any field of target is read.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // When the extra is missing, the id defaults to -1, which can only match a stored
                // id of -1.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Long l = ((ExVisitStartActivity) target).downloadId;
                // A null downloadId means the owner has no download pending, so no broadcast
                // matches. For example, stored 42 and broadcast 42 dismiss the dialog, while
                // broadcast 43 is ignored.
                if (l != null && l.longValue() == id) {
                    DialogHandle dialogHandle = ((ExVisitStartActivity) target).progressDialog;
                    if (dialogHandle != null) {
                        dialogHandle.dismiss();
                    }
                    Toast.makeText((ExVisitStartActivity) target, "Download Completed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Same download-complete handling, with a FarmerProfileFragment as owner.
            case 2: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Long l = ((FarmerProfileFragment) target).downloadId;
                if (l != null && l.longValue() == id) {
                    DialogHandle dialogHandle = ((FarmerProfileFragment) target).progressDialog;
                    if (dialogHandle != null) {
                        dialogHandle.dismiss();
                    }
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the matching broadcast arrives.
                    Toast.makeText(((FarmerProfileFragment) target).requireContext(), "Download Completed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Same handling for ZalvaRoActivity. Here downloadId is compared directly with ==
            // rather than first being tested for null.
            case 3: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                ZalvaRoActivity zalvaRoActivity = (ZalvaRoActivity) target;
                if (zalvaRoActivity.downloadId == id) {
                    DialogHandle dialogHandle = zalvaRoActivity.progressDialog;
                    if (dialogHandle != null) {
                        dialogHandle.dismiss();
                    }
                    Toast.makeText((ZalvaRoActivity) target, "Download Completed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Unlike kinds 1 to 3, this case accepts a null intent instead of failing the
            // parameter check: the id becomes null and is compared null-safely.
            case 4: {
                Long id = intent != null ? Long.valueOf(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)) : null;
                // Intrinsics.areEqual compares the boxed stored id and the boxed broadcast id,
                // treating null on either side without throwing.
                if (Intrinsics.areEqual(((SoilTextingListActivity) target).downloadId, id)) {
                    DialogHandle dialogHandle = ((SoilTextingListActivity) target).progressDialog;
                    if (dialogHandle != null) {
                        dialogHandle.dismiss();
                    }
                    Toast.makeText((SoilTextingListActivity) target, "Download Completed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Same handling for ZaldeVioActivity, whose progress dialog is an AlertDialog rather
            // than a DialogHandle.
            case 5: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Long l = ((ZaldeVioActivity) target).downloadId;
                if (l != null && l.longValue() == id) {
                    AlertDialog dialogHandle = ((ZaldeVioActivity) target).progressDialog;
                    if (dialogHandle != null) {
                        dialogHandle.dismiss();
                    }
                    Toast.makeText((ZaldeVioActivity) target, "Download Completed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Same handling for ZaldeVioOldFlowActivity.
            case 6: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Long l = ((ZaldeVioOldFlowActivity) target).downloadId;
                if (l != null && l.longValue() == id) {
                    AlertDialog dialogHandle = ((ZaldeVioOldFlowActivity) target).progressDialog;
                    if (dialogHandle != null) {
                        dialogHandle.dismiss();
                    }
                    Toast.makeText((ZaldeVioOldFlowActivity) target, "Download Completed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Same handling for MyBriteRoDetailActivity, whose dialog field is downloadDialog.
            case 7: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Long l = ((MyBriteRoDetailActivity) target).downloadId;
                if (l != null && l.longValue() == id) {
                    androidx.appcompat.app.AlertDialog dialogHandle = ((MyBriteRoDetailActivity) target).downloadDialog;
                    if (dialogHandle != null) {
                        dialogHandle.dismiss();
                    }
                    Toast.makeText((MyBriteRoDetailActivity) target, "Download Completed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Same handling for MyOrderDetailActivity, whose dialog field is appDialog.
            case 8: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Long l = ((MyOrderDetailActivity) target).downloadId;
                if (l != null && l.longValue() == id) {
                    androidx.appcompat.app.AlertDialog dialogHandle = ((MyOrderDetailActivity) target).appDialog;
                    if (dialogHandle != null) {
                        dialogHandle.dismiss();
                    }
                    Toast.makeText((MyOrderDetailActivity) target, "Download Completed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Same handling for MySoilTesingActivity, whose dialog field is dialog.
            case 9: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Long l = ((MySoilTesingActivity) target).downloadId;
                if (l != null && l.longValue() == id) {
                    androidx.appcompat.app.AlertDialog dialogHandle = ((MySoilTesingActivity) target).dialog;
                    if (dialogHandle != null) {
                        dialogHandle.dismiss();
                    }
                    Toast.makeText((MySoilTesingActivity) target, "Download Completed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 10: {
                u monitor = (u) target;
                // Calling getClass on the cast target throws NullPointerException when target is
                // null, before the task is built and executed.
                monitor.getClass();

                t_2 asyncTask = new t_2(monitor, 2);
                u.g.execute(asyncTask);

                break;
            }
            case 11: {
                MessagingContext messagingContext = (MessagingContext) target;

                // Acts on the first broadcast that arrives while the messaging context is
                // available. Broadcasts that arrive while it is unavailable leave the receiver
                // registered so a later change can retry.
                if (messagingContext != null && messagingContext.isAvailable()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)
                            || (Build.VERSION.SDK_INT == Build.VERSION_CODES.M
                            && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }

                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) messagingContext.messaging;
                    firebaseMessaging.getClass();
                    // The FirebaseMessaging cast and getClass call throw when messaging is not a
                    // non-null FirebaseMessaging, before the static call runs with a zero delay
                    // argument.
                    FirebaseMessaging.b(messagingContext, 0L);

                    MessagingContext messagingContext1 = (MessagingContext) target;
                    // Unregisters using the context held in target, so the order matters: this
                    // must run before target is cleared on the next line.
                    messagingContext1.getContext().unregisterReceiver(ActionReceiver.this);
                    // Clearing target makes the null check above skip any broadcast that was
                    // already queued before the unregister took effect.
                    target = null;
                }

                break;
            }
            // Toggles the view between VISIBLE and INVISIBLE on each broadcast.
            case 12: {
                View botCardContainer = ((ViewBotCardImageActivity) target).b;
                // A GONE view is not VISIBLE, so the first toggle makes it VISIBLE: GONE → VISIBLE
                // → INVISIBLE → VISIBLE.
                botCardContainer.setVisibility(botCardContainer.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                break;
            }
            // Same toggle, but on a View read from a static field of ViewChatImagesActivity rather
            // than from target.
            case 13: {
                View vw = ViewChatImagesActivity.c;
                vw.setVisibility(vw.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                break;
            }
            case 14: {
                // Reacts only to "search_articles". Comparing the string extra directly assumes
                // the "message" extra is present.
                if (intent.getStringExtra("message").equalsIgnoreCase("search_articles")) {
                    String query = intent.getStringExtra("search_query");
                    // Results are applied only when the broadcast's query equals the query string
                    // stored on the activity, so replies to older queries that arrive late are
                    // dropped.
                    if (((SalesIQActivity) target).H.equals(query)) {
                        List<SupportTab> supportTabs = com.bumptech.glide.d_2.M();
                        // Refreshes results when the current page is the FAQ tab's position in the
                        // SupportTab list, or when conversations are disabled and the other check
                        // returns 1.
                        if (((SalesIQActivity) target).c.getCurrentItem() == supportTabs.indexOf(SupportTab.FAQ)
                                || !ChatUtils.isConversationsEnabled() && ((SalesIQActivity) target).h.c() == 1) {
                            // The adapter's article list is replaced, not appended to, and recent
                            // searches are hidden so only these results show.
                            ArrayList<Article> articles = SalesIQActivity.l(((SalesIQActivity) target).H);
                            SearchArticleAdapter searchArticleAdapter = ((SalesIQActivity) target).E;
                            searchArticleAdapter.articles = articles;
                            searchArticleAdapter.showRecentSearch = false;
                            searchArticleAdapter.notifyDataSetChanged();
                            // Picks the state passed to o from the result count: 3 when the
                            // adapter is empty, 1 otherwise.
                            if (((SalesIQActivity) target).E.getItemCount() == 0) {
                                ((SalesIQActivity) target).o(3);
                            } else {
                                ((SalesIQActivity) target).o(1);
                            }
                        }
                    }
                }
                break;
            }
            // Keeps an article detail screen in sync with "articles" and "articles_vote"
            // broadcasts.
            case 15: {
                String message = intent.getStringExtra("message");

                // The "articles" branch null-checks message. The else branch calls
                // equalsIgnoreCase on it directly, so a broadcast without "message" reaches that
                // call with null.
                if (message != null && message.equalsIgnoreCase("articles")) {
                    String status = intent.getStringExtra("article_id");
                    // Reloads only when the broadcast's article_id matches this screen's
                    // articleId, ignoring case; a null article_id is skipped.
                    if (status != null && status.equalsIgnoreCase(((ArticleDetailFragment) target).articleId)) {
                        ((ArticleDetailFragment) target).loadArticle(((ArticleDetailFragment) target).articleId);
                    }
                } else if (message.equalsIgnoreCase("articles_vote")) {
                    // The vote branch reads the id from "articleId", a different extra from the
                    // "article_id" used above.
                    String id = intent.getStringExtra("articleId");
                    if (((ArticleDetailFragment) target).article != null) {
                        if (((ArticleDetailFragment) target).article.id.equalsIgnoreCase(id)) {
                            String status = intent.getStringExtra("action");
                            // Vote broadcasts whose action is "viewed" change nothing. Other
                            // actions store the "status" boolean as isVoted, defaulting to false,
                            // and reload the article from ChatUtils.
                            if (!status.equalsIgnoreCase("viewed")) {
                                ((ArticleDetailFragment) target).isVoted = intent.getBooleanExtra("status", false);
                                Article article = ChatUtils.findArticle(id);
                                ((ArticleDetailFragment) target).article = article;
                                // updateVoteState runs only when the stored status is false; a
                                // true status just replaces the article and flag.
                                if (!((ArticleDetailFragment) target).isVoted) {
                                    ((ArticleDetailFragment) target).updateVoteState();
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Refreshes an article category screen on "articles" broadcasts.
            case 16: {
                String message = intent.getStringExtra("message");

                if (message.equalsIgnoreCase("articles")) {
                    ((ArticleCategoryFragment) target).updateContentState();
                    // invalidateOptionsMenu makes the activity rebuild its menu for the new
                    // content state; any exception is logged, not rethrown.
                    try {
                        if (((ArticleCategoryFragment) target).getActivity() != null) {
                            ((ArticleCategoryFragment) target).getActivity().invalidateOptionsMenu();
                        }
                    } catch (Exception e) {
                        Log.e("Mobilisten", e.getMessage(), e);
                    }
                }

                break;
            }
            // Same as kind 16, for an articles list screen.
            case 17: {
                String message = intent.getStringExtra("message");

                if (message.equalsIgnoreCase("articles")) {
                    ((ArticlesListFragment) target).updateContentState();
                    // No activity null check here: a detached fragment makes getActivity return
                    // null, and the NullPointerException is caught and logged by the catch below.
                    try {
                        ((ArticlesListFragment) target).getActivity().invalidateOptionsMenu();
                    } catch (Exception e) {
                        Log.e("Mobilisten", e.getMessage(), e);
                    }
                }

                break;
            }
            // Drives the chat screen from the "message" extra. "refreshchat" and "refreshchatlist"
            // are always handled; other messages apply only while the chat is not in status 4.
            case 18: {
                String status = intent.getStringExtra("message");

                // "refreshchat" does nothing without a "chid" extra.
                if (status != null && status.equalsIgnoreCase("refreshchat")) {
                    String chatId = intent.getStringExtra("chid");
                    String convesrationId = intent.getStringExtra("conversation_id");

                    if (chatId != null) {
                        // The status is captured before the chat is reloaded, with -1 when no chat
                        // is loaded. For example, a change from 2 to 4 later triggers
                        // processEndedChat, but 4 to 4 does not.
                        int oldStatus = ((ChatFragment) target).chat != null ? ((ChatFragment) target).chat.status : -1;

                        // Rebinds when the broadcast chid equals the fragment's chatId. It also
                        // rebinds when the fragment holds a chat with a temporary chid
                        // ("temp_chid" or "trigger_temp_chid") and shouldKeepTempChat is false, so
                        // the temporary chat is replaced by the one named in the broadcast.
                        if (((((ChatFragment) target).chatId != null && ((ChatFragment) target).chatId.equals(chatId))
                                || ((((ChatFragment) target).chat != null)
                                && ((((ChatFragment) target).chat.chid.equalsIgnoreCase("temp_chid") || ((ChatFragment) target).chat.chid.equalsIgnoreCase("trigger_temp_chid"))) && !ChatUtils.shouldKeepTempChat()))) {
                            // Email-result broadcasts skip the reload, so the chat object stays as
                            // it is for the toast below.
                            if (!intent.hasExtra("sentmail")) {
                                ((ChatFragment) target).chat = ChatUtils.findChat(chatId);
                                // The chat is fetched before removeChat is called with the same
                                // id, so the fragment keeps the fetched object.
                                ChatUtils.removeChat(chatId);
                                // chatId is updated only when the lookup returns a chat with a
                                // non-null chid; otherwise the old id stays.
                                if (((ChatFragment) target).chat != null && ((ChatFragment) target).chat.chid != null) {
                                    ((ChatFragment) target).chatId = ((ChatFragment) target).chat.chid;
                                }
                            }
                        }

                        // A non-empty conversation_id that matches the fragment's convId or the
                        // loaded chat's conversationId rebinds the chat by conversation, which can
                        // also replace a chat found by chid above.
                        if (convesrationId != null && !convesrationId.isEmpty()
                                && (((ChatFragment) target).convId != null && ((ChatFragment) target).convId.equals(convesrationId) || (((ChatFragment) target).chat != null && ((ChatFragment) target).chat.conversationId.equalsIgnoreCase(convesrationId)))) {
                            ((ChatFragment) target).chat = ChatUtils.findChatByConversation(convesrationId);
                            if (((ChatFragment) target).chat != null && ((ChatFragment) target).chat.chid != null) {
                                ((ChatFragment) target).chatId = ((ChatFragment) target).chat.chid;
                            }
                        }

                        // The rest applies only when the now-loaded chat has the broadcast's chid,
                        // ignoring case. A broadcast for another chat falls through to the
                        // "offlinecase" branch.
                        if (((ChatFragment) target).chat != null && chatId.equalsIgnoreCase(((ChatFragment) target).chat.chid)) {
                            // Status 4 together with a changed status means the chat has just
                            // ended, so processEndedChat runs once for the transition and not on
                            // every later refresh.
                            if (((ChatFragment) target).chat.status == 4 && oldStatus != ((ChatFragment) target).chat.status) {
                                ((ChatFragment) target).processEndedChat();
                            }
                            ((ChatFragment) target).updateSubtitle();
                            ((ChatFragment) target).chat = ChatUtils.findChat(chatId);
                            // An ended chat cancels all three timers that are set and hides the
                            // end-timer and input areas. The view is then rebuilt with a reversed
                            // vertical layout manager.
                            if (intent.hasExtra("endchat")) {
                                ((LinearLayout) ((ChatFragment) target).binding.endTimerLayout).setVisibility(View.GONE);
                                if (((ChatFragment) target).reopenTimer != null) {
                                    ((ChatFragment) target).reopenTimer.cancel();
                                }
                                if (((ChatFragment) target).queueTimer != null) {
                                    ((ChatFragment) target).queueTimer.cancel();
                                }
                                if (((ChatFragment) target).endChatTimer != null) {
                                    ((ChatFragment) target).endChatTimer.cancel();
                                }
                                // Hiding the input layout stops the user typing into a chat that
                                // has ended.
                                ChatUtils.hideLayout(((ChatFragment) target).binding.inputLayout);

                                ((ChatFragment) target).layoutManager = new LinearLayoutManager(((ChatFragment) target).getActivity(), RecyclerView.VERTICAL, true);
                                ((ChatFragment) target).binding.recyclerView.setLayoutManager(((ChatFragment) target).layoutManager);
                                ((ChatFragment) target).refreshChatView();
                                // With reverseLayout true, position 0 sits at the bottom edge, so
                                // scrollToPosition(0) moves the list to its bottom when an adapter
                                // exists.
                                if (((ChatFragment) target).adapter != null) {
                                    ((ChatFragment) target).layoutManager.scrollToPosition(0);
                                }
                            } else if (intent.hasExtra("sentmail")) {
                                // The boolean "sentmail" extra picks the success or failure
                                // string; a missing value counts as failure.
                                Toast.makeText(((ChatFragment) target).getContext(), intent.getBooleanExtra("sentmail", false) ? R.string.livechat_messages_email_success : R.string.livechat_messages_email_failure, Toast.LENGTH_SHORT).show();
                                ((ChatFragment) target).refreshChatUi();
                            } else {
                                // Starts the waiting timer only if both the chat's waitTime and
                                // ChatUtils.getWaitTimeMs are positive. With waitTime 0 and a chat
                                // that is not waiting, the waiting layout is hidden and
                                // endChatTimer is cancelled instead.
                                if (intent.hasExtra("StartWaitingTimer")) {
                                    if (((ChatFragment) target).chat != null) {
                                        if (((ChatFragment) target).chat.waitTime > 0 && ChatUtils.getWaitTimeMs() > 0L) {
                                            ((ChatFragment) target).startWaitingTimer(((ChatFragment) target).chat.waitTime, ChatUtils.getWaitTimeMs());
                                        } else {
                                            if (!((ChatFragment) target).chat.waiting) {
                                                ((LinearLayout) ((ChatFragment) target).binding.waitingTimerLayout).setVisibility(View.GONE);
                                                if (((ChatFragment) target).endChatTimer != null) {
                                                    ((ChatFragment) target).endChatTimer.cancel();
                                                }
                                            }
                                        }
                                    }
                                } else if (intent.hasExtra("EndWaitingTimer")) {
                                    // Ending the wait cancels only reopenTimer; either way the
                                    // chat view is refreshed afterwards.
                                    if (((ChatFragment) target).reopenTimer != null) {
                                        ((ChatFragment) target).reopenTimer.cancel();
                                    }
                                }
                                ((ChatFragment) target).refreshChatView();
                            }

                            // A translated message opens a consent dialog. Its accept and decline
                            // listeners receive the "lang" code and this receiver.
                            if (intent.getBooleanExtra("istranslated", false)) {
                                String languageCode = intent.getStringExtra("lang");
                                FragmentActivity activity = ((ChatFragment) target).getActivity();
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                View textViewLayout = ((ChatFragment) target).getActivity().getLayoutInflater().inflate(R.layout.siq_dialog_textview, null);
                                builder.setView(textViewLayout);
                                builder.setTitle(((ChatFragment) target).getString(R.string.livechat_gdpr_googletranslate_concent_title));
                                TextView dialogTextView = textViewLayout.findViewById(R.id.siq_dialog_textview);
                                dialogTextView.setTypeface(CommonUtils.regularTypeface);
                                dialogTextView.setMovementMethod(LinkMovementMethod.getInstance());

                                String text = ((ChatFragment) target).getString(R.string.livechat_gdpr_googletranslate_concent);
                                String suffiText = ((ChatFragment) target).getString(R.string.livechat_gdpr_learnmore);
                                String privacyUrl = null;
                                Hashtable<String, Hashtable<String, String>> config = ChatUtils.getTranslatorConfig();
                                // The privacy link comes from the "url" entry under
                                // "notify_googletranslator_usage" in the translator config and is
                                // passed through resolveUrl. Without that key the URL stays null.
                                if (config != null && config.containsKey("notify_googletranslator_usage")) {
                                    privacyUrl = config.get("notify_googletranslator_usage").get("url");
                                    privacyUrl = ChatUtils.resolveUrl(privacyUrl);
                                }

                                // With no URL, the dialog shows only the consent text, without the
                                // learn-more link.
                                if (TextUtils.isEmpty(privacyUrl)) {
                                    dialogTextView.setText(text);
                                } else {
                                    // rawText is built from the consent text, a space and the
                                    // learn-more text. The spans below start at text.length() + 1,
                                    // so they cover only what follows the consent text and the one
                                    // character after it.
                                    String rawText = m1_2.n(text, " ", suffiText);
                                    Spannable pieceSpannable = new SpannableString(rawText);
                                    LinkSpan2 parishononClickSpan = new LinkSpan2(privacyUrl, 0, ActionReceiver.this);
                                    // For a consent text of 50 characters, the link span runs from
                                    // 51 to the end of rawText; the colour span on the next line
                                    // uses the same range.
                                    pieceSpannable.setSpan(parishononClickSpan, text.length() + 1, pieceSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    int accentColor = ThemeUtils.getAccentColor(((ChatFragment) target).getActivity());
                                    pieceSpannable.setSpan(new ForegroundColorSpan(accentColor), text.length() + 1, pieceSpannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                    dialogTextView.setText(pieceSpannable);
                                }

                                // Accept is always offered.
                                builder.setPositiveButton(R.string.livechat_gdpr_chatconsent_accept, new ChatConsentClickListener(ActionReceiver.this,languageCode,0));
                                // Only consent type 2 adds a decline button and blocks the back
                                // button. For other types the dialog can be cancelled with back
                                // but, as set below, not by touching outside.
                                if (ChatUtils.getConsentType() == 2) {
                                    builder.setCancelable(false);
                                    builder.setNegativeButton(R.string.livechat_gdpr_chatconsent_decline, new ChatConsentClickListener(ActionReceiver.this,languageCode,1));
                                }
                                AlertDialog alertDialog = builder.create();
                                // DialogColorListener is attached before show so it runs when the
                                // dialog appears.
                                alertDialog.setOnShowListener(new DialogColorListener(0,alertDialog,ActionReceiver.this));
                                alertDialog.setCanceledOnTouchOutside(false);
                                alertDialog.show();
                            }
                        } else if (intent.hasExtra("offlinecase")) {
                            ((ChatFragment) target).chat = ChatUtils.findChat(chatId);
                            ((ChatFragment) target).refreshChatView();
                        }
                    }
                } else if (status != null && status.equalsIgnoreCase("refreshchatlist")) {
                    ((ChatFragment) target).refreshChatUi();
                    ((ChatFragment) target).updateInputState();
                } else if (((ChatFragment) target).chat == null || ((ChatFragment) target).chat.status != 4) {
                    // The remaining messages are handled only when no chat is loaded or the loaded
                    // chat's status is not 4. With status 4 they are ignored, except for the two
                    // messages handled above.
                    if (status.equalsIgnoreCase("closeui")) {
                        // Closing finishes the host activity if the fragment still has one;
                        // failures are logged through ChatUtils.
                        try {
                            if ((((ChatFragment) target).getActivity() != null)) {
                                ((ChatFragment) target).getActivity().finish();
                            }
                        } catch (Exception e) {
                            ChatUtils.logError(e);
                        }
                    } else if (status.equalsIgnoreCase("checkandshareScreenshot")) {
                        ((ChatFragment) target).processPendingImage();
                    } else if (status.equalsIgnoreCase("setTitle")) {
                        ((ChatFragment) target).updateSubtitle();
                    } else if (status.equalsIgnoreCase("chattimerstart")) {
                        // The "endtimerstart" value is parsed as a long and passed as the second
                        // argument to startQueueTimer; the "endtimertime" value is parsed as an
                        // int and passed first.
                        long chatQueueDuration = ChatUtils.parseTimeLong(intent.getStringExtra("endtimerstart"));
                        int chatEndDuration = ChatUtils.parseTimeInt(intent.getStringExtra("endtimertime"));
                        String chatId = intent.getStringExtra("chid");
                        ((ChatFragment) target).startQueueTimer(chatEndDuration, chatQueueDuration);
                        // Re-broadcasts "refreshchat" for the same chid on the local
                        // "receivelivechat" action, so every local receiver registered for that
                        // action refreshes that chat.
                        Intent broadcastIntent = new Intent("receivelivechat");
                        broadcastIntent.putExtra("message", "refreshchat");
                        broadcastIntent.putExtra("chid", chatId);
                        // Uses the application context from SessionManager rather than the
                        // fragment's, so the broadcast does not depend on the fragment still being
                        // attached.
                        LocalBroadcastManager localBroadcaster = LocalBroadcastManager.getInstance(SessionManager.instance.appContext);
                        localBroadcaster.sendBroadcast(broadcastIntent);
                    } else if (status.equalsIgnoreCase("endchattimer")) {
                        ((LinearLayout) ((ChatFragment) target).binding.endTimerLayout).setVisibility(View.GONE);
                        // The end-chat timer path cancels queueTimer, not endChatTimer, before
                        // refreshing the UI.
                        if (((ChatFragment) target).queueTimer != null) {
                            ((ChatFragment) target).queueTimer.cancel();
                        }
                        ((ChatFragment) target).refreshChatUi();
                    } else if (status.equalsIgnoreCase("ontyping")) {
                        // The typing indicator shows only when the broadcast chid matches the
                        // chat's typingChid, "typing" is true and the status is neither 3 nor 4.
                        // For example, typing true with status 3 hides it.
                        String chatId = intent.getStringExtra("chid");
                        boolean typing = intent.getBooleanExtra("typing", false);
                        if (chatId != null && ((((ChatFragment) target).chat != null) && chatId.equalsIgnoreCase(((ChatFragment) target).chat.typingChid)) && typing) {
                            if (((ChatFragment) target).chat.status != 4 && ((ChatFragment) target).chat.status != 3) {
                                ((ChatFragment) target).actionBar.showTypingIndicator();
                                // Returning early keeps the hide call below from undoing the
                                // indicator that was just shown.
                                return;
                            }
                        }
                        ((ChatFragment) target).actionBar.hideTypingIndicator(null);
                    } else if (status.equalsIgnoreCase("onInvalidOperation")) {
                        ((ChatFragment) target).lastSessionId = null;
                        // After lastSessionId is cleared, the failure toast uses the application
                        // context and the UI is refreshed.
                        Toast.makeText(SessionManager.instance.appContext, R.string.livechat_messages_alert_chatreqfailure, Toast.LENGTH_SHORT).show();
                        ((ChatFragment) target).refreshChatUi();
                    } else if (status.equalsIgnoreCase("wmsconnect")) {
                        ((ChatFragment) target).updateTypingState(false);
                        ((ChatFragment) target).updateVoiceButton();
                        ((ChatFragment) target).actionBar.hideTypingIndicator(null);
                        ((ChatFragment) target).refreshChatUi();
                    } else if (status.equalsIgnoreCase("networkstatus")) {
                        ((ChatFragment) target).updateInputState();
                    }
                }
                break;
            }
            // Keeps the conversation list in sync with chat broadcasts. A missing "message" extra
            // becomes "", which matches none of the branches.
            case 19: {
                String message = intent.hasExtra("message") ? intent.getStringExtra("message") : "";

                // && binds tighter than ||, so the null check guards only the "refreshchat" test.
                // "refreshchat", "sync_conv" and "appstatus" all rebuild the adapter data and view
                // state.
                if (message != null && message.equalsIgnoreCase("refreshchat")
                        || message.equalsIgnoreCase("sync_conv")
                        || message.equalsIgnoreCase("appstatus")) {
                    ((ConversationFragment) target).adapter.update(ChatUtils.buildUpdate(null));
                    ((ConversationFragment) target).updateViewState();
                } else if (message.equalsIgnoreCase("closeui")) {
                    // The host activity is finished only while the fragment is attached.
                    if ((((ConversationFragment) target).getActivity() != null)) {
                        ((ConversationFragment) target).getActivity().finish();
                    }
                } else if (message.equalsIgnoreCase("endchattimer")) {
                    // The pending timer is cancelled before the list is rebuilt, so the rebuilt
                    // rows no longer depend on it.
                    if (((ConversationFragment) target).timer != null) {
                        ((ConversationFragment) target).timer.cancel();
                    }
                    ((ConversationFragment) target).adapter.update(ChatUtils.buildUpdate(null));
                } else if (message.equalsIgnoreCase("chattimerstart")) {
                    ((ConversationFragment) target).startPendingTimers();
                    ((ConversationFragment) target).adapter.update(ChatUtils.buildUpdate(null));
                } else if (message.equalsIgnoreCase("wmsconnect")) {
                    ((ConversationFragment) target).updateViewState();
                }

                break;
            }
            // Reached for any kind not listed above, so target must be a ChatSearchFragment.
            default: {
                // Nothing happens until the fragment has created its search adapter.
                if (((ChatSearchFragment) target).searchAdapter != null) {
                    SearchAdapter searchAdapter = ((ChatSearchFragment) target).searchAdapter;
                    // The static ChatState list itself is assigned to the adapter, then
                    // notifyDataSetChanged redraws every row.
                    searchAdapter.items = ChatState.listeners;
                    searchAdapter.notifyDataSetChanged();
                }
                break;
            }

        }
    }

}
