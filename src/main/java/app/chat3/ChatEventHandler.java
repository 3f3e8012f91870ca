/*
 * Serves several roles chosen by the kind field, with target holding the object each role acts on:
 * a menu-presenter callback over a layout binding, a window-insets listener over a bottom sheet
 * behavior, a resource recycler over a main-thread Handler, and a holder of a one-thread executor.
 * The main work is handleEvent, which takes a decoded live-chat event as an event type and a
 * Hashtable. It updates chat sessions, message rows and preferences through a ContentResolver,
 * queues follow-up tasks on executors, and sends "receivelivechat" local broadcasts so the chat UI
 * refreshes. The closing flag is shared by every role, so its meaning depends on which methods a
 * given kind calls.
 */
package app.chat3;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.internal.measurement.m1_2;
import sheet.BottomSheetBehavior;

import java.util.Hashtable;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bumptech.glide.load.engine.Resource;
import cache.RecycleCallback;
import app.chat2.ChatState;
import app.chat2.ChatUtils;
import chat.EndChatTask;
import chat.PostedTask;
import database.ChatDatabase;
import database.ChatTable;
import database.MessageTable;
import androidx.core.graphics.Insets;
import com.google.android.material.internal.ViewUtils;
import androidx.core.view.WindowInsetsCompat;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.MessageMeta;
import messaging.TaskRunnable;
import app.NotificationHelper;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import app.session.ChatSessionHolder;
import tasks.QueuedTask;
import app.threads.BackgroundTask;
import app.util.CommonUtils;
import visitor.RandomHolder;
import app.visitor.SessionManager;
import app.visitor.VisitorPrefs;

public final class ChatEventHandler implements MenuPresenter.Callback, ViewUtils.OnApplyWindowInsetsListener {
    /**
     * Used as a re-entrancy guard by onCloseMenu and dispatch, as the switch for gesture-inset
     * handling in onApplyWindowInsets, and as the printed flag in toString.
     */
    public boolean closing;
    /**
     * Fixed at construction; each method that casts target assumes the kind it was built with (0
     * for the binding, 6 for the executor, the Handler for other single-int kinds).
     */
    public final int kind;
    /**
     * Type depends on kind: a LayoutAllCategoryItemCellBinding, BottomSheetBehavior, Handler,
     * ThreadPoolExecutor or String, so casts elsewhere fail if the kind does not match.
     */
    public Object target;
    /** Kind 6: the single-thread executor (also its target), as the chat's tasks name it. */
    public Object executor;

    /**
     * Any kind other than 6 gets a Handler on the main looper, which dispatch later posts deferred
     * resources to; kind 6 gets the executor instead.
     */
    public ChatEventHandler(int kind) {
        this.kind = kind;
        if (kind != 6) {
            this.target = new Handler(Looper.getMainLooper(), new RecycleCallback(0));
            return;
        }
        this.closing = false;
        // A pool of one thread runs the queued chat tasks strictly one at a time, in submit order.
        this.target = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        this.executor = this.target;
    }

    @Override // popup.MenuCallback
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusClosing) {
        // A close request arriving while a close is already running returns at once, so dismissing
        // the popup below cannot recurse back into this method.
        if (closing) {
            return;
        }
        closing = true;
        ActionMenuView menuView = ((LayoutAllCategoryItemCellBinding) target).binding.binding.binding;
        if (menuView != null) {
            androidx.appcompat.widget.n_2 presenter = new androidx.appcompat.widget.n_2(menuView);
            if (presenter != null) {
                // The popup is dismissed only if it is showing; the view model is told the panel
                // closed either way, and the guard is cleared at the end so later closes still
                // run.
                presenter.e();
                MenuPopupHelper popup = presenter.Q;
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
            }
        }
        ((LayoutAllCategoryItemCellBinding) target).viewModel.onPanelClosed(108, menu);
        closing = false;
    }

    /**
     * Tells listeners in the same process that the live-chat connection is up, using the
     * application context held by SessionManager.
     */
    public final void sendConnectedBroadcast() {
        Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "wmsconnect");
        intent.putExtra("status", true);
        LocalBroadcastManager.getInstance(SessionManager.operation.farmId).sendBroadcast(intent);
    }

    /**
     * Only event types 35, 113 and 114 are handled; any other type returns with no effect. Within
     * 114, branches that finish by setting refreshIntent share the single broadcast at the end.
     */
    public final void handleEvent(int eventType, Hashtable map) {
        ChatDatabase database = ChatDatabase.INSTANCE;
        Intent refreshIntent = null;
        if (eventType == 35) {
            // With a module present only "leavesupport" does anything; other modules are ignored,
            // and the typing-stopped broadcast is sent only when the map has no module at all.
            if (map.containsKey("module")) {
                String name = ChatUtils.asString(map.get("module"));
                if (name.equalsIgnoreCase("leavesupport")) {
                    String chid2 = ChatUtils.toChatId(ChatUtils.asString(map.get("chid")));
                    ChatSession session = ChatUtils.getSession(chid2);
                    // Stays 0 when the map has no msg or the msg has no time, and the end task is
                    // then built with 0.
                    long leaveTime = 0;
                    boolean notifyEnd;
                    if (map.containsKey("msg")) {
                        Hashtable leaveMsg;
                        checkAction:
                        {
                            leaveMsg = (Hashtable) map.get("msg");
                            if (leaveMsg.containsKey("action")) {
                                // Only an action of "content_moderation_end" skips the end-chat
                                // task; a missing or different action, or no msg at all, still
                                // queues it.
                                if (leaveMsg.get("action").toString().equalsIgnoreCase("content_moderation_end")) {
                                    notifyEnd = false;
                                    break checkAction;
                                }
                            }

                            notifyEnd = true;
                        }

                        if (leaveMsg.containsKey("time")) {
                            leaveTime = m1_2.e(leaveMsg, "time");
                        }
                    } else {
                        notifyEnd = true;
                    }

                    if (notifyEnd) {
                        ChatUtils.executor.submit(new EndChatTask(0L, leaveTime, SessionManager.operation.farm, session));
                    }

                    // These two steps run even when no end task is queued, so the pending request
                    // is cleared for every leave.
                    ChatState.pendingRequests.remove(chid2);
                    BackgroundTask.onSupportLeft(chid2);
                }
            } else {
                Intent broadcastIntent = new Intent("receivelivechat");
                broadcastIntent.putExtra("message", "ontyping");
                broadcastIntent.putExtra("typing", false);
                LocalBroadcastManager.getInstance(SessionManager.operation.farmId).sendBroadcast(broadcastIntent);
            }
        } else if (eventType == 113) {
            // The mode is read before the chid check, so every type-113 map is expected to carry a
            // msg Hashtable with a mode.
            String mode = (String) ((Hashtable) map.get("msg")).get("mode");
            if (map.containsKey("chid")) {
                if (mode.equalsIgnoreCase("END_SUPPORT")) {
                    String sender = ChatUtils.asString(map.get("sender"));
                    boolean visitorEndConversation = ChatUtils.isSupportSender(sender);
                    String chid;
                    ChatSession session;
                    // When ChatUtils.isSupportSender accepts the sender, the map is handed to a
                    // queued task on this instance's executor, so this branch relies on target
                    // being the kind-6 executor; otherwise the session's last time is set to now
                    // and saved here.
                    if (visitorEndConversation) {
                        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.target;
                        executor.submit(new QueuedTask(5, this, map));
                    } else {
                        chid = ChatUtils.toChatId(ChatUtils.asString(map.get("chid")));
                        session = ChatUtils.getSession(chid);
                        ContentResolver resolver = SessionManager.operation.farmId.getContentResolver();

                        if (session != null) {
                            long time = ChatSessionHolder.currentTime();
                            session.lastTime = time;
                            database.updateSession(resolver, session, false);
                        }

                        BackgroundTask.onChatEnded(chid);
                    }

                    // Runs for both senders: the chat id is derived again because the first branch
                    // does not set it, and the end task is given the msg's typing delay and the
                    // map's time.
                    chid = ChatUtils.toChatId(ChatUtils.asString(map.get("chid")));
                    ChatState.pendingRequests.remove(chid);
                    session = ChatUtils.getSession(chid);
                    long typingDelay = m1_2.e((Hashtable) map.get("msg"), "typing_delay");
                    Activity activity = SessionManager.operation.farm;
                    long msgTime = m1_2.e(map, "time");
                    EndChatTask endTask = new EndChatTask(typingDelay, msgTime, activity, session);
                    ChatUtils.executor.submit(endTask);
                }
            }
        } else if (eventType == 114) {
            String module = ChatUtils.asString(map.get("module"));
            ContentResolver contentResolver = SessionManager.operation.farmId.getContentResolver();
            // Blocking clears local chat data: every chat row gets STATUS 4 and zero unread (the
            // update has no selection), all message rows are deleted, notifications are cancelled
            // and the UI is told to close.
            if (module.equals("blockip")) {
                ContentResolver blockResolver = SessionManager.operation.farmId.getContentResolver();
                ContentValues values = new ContentValues();
                values.put("STATUS", Integer.valueOf(4));
                values.put("UNREAD_COUNT", Integer.valueOf(0));
                ChatUtils.resetChatState();
                if (CommonUtils.getSessionPrefs() != null) {
                    SharedPreferences.Editor editor = CommonUtils.getSessionPrefs().edit();
                    editor.remove("currentchat_pkid");
                    editor.apply();
                }
                // The chat update runs after the chat state is reset and the current chat key is
                // removed from the preferences.
                blockResolver.update(ChatTable.CONTENT_URI, values, null, null);
                SharedPreferences.Editor editor = CommonUtils.getSessionPrefs().edit();
                editor.putBoolean("embednotallowed", true);
                editor.apply();
                Uri messagesUri = MessageTable.CONTENT_URI;
                blockResolver.delete(messagesUri, null, null);
                // Observers of the message table are notified after the delete so lists bound to
                // it reload empty.
                blockResolver.notifyChange(messagesUri, null);
                Application application = SessionManager.operation.farmId;
                // reads the shared random source; the value itself is not used
                Random random = RandomHolder.random;
                new NotificationHelper(application).manager.cancelAll();
                Intent closeIntent = new Intent("receivelivechat");
                closeIntent.putExtra("message", "closeui");
                LocalBroadcastManager.getInstance(SessionManager.operation.farmId).sendBroadcast(closeIntent);
                // Push is unregistered only when both the push id and the push status keys are
                // stored.
                if (CommonUtils.getSessionPrefs().contains("fcmid") && CommonUtils.getSessionPrefs().contains("pushstatus")) {
                    ChatUtils.unregisterPush();
                }
                // The last step is posted to SessionManager's handler, so it runs after this
                // method returns rather than inline.
                SessionManager.operation.handler.post(new PostedTask(1));
            } else if (module.equals("acctranschat")) {
                acceptTransfer:
                {
                    String customer_chatId = ChatUtils.toChatId(ChatUtils.asString(map.get("chid")));
                    ChatSession customer = ChatUtils.getSession(customer_chatId);
                    // An unknown chat id skips the whole branch, so no row is written and
                    // refreshIntent stays null.
                    if (customer == null) {
                        break acceptTransfer;
                    }

                    Hashtable msg = (Hashtable) map.get("msg");
                    long msgtime = m1_2.e(msg, "time");
                    String pkID = customer.rowId;
                    String chID = customer.chatId;

                    String msgdir = "";
                    String s = null, sentMessage = null;
                    MessageMeta messageMeta = new MessageMeta(msg);

                    if (msg.containsKey("msg")) {
                        sentMessage = ChatUtils.asString(msg.get("msg"));
                    }

                    // The message row is written before the session is updated, so the refresh
                    // that follows can read both.
                    ChatMessage2 chatMessage = new ChatMessage2(pkID, chID, msgdir, null, s, msgtime, 0L, 5, sentMessage, 23, false, null, messageMeta, null);
                    ChatDatabase.insertMessage(contentResolver, chatMessage);
                    customer.meta = CommonUtils.toJsonString(msg);
                    customer.lastTime = msgtime;
                    customer.dirty = false;

                    // Each accepted-transfer event adds one unread; for example a session at 2
                    // unread becomes 3.
                    int count = customer.unreadCount;
                    customer.unreadCount = count + 1;
                    if (map.containsKey("attenderemail")) {
                        customer.attenderEmail = ChatUtils.asString(map.get("attenderemail"));
                        String attenderEmail = ChatUtils.asString(map.get("attenderemail"));
                        CommonUtils.getSessionPrefs().edit().putString("attenderemail", attenderEmail).apply();
                    }

                    if (map.containsKey("msg")) {
                        Hashtable hashtable = (Hashtable) map.get("msg");
                        if (hashtable.containsKey("opruser")) {
                            hashtable = (Hashtable) hashtable.get("opruser");
                            // Operator name, id and image are taken together, and only when the
                            // opruser map has an lsuid; otherwise the previous operator values
                            // stay.
                            if (hashtable.containsKey("lsuid")) {
                                customer.operatorName = ChatUtils.asString(hashtable.get("dname"));
                                customer.operatorId = ChatUtils.asString(hashtable.get("lsuid"));
                                customer.operatorImage = ChatUtils.asString(hashtable.get("image_fkey"));
                            }
                        }
                    }

                    // The session status is set to 2 before the update, and the broadcast is left
                    // to the shared send at the end of the method.
                    customer.status = 2;
                    database.updateSession(contentResolver, customer, true);
                    ChatSession acceptedSession = customer;
                    Intent refreshBroadcast = new Intent("receivelivechat");
                    refreshBroadcast.putExtra("message", "refreshchat");
                    refreshBroadcast.putExtra("chid", acceptedSession.chatId);
                    Intent localIntent = refreshBroadcast;
                    refreshIntent = localIntent;
                }
            } else if (module.equals("addsupportrep")) {
                String customer_chatId = ChatUtils.toChatId(ChatUtils.asString(map.get("chid")));
                ChatSession session2 = ChatUtils.getSession(customer_chatId);
                // Unlike the other session branches, this one does not change dirty or the
                // operator fields and sends its refresh broadcast itself.
                if (session2 != null) {
                    Hashtable hashtable = (Hashtable) map.get("msg");
                    long msgtime = m1_2.e(hashtable, "time");
                    String pkID = session2.rowId;
                    String chID = session2.chatId;

                    String msgdir = "";
                    String s = null;
                    MessageMeta messageMeta = new MessageMeta(hashtable);

                    String sentMessage = null;
                    if (hashtable.containsKey("msg")) {
                        sentMessage = ChatUtils.asString(hashtable.get("msg"));
                    }

                    ChatMessage2 chatMessage = new ChatMessage2(pkID, chID, msgdir, null, s, msgtime, 0L, 5, sentMessage, 23, false, null, messageMeta, null);
                    ChatDatabase.insertMessage(contentResolver, chatMessage);
                    session2.meta = CommonUtils.toJsonString(hashtable);
                    session2.lastTime = msgtime;
                    int count = session2.unreadCount;
                    session2.unreadCount = count + 1;
                    database.updateSession(contentResolver, session2, false);
                    Intent refreshBroadcast = new Intent("receivelivechat");
                    refreshBroadcast.putExtra("message", "refreshchat");
                    refreshBroadcast.putExtra("chid", session2.chatId);
                    LocalBroadcastManager.getInstance(SessionManager.operation.farmId).sendBroadcast(refreshBroadcast);
                }
            } else if (module.equals("VISITORNAMECHANGE")) {
                // Only non-null values are saved, so a change event carrying just an email leaves
                // the stored name and phone as they were.
                Hashtable msg = (Hashtable) ((Hashtable) map.get("msg")).get("VISITORDATA");
                Object name2 = msg.get("name");
                Object email = msg.get("email");
                Object phone = msg.get("phone");
                if (name2 != null) {
                    VisitorPrefs.setLivechatName((String) name2);
                }

                if (email != null) {
                    VisitorPrefs.setLivechatEmail((String) email);
                }

                if (phone != null) {
                    VisitorPrefs.setLivechatPhone((String) phone);
                }
            } else if (module.equalsIgnoreCase("acceptforward")) {
                acceptForward:
                {
                    // Uses the current session instead of looking one up by chid, so the forward
                    // is applied to whichever chat is open; with none open nothing happens.
                    ChatSession session3 = ChatUtils.getCurrentSession();
                    if (session3 == null) {
                        break acceptForward;
                    }

                    Hashtable hashtable = (Hashtable) map.get("msg");
                    long msgtime = m1_2.e(hashtable, "time");
                    String pkID = session3.rowId;
                    String chID = session3.chatId;

                    String msgdir = ChatUtils.asString(map.get("sender"));
                    MessageMeta messageMeta = new MessageMeta(hashtable);

                    // The display name from the top-level map is stored as the message sender,
                    // which the other branches leave null.
                    String sender = ChatUtils.asString(map.get("dname"));
                    String sentMessage = null;
                    if (hashtable.containsKey("msg")) {
                        sentMessage = ChatUtils.asString(hashtable.get("msg"));
                    }

                    ChatMessage2 chatMessage = new ChatMessage2(pkID, chID, msgdir, sender, null, msgtime, 0L, 5, sentMessage, 23, false, null, messageMeta, null);
                    ChatDatabase.insertMessage(contentResolver, chatMessage);
                    session3.meta = CommonUtils.toJsonString(hashtable);
                    session3.lastTime = msgtime;
                    session3.dirty = false;

                    int count = session3.unreadCount;
                    session3.unreadCount = count + 1;
                    if (hashtable.containsKey("opruser")) {
                        Hashtable opruser = (Hashtable) hashtable.get("opruser");
                        if (opruser.containsKey("lsuid")) {
                            session3.operatorName = ChatUtils.asString(opruser.get("dname"));
                            session3.operatorId = ChatUtils.asString(opruser.get("lsuid"));
                            session3.operatorImage = ChatUtils.asString(opruser.get("image_fkey"));
                        }
                    }

                    database.updateSession(contentResolver, session3, true);
                    Intent refreshBroadcast = new Intent("receivelivechat");
                    refreshBroadcast.putExtra("message", "refreshchat");
                    refreshBroadcast.putExtra("chid", session3.chatId);
                    Intent localIntent = refreshBroadcast;
                    refreshIntent = localIntent;
                }
            } else if (module.equalsIgnoreCase("forwardsupport")) {
                // The whole forward is handed to ChatUtils.executor, so its effects land after
                // this method returns.
                ChatUtils.executor.submit(new TaskRunnable(4, map, contentResolver));
            } else if (module.equalsIgnoreCase("joinsupport")) {
                joinSupport:
                {
                    String customer_chatId = ChatUtils.toChatId(ChatUtils.asString(map.get("chid")));
                    ChatSession session3 = ChatUtils.getSession(customer_chatId);
                    if (session3 == null) {
                        break joinSupport;
                    }

                    Hashtable hashtable = (Hashtable) map.get("msg");
                    long msgtime = m1_2.e(hashtable, "time");
                    String pkID = session3.rowId;
                    String chID = session3.chatId;

                    String msgdir = ChatUtils.asString(map.get("sender"));
                    MessageMeta messageMeta = new MessageMeta(hashtable);

                    String sentMessage = null;
                    if (hashtable.containsKey("msg")) {
                        sentMessage = ChatUtils.asString(hashtable.get("msg"));
                    }

                    ChatMessage2 chatMessage = new ChatMessage2(pkID, chID, msgdir, null, null, msgtime, 0L, 5, sentMessage, 23, false, null, messageMeta, null);
                    ChatDatabase.insertMessage(contentResolver, chatMessage);
                    session3.meta = CommonUtils.toJsonString(hashtable);
                    session3.lastTime = msgtime;
                    int count = session3.unreadCount;
                    session3.unreadCount = count + 1;
                    // The top-level dname always replaces the operator name, even when absent,
                    // while image and id below are replaced only when present and non-null, so
                    // earlier values survive a partial opruser.
                    session3.operatorName = ChatUtils.asString(map.get("dname"));
                    session3.dirty = false;
                    if (hashtable.containsKey("opruser")) {
                        Hashtable opruser = (Hashtable) hashtable.get("opruser");
                        if (opruser.containsKey("image_fkey") && opruser.get("image_fkey") != null) {
                            session3.operatorImage = ChatUtils.asString(opruser.get("image_fkey"));
                        }

                        if (opruser.containsKey("lsuid") && opruser.get("lsuid") != null) {
                            session3.operatorId = ChatUtils.asString(opruser.get("lsuid"));
                        }
                    }

                    database.updateSession(contentResolver, session3, true);
                    Intent localIntent = new Intent("receivelivechat");
                    localIntent.putExtra("message", "refreshchat");
                    localIntent.putExtra("chid", session3.chatId);
                    refreshIntent = localIntent;
                }
            } else if (module.equalsIgnoreCase("updatechatparticipant")) {
                updateParticipant:
                {
                    String customer_chatId = ChatUtils.toChatId(ChatUtils.asString(map.get("chid")));
                    ChatSession session3 = ChatUtils.getSession(customer_chatId);
                    if (session3 == null) {
                        break updateParticipant;
                    }

                    Hashtable participantHashtable = (Hashtable) map.get("msg");
                    long msgtime = m1_2.e(participantHashtable, "time");
                    String pkID = session3.rowId;
                    String chID = session3.chatId;

                    String msgdir = ChatUtils.asString(map.get("sender"));
                    MessageMeta messageMeta = new MessageMeta(participantHashtable);

                    String sentMessage = null;
                    if (participantHashtable.containsKey("msg")) {
                        sentMessage = ChatUtils.asString(participantHashtable.get("msg"));
                    }

                    ChatMessage2 chatMessage = new ChatMessage2(pkID, chID, msgdir, null, null, msgtime, 0L, 5, sentMessage, 23, false, null, messageMeta, null);
                    ChatDatabase.insertMessage(contentResolver, chatMessage);
                    session3.lastTime = msgtime;
                    // String.valueOf turns a missing mode into "null", which takes the else
                    // branch; only "CHATMONITOR_JOIN" adds an unread and replaces meta.
                    if (String.valueOf(participantHashtable.get("mode")).equals("CHATMONITOR_JOIN")) {
                        session3.meta = CommonUtils.toJsonString(participantHashtable);
                        int count = session3.unreadCount;
                        session3.unreadCount = count + 1;
                    } else {
                        session3.operatorName = ChatUtils.asString(map.get("dname"));
                        session3.dirty = false;
                        if (participantHashtable.containsKey("opruser")) {
                            Hashtable opruser = (Hashtable) participantHashtable.get("opruser");
                            if (opruser.containsKey("image_fkey") && opruser.get("image_fkey") != null) {
                                session3.operatorImage = ChatUtils.asString(opruser.get("image_fkey"));
                            }

                            if (opruser.containsKey("lsuid") && opruser.get("lsuid") != null) {
                                session3.operatorId = ChatUtils.asString(opruser.get("lsuid"));
                            }
                        }
                    }

                    database.updateSession(contentResolver, session3, true);
                    Intent localIntent = new Intent("receivelivechat");
                    localIntent.putExtra("message", "refreshchat");
                    localIntent.putExtra("chid", session3.chatId);
                    refreshIntent = localIntent;
                }
            } else if (module.equalsIgnoreCase("transchat")) {
                transferChat:
                {
                    String customer_chatId = ChatUtils.toChatId(ChatUtils.asString(map.get("chid")));
                    ChatSession session3 = ChatUtils.getSession(customer_chatId);
                    if (session3 == null) {
                        break transferChat;
                    }

                    Hashtable participantHashtable = (Hashtable) map.get("msg");
                    long msgtime = m1_2.e(participantHashtable, "time");
                    String pkID = session3.rowId;
                    String chID = session3.chatId;

                    String msgdir = ChatUtils.asString(map.get("sender"));
                    MessageMeta messageMeta = new MessageMeta(participantHashtable);

                    // Here meta and the unread count change before the message row is inserted,
                    // unlike the join and participant branches.
                    session3.meta = CommonUtils.toJsonString(participantHashtable);
                    int count = session3.unreadCount;
                    session3.unreadCount = count + 1;
                    String sentMessage = null;
                    if (participantHashtable.containsKey("msg")) {
                        sentMessage = ChatUtils.asString(participantHashtable.get("msg"));
                    }

                    ChatMessage2 chatMessage = new ChatMessage2(pkID, chID, msgdir, null, null, msgtime, 0L, 5, sentMessage, 23, false, null, messageMeta, null);
                    ChatDatabase.insertMessage(contentResolver, chatMessage);
                    session3.lastTime = msgtime;
                    session3.operatorName = ChatUtils.asString(map.get("dname"));
                    session3.dirty = false;
                    if (participantHashtable.containsKey("opruser")) {
                        Hashtable opruser = (Hashtable) participantHashtable.get("opruser");
                        if (opruser.containsKey("image_fkey") && opruser.get("image_fkey") != null) {
                            session3.operatorImage = ChatUtils.asString(opruser.get("image_fkey"));
                        }

                        if (opruser.containsKey("lsuid") && opruser.get("lsuid") != null) {
                            session3.operatorId = ChatUtils.asString(opruser.get("lsuid"));
                        }
                    }

                    database.updateSession(contentResolver, session3, true);
                    Intent localIntent = new Intent("receivelivechat");
                    localIntent.putExtra("message", "refreshchat");
                    localIntent.putExtra("chid", session3.chatId);
                    refreshIntent = localIntent;
                }
            } else if (module.equalsIgnoreCase("missed")) {
                // Stores the event's time, as text, in LMTIME of every chat row whose CHATID
                // equals the derived id; the session object is not touched.
                String customer_chatId = ChatUtils.toChatId(ChatUtils.asString(map.get("chid")));
                contentResolver = SessionManager.operation.farmId.getContentResolver();
                ContentValues values = new ContentValues();
                values.put("LMTIME", ChatUtils.asString(map.get("time")));
                contentResolver.update(ChatTable.CONTENT_URI, values, "CHATID=?", new String[]{customer_chatId});
            }

            // Null when the matched branch sends no broadcast of its own or skipped for lack of a
            // session.
            if (refreshIntent != null) {
                LocalBroadcastManager.getInstance(SessionManager.operation.farmId).sendBroadcast(refreshIntent);
            }
        }
    }

    @Override // insets.InsetsCallback
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // Insets of type masks 7 and 32 are read once; the first feed padding and margins, the
        // second only the gesture branch below.
        Insets barInsets = insets.getInsets(7);
        Insets gestureInsets = insets.getInsets(32);
        ((BottomSheetBehavior) this.target).w = barInsets.top;
        // In RTL the start padding sits on the right, so the left side uses the initial end
        // padding and the right side the initial start padding.
        boolean rtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (((BottomSheetBehavior) this.target).o) {
            ((BottomSheetBehavior) this.target).v = insets.getSystemWindowInsetBottom();
            // The bottom inset replaces any current bottom padding; for example an initial bottom
            // of 8 and a system window inset of 48 give 56.
            paddingBottom = initialPadding.bottom + ((BottomSheetBehavior) this.target).v;
        }

        BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
        if (behavior.p) {
            int startPadding;
            if (rtl) {
                startPadding = initialPadding.end;
            } else {
                startPadding = initialPadding.start;
            }

            // For example initial start 16, end 24 and a left inset of 0 give 16 in LTR and 24 in
            // RTL.
            paddingLeft = barInsets.left + startPadding;
        }

        if (((BottomSheetBehavior) this.target).q) {
            int endPadding;
            if (rtl) {
                endPadding = initialPadding.start;
            } else {
                endPadding = initialPadding.end;
            }

            paddingRight = barInsets.right + endPadding;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Collects whether any margin changed, so setLayoutParams and its re-layout run only when
        // needed.
        boolean marginsChanged;
        behavior = (BottomSheetBehavior) this.target;
        int leftInset = barInsets.left;
        // The left margin is checked against the flag and the current value together, so an
        // unchanged margin does not mark a change.
        if (behavior.s && layoutParams.leftMargin != leftInset) {
            layoutParams.leftMargin = leftInset;
            marginsChanged = true;
        } else {
            marginsChanged = false;
        }

        if (behavior.t_3) {
            if (layoutParams.rightMargin != barInsets.right) {
                layoutParams.rightMargin = barInsets.right;
                marginsChanged = true;
            }
        }

        if (behavior.u) {
            int topInset = barInsets.top;
            if (layoutParams.topMargin != topInset) {
                layoutParams.topMargin = topInset;
                marginsChanged = true;
            }
        }

        if (marginsChanged) {
            view.setLayoutParams(layoutParams);
        }

        // The top padding is kept as it is; only left, right and bottom come from the values
        // worked out above.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        // For this role closing is not a guard but the switch that turns on the gesture-inset
        // step.
        boolean useGestureInsets = this.closing;
        if (useGestureInsets) {
            ((BottomSheetBehavior) this.target).m = gestureInsets.bottom;
        }

        behavior = (BottomSheetBehavior) this.target;
        // The insets are returned unconsumed either way; L() is called only when bottom insets or
        // gesture insets were applied.
        if (!behavior.o && !useGestureInsets) {
            return insets;
        } else {
            behavior.L();
            return insets;
        }
    }

    @Override // popup.MenuCallback
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        ((LayoutAllCategoryItemCellBinding) this.target).viewModel.onMenuOpened(108, menu);
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only kind 3 has a custom form, which needs target to be a String; for example target
        // "abc" and closing true give "{abc}true".
        switch (this.kind) {
            case 3:
                String target = (String) this.target;
                boolean closing = this.closing;

                return "{" + target + "}" + closing;

        }
        return super.toString();
    }

    /**
     * Sets every field directly, leaving the caller to pair the kind with a target of the matching
     * type.
     */
    public ChatEventHandler(int kind, Object target, boolean closing) {
        this.kind = kind;
        this.target = target;
        this.closing = closing;
    }

    /**
     * Builds the kind-1 role over the given owner.
     */
    public ChatEventHandler(androidx.recyclerview.widget.t_2 owner, boolean closing) {
        this.kind = 1;
        this.target = owner;
        this.closing = closing;
    }

    /**
     * Builds the kind-0 menu role; closing starts false, so the first onCloseMenu call proceeds.
     */
    public ChatEventHandler(LayoutAllCategoryItemCellBinding binding) {
        this.kind = 0;
        this.target = binding;
    }

    public final synchronized void dispatch(Resource resource, boolean deferred) {
        // A resource arriving while another is being recycled, or marked deferred, is sent as
        // message 1 to the Handler instead of being recycled inline; a nested call made from
        // inside recycle() therefore sees closing set and is posted.
        if (closing || deferred) {
            ((Handler) this.target).obtainMessage(1, resource).sendToTarget();
        } else {
            closing = true;
            resource.recycle();
            closing = false;
        }
    }
}
