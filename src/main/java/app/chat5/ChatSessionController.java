/*
 * Turns raw server payloads (Hashtables) into conversation rows, connection state and local
 * broadcasts, and also provides a few unrelated factory helpers. The int type field, fixed at
 * construction, picks the branch each instance method runs: 27 drives the PexManager socket, and
 * other values fall back to ChatConnection or to defaults. Incoming data enters through
 * handleMessage. Type 27 dispatches on "mtype" and sends module events to
 * ChatDatabase/ContentResolver updates, while every other type hands the table to handleChatEvent,
 * which dispatches on "o". Most paths end by sending a "receivelivechat" LocalBroadcastManager
 * intent with a "message" action and usually a "chid". onDisconnected, scheduleReconnect and
 * resetConnection share the static retry counters and flags in PexManager and ChatConnection.
 */
package app.chat5;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.m1_2;

import analytics.AnalyticsEventLogger;
import app.AppContext;
import app.NotificationHelper;
import app.QueueState;
import app.visitor.ThemeUtils;
import availability.AvailabilityResult;
import app.threads.BackgroundTask;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import builder.ButtonBuilder;
import callbacks.ChatCallbacks;
import app.util.CommonUtils;
import config.ButtonConfig;
import config.ButtonSettings;
import config.TextSettings;
import connection.ChatConnection;
import department.DepartmentUtils;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.MessageMeta;
import factory.ObjectFactory;
import app.chat3.ChatEventHandler;
import app.util2.MultiHandler;
import helper.Strings;
import app.util3.InAppMessageHelper;
import jobs.ScheduledTask;
import model.ActionModel;
import model.ButtonModel;
import model.TextModel;
import modules.AvailabilityPolicy;
import modules.ModuleVersions;
import modules.VersionSource;
import pex.PexListener;
import provider.ConfigProvider;
import app.livechat.tasks.MessageHandlerTask;
import app.livechat.tasks.PexManager;
import app.livechat.tasks.ReconnectTask;
import app.session.ChatSessionHolder;
import websocket.SocketConnection;
import database.ChatContract;
import database.ChatDatabase;
import database.ChatTable;
import app.task.RunnableTask;
import tasks.ChatRequest;
import threads.ConversationThread;
import coroutine.dispatch.ServerUrls;
import app.chat2.ActionRunnable;
import app.chat2.ChatState;
import app.chat2.ChatUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * One class serves several interfaces: the availability, version, collection-factory, analytics
 * and listener methods each pick their behaviour from type, so a single instance only gives
 * meaningful results for the interfaces its type value targets.
 */
public final class ChatSessionController implements VersionSource, AvailabilityPolicy, AnalyticsEventLogger, ObjectFactory, PexListener {
    /**
     * Branch selector read by every instance switch. The values handled specially are 5, 22, 23,
     * 27 and 29, and any other value takes each switch's default branch.
     */
    public int type;

    /**
     * Type 1 matches no case label, so this instance uses ChatConnection for connection handling
     * and the LinkedHashMap and plain toString defaults.
     */
    public ChatSessionController() {
        this(1);
    }

    /**
     * Takes the opcode from "o" and the payload from "d". Opcodes 0 and 1 reconcile visitor
     * identity and trigger state and may start a connection. Opcode 100 creates or refreshes a
     * conversation with status 7. Any other opcode except 2 only updates visitor info and
     * triggers. A table without "o" does nothing. Any Throwable, including a ClassCastException
     * from a wrong-typed field, is rethrown unchanged through rethrowUnchecked.
     */
    private static void handleChatEvent(Hashtable hashTable)
    {
        try {
            if (hashTable.containsKey("o")) {
                int val = (Integer) hashTable.get("o");
                Hashtable responseDataobj = (Hashtable) hashTable.get("d");
                ChatDatabase database = ChatDatabase.INSTANCE;

                // Opcode 2, a missing "d" table or null ChatConnection.callbacks all skip this
                // block entirely, so none of those cases touches the database or the triggers.
                if (val != 0 && val != 1) {
                    if (val != 2 && responseDataobj != null && ChatConnection.callbacks != null) {
                        // Visitor info is refreshed from the payload for every opcode that reaches
                        // here, before any opcode-specific handling.
                        ServerUrls.updateVisitorInfo(responseDataobj);
                        // Opcode 100 is the only one that builds a conversation row here. Every
                        // other opcode on this path goes straight to the triggers check below.
                        if (val == 100) {
                            String wmsChatId = ChatUtils.asString(responseDataobj.get("wms_chat_id"));
                            String chatId = ChatUtils.asString(responseDataobj.get("chid"));
                            String message = ChatUtils.asString(responseDataobj.get("msg"));
                            String messageId = ChatUtils.asString(responseDataobj.get("msgid"));
                            // The received message id and chat id are saved to preferences before
                            // any database work, so they persist even when the database steps
                            // below fail and are only logged.
                            SharedPreferences.Editor edit = CommonUtils.getPreferences().edit();
                            edit.putString("proactive_received_msgid", messageId);
                            edit.putString("proactive_chid", chatId);
                            edit.apply();
                            // Each optional field is null when its key is absent. The attender
                            // fields are cast straight to String, so a non-string value throws and
                            // is rethrown by the outer catch.
                            String department = responseDataobj.containsKey("department") ? ChatUtils.asString(responseDataobj.get("department")) : null;
                            String attenderId = responseDataobj.containsKey("attender") ? (String) responseDataobj.get("attender") : null;
                            String attenderName = responseDataobj.containsKey("attendername") ? (String) responseDataobj.get("attendername") : null;
                            String attenderEmail = responseDataobj.containsKey("attenderemail") ? (String) responseDataobj.get("attenderemail") : null;
                            String imageKey = responseDataobj.containsKey("image_fkey") ? ChatUtils.asString(responseDataobj.get("image_fkey")) : null;
                            ContentResolver contentResolver = AppContext.instance.application.getContentResolver();
                            // An existing conversation for this chat id is wiped from both
                            // ChatTable and ChatContract before the new state is written. The
                            // ChatContract delete is followed by notifyChange so that observers of
                            // that uri reload.
                            ChatSession existing = ChatUtils.getConversation(chatId);
                            if (existing != null) {
                                ChatDatabase.deleteRows(contentResolver, ChatTable.uri, "CHATID =? ", new String[]{existing.chatId});
                                Uri uri = ChatContract.uri;
                                contentResolver.delete(uri, "CHATID=?", new String[]{existing.chatId});
                                contentResolver.notifyChange(uri, null);
                            }
                            // Quotes are doubled so the chat id cannot break out of the SQL literal
                            String escapedChatId = chatId != null ? chatId.replace("'", "''") : null;
                            String concatThreeStrings = Strings.concatThreeStrings("SELECT * FROM SIQ_CONVERSATIONS WHERE CHATID = '", escapedChatId, "'");
                            Cursor cursor = null;
                            try {
                                // The chat id reaches this query with its quotes doubled (see
                                // above). A matching row keeps its stored identity and only has
                                // the fields from this payload overwritten.
                                cursor = ChatDatabase.rawQuery(concatThreeStrings);
                                ChatSession chatSession;
                                // Found row: the existing session is reused with visitorId
                                // cleared, status 7 and proactiveState 1. No row: a new session
                                // gets a random UUID as convId, the current time, status 7, the
                                // "wms_chat_id" value and the message text as its question.
                                if (cursor.moveToFirst()) {
                                    chatSession = new ChatSession(cursor);
                                    chatSession.department = department;
                                    chatSession.attenderName = attenderName;
                                    chatSession.status = 7;
                                    chatSession.visitorId = null;
                                    chatSession.attenderId = attenderId;
                                    chatSession.attenderEmail = attenderEmail;
                                    chatSession.attenderImageKey = imageKey;
                                    chatSession.proactiveState = 1;
                                    Activity activity = AppContext.instance.activity;
                                    InAppMessageHelper.getUnreadCount();
                                    chatSession.flags = "0101";
                                    database.saveConversation(contentResolver, chatSession, false);
                                } else {
                                    chatSession = new ChatSession(UUID.randomUUID().toString(), chatId, null, ChatSessionHolder.currentTime().longValue(), 7);
                                    chatSession.wmsChatId = wmsChatId;
                                    chatSession.attenderName = attenderName;
                                    chatSession.department = department;
                                    // departmentId keeps the constructor's value unless the
                                    // department name resolves to an id.
                                    if (DepartmentUtils.getDepartmentId(department) != null) {
                                        chatSession.departmentId = DepartmentUtils.getDepartmentId(department);
                                    }
                                    chatSession.attenderId = attenderId;
                                    chatSession.attenderEmail = attenderEmail;
                                    chatSession.attenderImageKey = imageKey;
                                    chatSession.question = message;
                                    chatSession.proactiveState = 1;
                                    Activity activity = AppContext.instance.activity;
                                    InAppMessageHelper.getUnreadCount();
                                    chatSession.flags = "0101";
                                    database.saveConversation(contentResolver, chatSession, false);
                                }
                                String convId = chatSession.convId;
                                // Rows under the temporary chat id never raise a notification. For
                                // a real id the attender and last message are written first, and
                                // the notification is then shown with the conversation id,
                                // attender name and message.
                                if (!chatSession.chatId.equals(CommonUtils.tempChidKey) && ChatUtils.canNotify()) {
                                    ChatDatabase.updateAttender(AppContext.instance.application.getContentResolver(), chatSession.chatId, attenderId, attenderName, message, chatSession.details);
                                    Application context = AppContext.instance.application;
                                    String id2 = chatSession.chatId;
                                    String.valueOf(InAppMessageHelper.getUnreadCount());
                                    NotificationHelper.showNotification(context, id2, convId, attenderName, message);
                                }
                                // The follow-up ChatRequest is only sent when the SDK is
                                // initialized and the PEX state is 4. State 4 is the value that
                                // resetConnection (type 27) and the -3/-4 mtypes set.
                                if (CommonUtils.initialized) {
                                    ChatSessionHolder.refresh();
                                    if (PexManager.state == 4) {
                                        new ChatRequest(convId, chatSession.chatId, chatSession.visitorId, ChatUtils.getCurrentId()).execute();
                                    }
                                }
                                // The refresh broadcast goes out whether or not a notification was
                                // shown, so an open chat screen reloads this chat id.
                                Intent intent = new Intent("receivelivechat");
                                intent.putExtra("message", "refreshchat");
                                intent.putExtra("chid", chatSession.chatId);
                                LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent);
                            } catch (Exception e) {
                                ChatUtils.logException(e);
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                        // Triggers in the payload are processed for every opcode on this path,
                        // opcode 100 included, even after a logged failure above.
                        if (responseDataobj.containsKey("triggers")) {
                            ServerUrls.handleTriggers(responseDataobj);
                        }
                    }
                } else {
                    // Opcodes 0 and 1 need callbacks for their identity and trigger work. The
                    // connect call further down runs regardless of callbacks.
                    ChatCallbacks callbacks = ChatConnection.callbacks;
                    if (callbacks != null) {
                        // Token reconciliation: with no stored token, or a stored token equal to
                        // the payload "name", the server's visitor info is accepted. Otherwise the
                        // stored token is pushed back. Example: stored "abc" and payload name
                        // "xyz" lead to updateToken("abc"), and visitor info is left as it was.
                        if (val == 0) {
                            if (ChatState.token != null) {
                                if (ChatState.token.equals(responseDataobj.get("name"))) {
                                    ServerUrls.updateVisitorInfo(responseDataobj);
                                } else {
                                    ServerUrls.updateToken(ChatState.token);
                                }
                            } else {
                                ServerUrls.updateVisitorInfo(responseDataobj);
                            }
                            ContentResolver contentResolver2 = AppContext.instance.application.getContentResolver();
                            Cursor statusCursor = null;
                            boolean hasWaitingChat;
                            try {
                                // Looks for any conversation in status 7, the status that opcode
                                // 100 assigns. If the query fails, the result is treated as no
                                // such chat.
                                statusCursor = ChatDatabase.rawQuery("SELECT * FROM SIQ_CONVERSATIONS WHERE STATUS = '7'");
                                hasWaitingChat = statusCursor.moveToFirst();
                            } catch (Exception e) {
                                ChatUtils.logException(e);
                                hasWaitingChat = false;
                            } finally {
                                if (statusCursor != null) {
                                    statusCursor.close();
                                }
                            }

                            String endedChatId;
                            // With a status-7 chat present, the chat named by the payload "chid"
                            // is moved to status 4 and its proactiveState is reset to 0.
                            // RunnableTask(8, callbacks) is posted to the main handler even when
                            // that chat id is unknown locally.
                            if (hasWaitingChat) {
                                endedChatId = ChatUtils.asString(responseDataobj.get("chid"));
                                ChatSession session = ChatUtils.getConversation(endedChatId);
                                if (session != null && session.chatId != null) {
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("STATUS", Integer.valueOf(4));
                                    // refreshState runs before the STATUS update, matching the
                                    // order used for the missed-chat update in handleMessage.
                                    ChatUtils.refreshState();
                                    contentResolver2.update(ChatTable.uri, contentValues, "CHATID=?", new String[]{endedChatId});
                                    session.proactiveState = 0;
                                    database.saveConversation(AppContext.instance.application.getContentResolver(), session, false);
                                    Activity activity = AppContext.instance.activity;
                                    InAppMessageHelper.getUnreadCount();
                                }
                                AppContext.instance.handler.post(new RunnableTask(8, callbacks));
                            } else {
                                // Without a waiting chat, a stored executed-trigger id is replayed
                                // only while ServerUrls reports a pending trigger. The key is
                                // removed afterwards so the trigger is replayed once.
                                if (ServerUrls.isTriggerPending() && CommonUtils.getPreferences().contains("executedtriggerid")) {
                                    ServerUrls.handleExecutedTrigger(CommonUtils.getPreferences().getString("executedtriggerid", null));
                                    SharedPreferences.Editor edit2 = CommonUtils.getPreferences().edit();
                                    edit2.remove("executedtriggerid");
                                    edit2.apply();
                                }
                                endedChatId = null;
                            }
                            // endedChatId stays null on the no-waiting-chat branch, so the endchat
                            // broadcast only follows the status-4 branch and only when "chid"
                            // resolved to a value.
                            if (endedChatId != null) {
                                Intent intent4 = new Intent("receivelivechat");
                                intent4.putExtra("message", "refreshchat");
                                intent4.putExtra("chid", endedChatId);
                                intent4.putExtra("endchat", true);
                                LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent4);
                            }
                            if (responseDataobj.containsKey("triggers")) {
                                ServerUrls.handleTriggers(responseDataobj);
                            }
                        } else {
                            // Opcode 1 uses the same token reconciliation as opcode 0, but skips
                            // the status-7 lookup.
                            if (ChatState.token != null) {
                                if (ChatState.token.equals(responseDataobj.get("name"))) {
                                    ServerUrls.updateVisitorInfo(responseDataobj);
                                } else {
                                    ServerUrls.updateToken(ChatState.token);
                                }
                            } else {
                                ServerUrls.updateVisitorInfo(responseDataobj);
                            }
                            // Unlike opcode 0, opcode 1 replays a stored executed-trigger id
                            // without checking ServerUrls.isTriggerPending, then removes the key.
                            if (CommonUtils.getPreferences().contains("executedtriggerid")) {
                                ServerUrls.handleExecutedTrigger(CommonUtils.getPreferences().getString("executedtriggerid", null));
                                SharedPreferences.Editor edit3 = CommonUtils.getPreferences().edit();
                                edit3.remove("executedtriggerid");
                                edit3.apply();
                            }
                            if (responseDataobj.containsKey("triggers")) {
                                ServerUrls.handleTriggers(responseDataobj);
                            }
                        }
                    }
                    // For opcodes 0 and 1 a connection is started whenever CommonUtils is not yet
                    // initialized, even when callbacks is null.
                    if (!CommonUtils.initialized) {
                        ChatConnection.connect();
                    }
                }
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns, and writing throw here tells Java this path ends, so
            // the method needs no return or throws clause.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void onAnalyticsEvent(Bundle bundle) {
        // The bundle is ignored. The only effect is a debug line, written when the tag is loggable
        // at level 3 (Log.DEBUG).
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final AvailabilityResult resolveAvailability(Context context, String str, VersionSource versions) {
        // Type 5 looks only at the version status, queried with the flag false: selection is 0
        // when it is 0 and 1 otherwise, and status keeps its default. Every other type combines
        // both statuses as traced below.
        switch (this.type) {
            case 5:
                AvailabilityResult extendedResult = new AvailabilityResult();
                int versionStatus = versions.getVersionStatus(context, str, false);
                extendedResult.versionStatus = versionStatus;
                if (versionStatus == 0) {
                    extendedResult.selection = 0;
                }
                else {
                    extendedResult.selection = 1;
                }
                return extendedResult;
            default:
                AvailabilityResult extendedResult2 = new AvailabilityResult();
                // Both results from the VersionSource are stored on the result before selection is
                // decided, so callers can inspect the raw values as well.
                int isGooglePlayServicesAvailable = versions.getStatus(context, str);
                extendedResult2.status = isGooglePlayServicesAvailable;
                int googlePlayServicesVersion = versions.getVersionStatus(context, str, true);
                extendedResult2.versionStatus = googlePlayServicesVersion;
                // Traces: status 0 and version 0 give selection 0. Status 0 and version 3 give 1,
                // since 3 >= 0. Status 2 and version 5 give 1. Status 5 and version 2 give -1,
                // because the version is smaller than the status.
                if (isGooglePlayServicesAvailable == 0) {
                    if (googlePlayServicesVersion == 0) {
                        extendedResult2.selection = 0;
                        return extendedResult2;
                    }
                    isGooglePlayServicesAvailable = 0;
                }
                if (googlePlayServicesVersion >= isGooglePlayServicesAvailable) {
                    extendedResult2.selection = 1;
                    return extendedResult2;
                }
                extendedResult2.selection = -1;
                return extendedResult2;
        }
    }

    public final void resetConnection() {
        // Both branches put a connection back into its connected state 4, clear the in-progress
        // flag, cancel any pending retry and rewind the backoff index to 0, so the next disconnect
        // starts from the first delay.
        switch (this.type) {
            case 27:
                // For type 27, lock.closing is also set to true. mtype 0 later passes this flag to
                // BackgroundTask.updateStatus.
                PexManager.lock.closing = true;
                PexManager.state = 4;
                PexManager.connecting = false;
                Timer timer = PexManager.timer;
                if (timer != null) {
                    // purge drops the cancelled tasks from the timer's queue. The PexManager.timer
                    // field keeps the cancelled Timer until scheduleReconnect replaces it.
                    timer.cancel();
                    PexManager.timer.purge();
                }
                PexManager.retryCount = 0;
                ChatUtils.log("PEX | CONNECT");
                return;
            default:
                ChatConnection.state = 4;
                ChatConnection.reconnecting = false;
                // Removes a reconnect runnable posted by onDisconnected, so a reset connection is
                // not reconnected a second time.
                ChatConnection.handler.removeCallbacks(ChatConnection.reconnectRunnable);
                ChatConnection.retryIndex = 0;
                return;
        }
    }

    public final void onDisconnected() {
        // Both branches record state 2 and then, unless a reconnect is already in progress or the
        // connection was stopped, move to state 3 and schedule a single reconnect attempt.
        switch (this.type) {
            case 27:
                ChatSessionController controller = this;
                PexManager.state = 2;
                ChatUtils.log("PEX | DISCONNECTED isForceDisconnect: " + PexManager.stopped + ", isReconnect: " + PexManager.connecting + ", isHold: " + PexManager.isSessionActive());
                // The broadcast is sent while state is still 2, before the reconnect decision.
                // mtype -5 sends the same broadcast.
                PexManager.lock.sendConnectedBroadcast();
                try {
                    // A stopped connection, as set by mtype -5, stays in state 2 and is never
                    // rescheduled from here.
                    if (!PexManager.stopped) {
                        PexManager.state = 3;
                    }
                    // A reconnect is scheduled only when no socket exists or the existing one
                    // reports not connected. connecting is set first, so repeated disconnect
                    // callbacks do not stack timers.
                    if (!PexManager.connecting && !PexManager.stopped) {
                        SocketConnection socketConnection = PexManager.client.connection;
                        if (socketConnection != null ? !socketConnection.isConnected() : true) {
                            PexManager.connecting = true;
                            controller.scheduleReconnect();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ChatUtils.logException(e);
                    return;
                }
            default:
                ChatConnection.state = 2;
                try {
                    // The reconnecting flag guards against posting the reconnect runnable twice.
                    // resetConnection clears the flag and removes the runnable.
                    if (!ChatConnection.reconnecting && !ChatConnection.stopped) {
                        ChatConnection.reconnecting = true;
                        ChatConnection.state = 3;
                        // The delay is retryDelays[retryIndex]. Any exception here, such as an
                        // index past the end of the list, is caught below and logged, and no
                        // reconnect is posted.
                        ChatConnection.handler.postDelayed(ChatConnection.reconnectRunnable, ((Integer) ChatConnection.retryDelays.get(ChatConnection.retryIndex)).intValue());
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ChatUtils.logException(e);
                    return;
                }
        }
    }

    public final void handleMessage(Hashtable hashTable) {
        // Type 27 parses "mtype" as an integer and dispatches on it. A non-numeric value throws
        // NumberFormatException out of this method. Every other type hands the table to
        // handleChatEvent.
        switch (this.type) {
            case 27:
                ChatUtils.log("PEX | Data: " + CommonUtils.toJsonString(hashTable));
                int parseInt = Integer.parseInt(hashTable.get("mtype").toString());
                Timer timer = null;
                // mtype 0 is the connect handshake. Values from "msg" are copied into PexManager
                // and preferences, pending trigger events are replayed, and the background task is
                // told the current closing state and asked to sync.
                if (parseInt == 0) {
                    Hashtable connectData = (Hashtable) hashTable.get("msg");
                    PexManager.insId = (String) connectData.get("xa");
                    PexManager.annonId = (String) connectData.get("sid");
                    SharedPreferences sharedPrefs = CommonUtils.getPreferences();
                    SharedPreferences.Editor prefsEditor = sharedPrefs.edit();

                    if(sharedPrefs.contains("sid")){
                        prefsEditor.remove("sid");
                    }
                    // "t" is treated as a millisecond offset subtracted from the current time.
                    // Example: a current time of 1000000 and t "250" store stime "999750". A
                    // non-numeric t throws NumberFormatException.
                    String valToSend = connectData.containsKey("t") ? (String) connectData.get("t") : null;
                    if (valToSend != null && valToSend.trim().length() > 0) {
                        long startTime = System.currentTimeMillis() - Long.valueOf(valToSend).longValue();
                        prefsEditor.putString("stime", String.valueOf(Long.valueOf(startTime)));
                    }
                    prefsEditor.putString("sid", PexManager.annonId);
                    // zuid is read with toString, so a handshake without "zuid" fails with a
                    // NullPointerException before these edits are applied.
                    prefsEditor.putString("wmsid", connectData.get("zuid").toString());
                    prefsEditor.apply();
                    String embKey = (String) connectData.get("accesskey");
                    String screenName = (String) connectData.get("screenname");
                    SharedPreferences.Editor prefsEditor2 = sharedPrefs.edit();
                    prefsEditor2.putString("screenname", screenName);
                    prefsEditor2.putString("embeduname", embKey);
                    prefsEditor2.apply();
                    // Every queued event in ChatState.pendingEvents is passed to handleTriggers.
                    // The list is not cleared here.
                    ArrayList<Hashtable> arrayList = (ArrayList<Hashtable>) ChatState.pendingEvents;
                    for (Hashtable triggerHashTable : arrayList) {
                        ServerUrls.handleTriggers(triggerHashTable);
                    }
                    ChatEventHandler chatEventHandler = PexManager.lock;
                    chatEventHandler.getClass();
                    BackgroundTask task = ChatSessionHolder.backgroundTask;
                    boolean isClosing = chatEventHandler.closing;
                    task.getClass();
                    // The status passed on is the closing flag, which resetConnection sets to true
                    // for type 27 and which is otherwise left unchanged here.
                    BackgroundTask.updateStatus(isClosing);
                    BackgroundTask.syncChat("");
                } else if (parseInt == -3) {
                    PexManager.state = 4;
                    PexManager.connecting = false;
                    Timer timer2 = PexManager.timer;
                    if (timer2 != null) {
                        timer2.cancel();
                        timer = PexManager.timer;
                        timer.purge();
                    }
                    PexManager.retryCount = 0;
                    ChatEventHandler chatEventHandler2 = PexManager.lock;
                    chatEventHandler2.getClass();
                    BackgroundTask task2 = ChatSessionHolder.backgroundTask;
                    task2.getClass();
                    boolean isClosing1 = true;
                    BackgroundTask.updateStatus(isClosing1);
                } else if (parseInt == -4) {
                    PexManager.state = 4;
                    PexManager.connecting = false;
                    Timer timer3 = PexManager.timer;
                    if (timer3 != null) {
                        timer3.cancel();
                        timer = PexManager.timer;
                        timer.purge();
                    }
                    PexManager.retryCount = 0;
                    ChatEventHandler chatEventHandler3 = PexManager.lock;
                    chatEventHandler3.getClass();
                    BackgroundTask task3 = ChatSessionHolder.backgroundTask;
                    task3.getClass();
                    boolean isClosing1 = true;
                    BackgroundTask.updateStatus(isClosing1);
                } else if (parseInt == -5) {
                    ChatUtils.log("PEX | forceDisconnect");
                    PexManager.stopped = true;
                    Timer timer4 = PexManager.timer;
                    if (timer4 != null) {
                        timer4.cancel();
                        timer = PexManager.timer;
                        timer.purge();
                    }
                    PexManager.retryCount = 0;
                    ChatEventHandler chatEventHandler4 = PexManager.lock;
                    chatEventHandler4.sendConnectedBroadcast();
                } else if (parseInt == 2) {
                    Hashtable hashTable4 = (Hashtable) hashTable.get("msg");
                    ChatEventHandler chatEventHandler5 = PexManager.lock;
                    chatEventHandler5.getClass();
                    if (hashTable4.containsKey("module")) {
                        // pickupsupport clears the paused flag. The follow-up ScheduledTask is
                        // only submitted when the event names a chat.
                        if (hashTable4.get("module").equals("pickupsupport")) {
                            ChatState.paused = false;
                            if (hashTable4.containsKey("chid")) {
                                BackgroundTask backgroundTask = ChatSessionHolder.backgroundTask;
                                backgroundTask.getClass();
                                ChatUtils.executor.submit(new ScheduledTask(6, backgroundTask, hashTable4));
                            }
                        } else if (hashTable4.get("module").equals("sendcusmsg")) {
                            ChatUtils.executor.submit(new MessageHandlerTask(0, hashTable4));
                        } else if (hashTable4.get("module").equals("actendsession")) {
                            ContentResolver contentResolver = AppContext.instance.application.getContentResolver();
                            ContentValues contentValues = new ContentValues();
                            Intent intent = new Intent("receivelivechat");
                            boolean clearTimer = ChatUtils.asBoolean(hashTable4.get("cleartimer"));
                            String convKey = ChatUtils.resolveChatId(ChatUtils.asString(hashTable4.get("chid")));
                            ChatSession timerSession = ChatUtils.getConversation(convKey);
                            String endTime = "0";
                            String startTime = endTime;
                            if (!clearTimer && timerSession != null) {
                                if (!ChatUtils.asString(hashTable4.get("timer")).equalsIgnoreCase("-1")) {
                                    endTime = (String) hashTable4.get("timer");
                                    startTime = ChatUtils.asString(ChatSessionHolder.currentTime());
                                }
                                intent.putExtra("message", "chattimerstart");
                            } else {
                                intent.putExtra("message", "endchattimer");
                            }
                            contentValues.put("TIMER_START_TIME", startTime);
                            contentValues.put("TIMER_END_TIME", endTime);
                            // The TIMER columns are written even when no local session exists,
                            // using the resolved chat id as the key.
                            contentResolver.update(ChatTable.uri, contentValues, "CHATID=?", new String[]{convKey});
                            intent.putExtra("endtimerstart", startTime);
                            intent.putExtra("endtimertime", endTime);
                            intent.putExtra("chid", convKey);
                            LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent);
                        } else {
                            // missed needs a "chid" and then falls through to the shared
                            // missed-chat update below. botbusy and bottransfermissed reach that
                            // same update after resolving the chat id.
                            boolean equals = hashTable4.get("module").equals("missed");
                            ChatDatabase chatDatabase = ChatDatabase.INSTANCE;
                            if (equals) {
                                if (!hashTable4.containsKey("chid")) {
                                    return;
                                }
                            } else {
                                // addvisitor and chat_queue bind a server chat to a local
                                // conversation. The payload's "ack_key" is looked up as a
                                // conversation id, so a row that was created locally before the
                                // server answered is updated instead of duplicated.
                                if (hashTable4.get("module").equals("addvisitor") || hashTable4.get("module").equals("chat_queue")) {
                                    ChatSessionHolder.backgroundTask.getClass();
                                    String chatId = ChatUtils.asString(hashTable4.get("chid"));
                                    Long inTime = ChatUtils.asLong(hashTable4.get("intime"));
                                    String question = ChatUtils.asString(hashTable4.get("question"));
                                    int chatState = m1_2.d((Hashtable) hashTable4.get("chat_status"), "state");
                                    String deptVal = ChatUtils.asString(hashTable4.get("department_id"));
                                    String visitId = ChatUtils.asString(hashTable4.get("visit_id"));
                                    String wmsChatId = ChatUtils.asString(hashTable4.get("wms_chat_id"));
                                    String conversationId = ChatUtils.asString(hashTable4.get("conversation_id"));
                                    String ackKey = ChatUtils.asString(hashTable4.get("ack_key"));
                                    ContentResolver contentResolver3 = AppContext.instance.application.getContentResolver();
                                    ContentValues contentValues3 = new ContentValues();
                                    ChatSession existingSession = ChatUtils.getConversationByConvId(ackKey);
                                    // Existing row: DEPTID and VISITID are always refreshed. The
                                    // chat id, RCHATID, VISITORID and STATUS are only replaced
                                    // when the stored status is not 2.
                                    if (existingSession != null) {
                                        int themeResId = ThemeUtils.themeResId;
                                        contentValues3.put("DEPTID", deptVal);
                                        contentValues3.put("VISITID", visitId);
                                        if (existingSession.status != 2) {
                                            contentValues3.put("CHATID", chatId);
                                            contentValues3.put("RCHATID", wmsChatId);
                                            contentValues3.put("VISITORID", conversationId);
                                            contentValues3.put("STATUS", Integer.valueOf(chatState));
                                        }
                                        if (hashTable4.get("module").toString().equalsIgnoreCase("chat_queue")) {
                                            com.bumptech.glide.d_2.r0(chatId, hashTable4);
                                        } else if (hashTable4.get("module").toString().equalsIgnoreCase("addvisitor")) {
                                            // A waiting-timer start is only recorded for
                                            // addvisitor, and only when the configured waiting
                                            // timeout is positive.
                                            if (ChatUtils.getWaitingTimeout() > 0L) {
                                                contentValues3.put("WAITING_TIMER_START_TIME", ChatSessionHolder.currentTime());
                                            }
                                        }
                                        contentResolver3.update(ChatTable.uri, contentValues3, "CONVID=?", new String[]{ackKey});
                                        // Rows stored under the literal chat id "temp_chid" in
                                        // ChatContract are re-keyed to the real chat id and given
                                        // status 20. The status-2 rule that guards the
                                        // conversation columns also guards this step.
                                        if (existingSession.status != 2) {
                                            ContentValues contentValues4 = new ContentValues();
                                            contentValues4.put("CHATID", chatId);
                                            contentValues4.put("RCHATID", wmsChatId);
                                            contentValues4.put("STATUS", Integer.valueOf(20));
                                            contentResolver3.update(ChatContract.uri, contentValues4, "CHATID=?", new String[]{"temp_chid"});
                                        }
                                        // A pending attachment is turned into a message. The type
                                        // is 3 when a file object is present; otherwise it is 7
                                        // for an "audio" fileType, 38 for "video", and 4 for
                                        // anything else. Example: no file and fileType "video/mp4"
                                        // give 38. pendingMeta is then cleared, so it is sent only
                                        // once.
                                        MessageMeta pendingMeta = ChatSessionHolder.pendingMeta;
                                        if (pendingMeta != null) {
                                            int messageType = 4;
                                            if (pendingMeta.file != null) {
                                                messageType = 3;
                                            } else {
                                                String unsketchedMsgDataType = pendingMeta.fileType;
                                                if (unsketchedMsgDataType.contains("audio")) {
                                                    messageType = 7;
                                                }
                                                else if (unsketchedMsgDataType.contains("video")) {
                                                    messageType = 38;
                                                }

                                            }
                                            String convId = existingSession.convId;
                                            String senderId = ChatUtils.getSenderId();
                                            long clientTime = pendingMeta.msgTime;
                                            long serverTime = pendingMeta.msgTime;
                                            String senderName = ChatUtils.getSenderName(true);
                                            String timeText = "" + pendingMeta.msgTime;
                                            // Client and server time both use pendingMeta.msgTime,
                                            // and the same value as text is passed as the third
                                            // string argument.
                                            ChatMessage2 lastCallOngoingMsg = new ChatMessage2(convId, chatId, senderId, senderName, timeText, serverTime, clientTime, messageType, null, 5, false, null, pendingMeta, null);
                                            ChatDatabase.insertMessage(contentResolver3, lastCallOngoingMsg);
                                            // The message row is inserted before the upload thread
                                            // starts, so the thread works on a message that is
                                            // already stored.
                                            MultiHandler.getInstance().startThread(existingSession, pendingMeta.url, lastCallOngoingMsg, false);
                                            ChatSessionHolder.pendingMeta = null;
                                        }
                                        if (ChatUtils.isSyncEnabled() && ChatUtils.canSync()) {
                                            ChatUtils.sync();
                                        }
                                        Intent intent2 = new Intent("receivelivechat");
                                        intent2.putExtra("message", "refreshchat");
                                        intent2.putExtra("chid", chatId);
                                        intent2.putExtra("rchid", wmsChatId);

                                        LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent2);
                                        // The existing-row path ends here. The new-session code
                                        // below runs only when ack_key matched no conversation.
                                        BackgroundTask.syncChat(chatId);
                                        return;
                                    }

                                    ChatSession newSession;
                                    // A non-empty ack_key becomes the new session's conversation
                                    // id, which keeps it linked to the id the client sent.
                                    // Otherwise the four-argument constructor is used.
                                    if (ackKey != null && ackKey.length() > 0) {
                                        newSession = new ChatSession(ackKey, chatId, conversationId, inTime.longValue(), chatState);
                                    } else {
                                        newSession = new ChatSession(chatId, conversationId, inTime.longValue(), chatState);
                                    }

                                    newSession.question = question;
                                    newSession.lastModifiedTime = ChatSessionHolder.currentTime();
                                    if (hashTable4.get("module").toString().equalsIgnoreCase("chat_queue")) {
                                        if (m1_2.d(hashTable4, "current_position") > 0) {
                                            newSession.updateQueue(hashTable4);
                                            chatDatabase.saveConversation(contentResolver3, newSession, false);
                                        }
                                    } else if (hashTable4.get("module").toString().equalsIgnoreCase("addvisitor")) {
                                        if (ChatUtils.getWaitingTimeout() > 0L) {
                                            newSession.waitingTimerStartTime = ChatSessionHolder.currentTime();
                                        }
                                    }
                                    // A chat_queue event is only persisted when current_position
                                    // is above zero. addvisitor events are always persisted.
                                    if ((hashTable4.get("module").toString().equalsIgnoreCase("chat_queue") && m1_2.d(hashTable4, "current_position") > 0) || !hashTable4.get("module").toString().equalsIgnoreCase("chat_queue")) {
                                        chatDatabase.saveConversation(contentResolver3, newSession, false);
                                    }
                                    if (ChatUtils.isSyncEnabled() && ChatUtils.canSync()) {
                                        ChatUtils.sync();
                                    }

                                    Intent intent3 = new Intent("receivelivechat");
                                    intent3.putExtra("message", "refreshchat");
                                    intent3.putExtra("chid", chatId);
                                    LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent3);
                                    // The stored trigger departments are discarded once a new
                                    // session has been recorded.
                                    if (CommonUtils.getPreferences() != null) {
                                        SharedPreferences.Editor editor5 = CommonUtils.getPreferences().edit();
                                        editor5.remove("trigger_depts");
                                        editor5.apply();
                                    }
                                    return;
                                }

                                // Other modules fall into the queue and translation cases below,
                                // and any module not listed there is ignored. botbusy and
                                // bottransfermissed skip to the bot handling after this block.
                                if (!hashTable4.get("module").equals("botbusy") && !hashTable4.get("module").equals("bottransfermissed")) {
                                    if (hashTable4.get("module").equals("dequeue_chat")) {
                                        ChatSessionHolder.backgroundTask.getClass();
                                        // dequeue_chat takes a chat out of the queue: its queue
                                        // fields are reset, the waiting timer restarts now, the
                                        // visitor id is removed from QueueState.ids, and the chat
                                        // is saved and then refreshed with StartWaitingTimer.
                                        String chatidupd = ChatUtils.resolveChatId(ChatUtils.asString(hashTable4.get("chid")));
                                        ChatSession dequeuedSession = ChatUtils.getConversation(chatidupd);
                                        if (dequeuedSession != null) {
                                            dequeuedSession.showQueue = false;
                                            dequeuedSession.queueStartTime = 0L;
                                            dequeuedSession.queueWaitTime = 0L;
                                            dequeuedSession.queuePosition = 0;
                                            // The server's "time" only replaces lastModifiedTime
                                            // when it is positive.
                                            long dequeueTime = m1_2.e(hashTable4, "time");
                                            if (dequeueTime > 0L) {
                                                dequeuedSession.lastModifiedTime = dequeueTime;
                                            }
                                            dequeuedSession.waitingTimerStartTime = ChatSessionHolder.currentTime();
                                            String visitorId = dequeuedSession.visitorId;
                                            ArrayList queuedIds = QueueState.ids;
                                            if (queuedIds.contains(visitorId)) {
                                                queuedIds.remove(visitorId);
                                            }
                                            chatDatabase.saveConversation(AppContext.instance.application.getContentResolver(), dequeuedSession, false);
                                            // queuePosition -1 is set after saveConversation, so
                                            // it changes only this in-memory object and not the
                                            // saved row.
                                            dequeuedSession.queuePosition = -1;
                                            int themeResId1 = ThemeUtils.themeResId;
                                            Intent intent6 = new Intent("receivelivechat");
                                            intent6.putExtra("message", "refreshchat");
                                            intent6.putExtra("chid", chatidupd);
                                            intent6.putExtra("StartWaitingTimer", true);
                                            LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent6);
                                        }
                                        return;
                                    } else if (hashTable4.get("module").equals("current_queue_position")) {
                                        ChatSessionHolder.backgroundTask.getClass();
                                        // current_queue_position stores the new position and wait
                                        // time for a known chat and always refreshes it. An
                                        // unknown chat id is ignored.
                                        String chidii = ChatUtils.asString(hashTable4.get("chid"));
                                        chidii = ChatUtils.resolveChatId(chidii);
                                        ChatSession queuedSession = ChatUtils.getConversation(chidii);
                                        int position = m1_2.d(hashTable4, "current_position");
                                        String av_resp_time = ChatUtils.asString(hashTable4.get("average_response_time"));
                                        long avgresponse = 60L;
                                        // "average_response_time" arrives in milliseconds and is
                                        // stored in seconds. It falls back to 60 when absent,
                                        // empty or under one second. Example: "45000" gives 45,
                                        // while "800" gives 800/1000 = 0 and so keeps 60.
                                        if (av_resp_time != null && av_resp_time.length() > 0 && ChatUtils.asLong(av_resp_time).longValue() / 1000L > 0L) {
                                            avgresponse = ChatUtils.asLong(av_resp_time).longValue() / 1000L;
                                        }
                                        boolean hasChanged = false;
                                        if (queuedSession != null) {
                                            if (position == queuedSession.queuePosition && avgresponse == queuedSession.queueWaitTime) {
                                                hasChanged = false;
                                            } else {
                                                hasChanged = true;
                                            }
                                            queuedSession.showQueue = true;
                                            queuedSession.queuePosition = position;
                                            queuedSession.queueWaitTime = avgresponse;
                                            queuedSession.lastModifiedTime = ChatSessionHolder.currentTime();
                                            chatDatabase.saveConversation(AppContext.instance.application.getContentResolver(), queuedSession, false);
                                            if (hasChanged) {
                                                int themeResId2 = ThemeUtils.themeResId;
                                            }

                                            Intent intent4 = new Intent("receivelivechat");
                                            intent4.putExtra("message", "refreshchat");
                                            intent4.putExtra("chid", chidii);
                                            LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent4);
                                            return;
                                        } else {
                                            return;
                                        }
                                    } else if (hashTable4.get("module").equals("vtranslanguage")) {
                                        // vtranslanguage changes no stored data. It only
                                        // broadcasts a refresh carrying the new language and
                                        // istranslated set to true.
                                        String translatedChatId = ChatUtils.resolveChatId(ChatUtils.asString(hashTable4.get("chid")));
                                        Intent intent5 = new Intent("receivelivechat");
                                        intent5.putExtra("message", "refreshchat");
                                        intent5.putExtra("chid", translatedChatId);
                                        intent5.putExtra("lang", ChatUtils.asString(hashTable4.get("lang")));
                                        intent5.putExtra("istranslated", true);
                                        LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent5);
                                        return;
                                    } else {
                                        return;
                                    }
                                }
                                // Bot events resolve the chat id first. botbusy marks the
                                // in-memory session busy and starts a ConversationThread for its
                                // visitor id. bottransfermissed stores a message whose meta is
                                // built from the payload after "mode" is set to "MISSED_CHAT".
                                String chatid = ChatUtils.resolveChatId(ChatUtils.asString(hashTable4.get("chid")));
                                ChatSession botSession = ChatUtils.getConversation(chatid);
                                if (botSession != null) {
                                    if (!hashTable4.get("module").equals("bottransfermissed")) {
                                        botSession.botBusy = true;
                                        new ConversationThread(botSession.visitorId, false).start();
                                    } else if (hashTable4.get("module").equals("bottransfermissed")) {
                                        final ContentResolver braccessdb3 = AppContext.instance.application.getContentResolver();
                                        Hashtable<String, String> response = (Hashtable<String, String>) hashTable4;
                                        response.put("mode", "MISSED_CHAT");
                                        String convKey5 = botSession.convId;
                                        String id9 = botSession.chatId;
                                        long timeStamp2 = ChatSessionHolder.currentTime();
                                        MessageMeta meta4 = new MessageMeta(response);
                                        ChatMessage2 message14 = new ChatMessage2(convKey5, id9, "", null, null, timeStamp2, 0L, 5, null, 23, false, null, meta4, null);
                                        ChatDatabase.insertMessage(braccessdb3, message14);
                                    }
                                }
                                // The resolved id is written back into "chid", so the shared
                                // missed-chat update below uses it. An empty or null id ends the
                                // event here.
                                if (chatid != null && chatid.length() > 0) {
                                    hashTable4.put("chid", chatid);
                                } else {
                                    return;
                                }
                            }

                            ChatSessionHolder.backgroundTask.getClass();
                            // Shared missed-chat update: chat state is cleared and the row moves
                            // to status 3 with the attender, unread count, timers and queue fields
                            // reset, LMTIME set to now and SHOW_QUEUE set to 0.
                            String missedChatId = ChatUtils.asString(hashTable4.get("chid"));
                            ChatSessionHolder.clearChat(missedChatId);
                            ContentResolver contentResolver6 = AppContext.instance.application.getContentResolver();
                            ContentValues contentValues5 = new ContentValues();
                            contentValues5.put("STATUS", Integer.valueOf(3));
                            contentValues5.put("ATTENDER_ID", "");
                            contentValues5.put("ATTENDER", "");
                            contentValues5.put("ATTENDER_IMGKEY", "");
                            contentValues5.put("ATTENDER_EMAIL", "");
                            contentValues5.put("UNREAD_COUNT", (Integer) 0);
                            contentValues5.put("TIMER_START_TIME", (Integer) 0);
                            contentValues5.put("TIMER_END_TIME", (Integer) 0);
                            contentValues5.put("QUEUEPOSITION", (Integer) (-1));
                            contentValues5.put("QUEUE_END_TIME", (Integer) (-1));
                            contentValues5.put("QUEUE_START_TIME", (Integer) (-1));
                            contentValues5.put("LMTIME", ChatSessionHolder.currentTime());
                            contentValues5.put("SHOW_QUEUE", (Integer) 0);

                            // refreshState runs before the row update, the same order used when
                            // opcode 0 ends a waiting chat.
                            ChatUtils.refreshState();
                            contentResolver6.update(ChatTable.uri, contentValues5, "CHATID=?", new String[]{missedChatId});
                            Intent intent5 = new Intent("receivelivechat");
                            intent5.putExtra("message", "refreshchat");
                            intent5.putExtra("chid", missedChatId);
                            LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent5);
                            // The row is reloaded and saved again through ChatDatabase after the
                            // broadcast. A failure here is only logged, because the row update
                            // above has already been applied.
                            try {
                                ChatSession missedSession = ChatUtils.getConversation(missedChatId);
                                chatDatabase.saveConversation(contentResolver6, missedSession, false);
                                int themeResId3 = ThemeUtils.themeResId;
                                return;
                            } catch (Exception e) {
                                ChatUtils.logException(e);
                                return;
                            }
                        }
                    }
                } else {

                    // mtype 12 carries a chat message. When isVisitorSender accepts the sender,
                    // the message is processed in the branch below. Any other sender first clears
                    // the typing indicator and is then handed straight to
                    // BackgroundTask.onMessage.
                    if (parseInt == 12) {
                        Hashtable dataHashTable = (Hashtable) hashTable.get("msg");
                        ChatEventHandler chatEventHandler6 = PexManager.lock;
                        chatEventHandler6.getClass();
                        String sender = ChatUtils.asString(dataHashTable.get("sender"));
                        if (ChatUtils.isVisitorSender(sender)) {
                            if (dataHashTable.containsKey("msglist")) {
                                String msgId = ChatUtils.asString(dataHashTable.get("msgid"));
                                // Messages not stored yet go through the executor, known ones are handled directly
                                boolean isNew = !(msgId.length() > 0 && ChatUtils.findMessage(msgId) != null);
                                ArrayList<Hashtable> msgList = (ArrayList<Hashtable>) dataHashTable.get("msglist");
                                for (int index = 0; index < msgList.size(); index++) {
                                    Hashtable table = msgList.get(index);
                                    Hashtable hashtable3 = null;
                                    try {
                                        // Each entry works on its own table rebuilt from the outer
                                        // payload's JSON text, then overlaid with the entry's
                                        // meta, msg, mtype, time and msgid. Because of this,
                                        // entries do not overwrite one another's fields.
                                        hashtable3 = (Hashtable) CommonUtils.parseJsonValue(CommonUtils.toJsonString(dataHashTable));
                                    } catch (Exception e) {
                                    }
                                    hashtable3.put("meta", table.get("meta"));
                                    hashtable3.put("msg", table.get("msg"));
                                    hashtable3.put("mtype", table.get("mtype"));
                                    hashtable3.put("time", table.get("time"));
                                    hashtable3.put("msgid", table.get("msgid"));
                                    if (isNew) {
                                        ((ThreadPoolExecutor) chatEventHandler6.target).submit(new ActionRunnable(2, hashtable3));
                                    } else {
                                        // Known messages are routed by the entry's own mtype: 12
                                        // goes to onMessage, 20 goes to onInfoMessage, and any
                                        // other value is dropped.
                                        int mtype = m1_2.d(table, "mtype");
                                        if (mtype == 12) {
                                            ChatSessionHolder.backgroundTask.getClass();
                                            BackgroundTask.onMessage(hashtable3);
                                        } else if (mtype == 20) {
                                            ChatSessionHolder.backgroundTask.getClass();
                                            BackgroundTask.onInfoMessage(hashtable3);
                                        }
                                    }
                                }
                            } else {
                                ((ThreadPoolExecutor) chatEventHandler6.target).submit(new ActionRunnable(2, dataHashTable));
                            }
                        }
                        else {
                            Intent intent6 = new Intent("receivelivechat");
                            intent6.putExtra("message", "ontyping");
                            intent6.putExtra("typing", false);
                            LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent6);
                            ChatSessionHolder.backgroundTask.getClass();
                            BackgroundTask.onMessage(dataHashTable);
                        }
                        return;
                    }

                    // mtype 20 clears the typing indicator without naming a chat, then passes the
                    // payload to onInfoMessage.
                    if (parseInt == 20) {
                        Hashtable  onMobileAgentLeftParam = (Hashtable) hashTable.get("msg");
                        ChatEventHandler chatEventHandler7 = PexManager.lock;
                        chatEventHandler7.getClass();
                        Intent intent7 = new Intent("receivelivechat");
                        intent7.putExtra("message", "ontyping");
                        intent7.putExtra("typing", false);
                        LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent7);
                        ChatSessionHolder.backgroundTask.getClass();
                        BackgroundTask.onInfoMessage(onMobileAgentLeftParam);
                        return;
                    }
                    // mtype 104 turns the typing indicator on for the chat named in the payload.
                    if (parseInt == 104) {
                        Hashtable hashtable = (Hashtable) hashTable.get("msg");
                        ChatEventHandler chatEventHandler8 = PexManager.lock;
                        chatEventHandler8.getClass();
                        Intent intent8 = new Intent("receivelivechat");
                        intent8.putExtra("message", "ontyping");
                        intent8.putExtra("typing", true);
                        String typingChatId = ChatUtils.asString(hashtable.get("chid"));
                        intent8.putExtra("chid", typingChatId);
                        LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent8);
                        return;
                    }
                    // mtype 105 turns typing off without a chat id and ignores its payload.
                    if (parseInt == 105) {
                        Hashtable meetingEndedParam = (Hashtable) hashTable.get("msg");
                        ChatEventHandler chatEventHandler9 = PexManager.lock;
                        chatEventHandler9.getClass();
                        Intent intent9 = new Intent("receivelivechat");
                        intent9.putExtra("message", "ontyping");
                        intent9.putExtra("typing", false);
                        LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent9);
                        return;
                    }

                    Object messageData = hashTable.get("msg");
                    // mtype 110 turns typing off for the named chat.
                    if (parseInt == 110) {
                        Hashtable meetingEndedParam = (Hashtable) messageData;
                        ChatEventHandler chatEventHandler10 = PexManager.lock;
                        chatEventHandler10.getClass();
                        Intent intent10 = new Intent("receivelivechat");
                        intent10.putExtra("message", "ontyping");
                        intent10.putExtra("typing", false);
                        String stoppedChatId = ChatUtils.asString(meetingEndedParam.get("chid"));
                        intent10.putExtra("chid", stoppedChatId);
                        LocalBroadcastManager.getInstance(AppContext.instance.application).sendBroadcast(intent10);
                        return;
                    }

                    // Every other mtype is forwarded to the lock's handleEvent, but only when
                    // "msg" is a Hashtable. Any other payload is ignored.
                    if (messageData instanceof Hashtable) {
                        Hashtable hashtable2 = (Hashtable) messageData;
                        ChatEventHandler chatEventHandler11 = PexManager.lock;
                        chatEventHandler11.handleEvent(parseInt, hashtable2);
                    }
                }
                return;
            default:
                // Types other than 27 route the table through the "o" opcode handling.
                handleChatEvent(hashTable);
                return;
        }
    }

    /**
     * Replaces any pending retry with one new ReconnectTask, delayed by
     * backoffIntervals[retryCount] milliseconds. retryCount is not advanced here. Example:
     * retryCount 0 uses the first interval. When called from onDisconnected, an index past the end
     * of the list throws there and is logged.
     */
    public final void scheduleReconnect() {
        Timer timer = PexManager.timer;
        if (timer != null) {
            timer.cancel();
            PexManager.timer.purge();
        }
        // A new Timer is needed because a cancelled Timer cannot schedule further tasks.
        PexManager.timer = new Timer();
        PexManager.timer.schedule(new ReconnectTask(0, this), ((Long) PexManager.backoffIntervals.get(PexManager.retryCount)).longValue());
    }

    @Override
    public final Object createCollection() {
        // Type 22 gives an insertion-ordered set, type 23 a sorted concurrent map, and every other
        // type an insertion-ordered map.
        switch (this.type) {
            case 22:
                return new LinkedHashSet();
            case 23:
                return new ConcurrentSkipListMap();
            default:
                return new LinkedHashMap();
        }
    }

    /**
     * The value is stored without checks. Any value without a case label takes the default branch
     * in each switch.
     */
    public ChatSessionController(int type) {
        this.type = type;
    }

    /**
     * The provider is not used. Type 28 matches no case label, so every switch takes its default
     * branch.
     */
    public ChatSessionController(ConfigProvider provider) {
        this(28);
    }

    /**
     * The builder starts as ButtonBuilder(2, 0). Its value is only set when the config's value is
     * non-empty, and is otherwise left as the builder set it.
     */
    public static ButtonBuilder createButtonBuilder(ButtonConfig config) {
        ButtonBuilder builder = new ButtonBuilder(2, 0);
        if (!TextUtils.isEmpty(config.getValue())) {
            String value = config.getValue();
            if (!TextUtils.isEmpty(value)) {
                builder.value = value;
            }
        }
        return builder;
    }

    /**
     * When the settings equal the default instance, no button model is attached. Otherwise both a
     * color and text are required and failures throw IllegalArgumentException. The text model is
     * built before the color check, so text without a color fails first with the text-model
     * message.
     */
    public static ActionModel buildButtonView(ButtonConfig config, ButtonSettings settings) {
        ButtonBuilder builder = createButtonBuilder(config);
        if (!settings.equals(ButtonSettings.getDefaultInstance())) {
            // MultiHandler is used here only as a holder: buffer carries the color string and
            // source carries the TextModel until both are checked.
            MultiHandler holder = new MultiHandler();
            if (!TextUtils.isEmpty(settings.getColor())) {
                String value = settings.getColor();
                holder.buffer = value;
            }
            if (settings.hasText()) {
                TextModel textModel = createButtonModel(settings.getText());
                holder.source = textModel;
            }
            if (TextUtils.isEmpty((String)holder.buffer)) {
                throw new IllegalArgumentException("Button model must have a color");
            }
            if (holder.source == null) {
                throw new IllegalArgumentException("Button model must have text");
            }
            ButtonModel model = new ButtonModel((TextModel) holder.source, (String) holder.buffer);
            builder.button = model;
        }

        ActionModel result = builder.build();
        return result;
    }

    /**
     * Empty text becomes null and is accepted. An empty color throws IllegalArgumentException, so
     * every TextModel made here has a color.
     */
    public static TextModel createButtonModel(TextSettings textConfig) {
        String textColor = null;
        if (!TextUtils.isEmpty(textConfig.getColor())) {
            textColor = textConfig.getColor();
        }
        String text = null;
        if (!TextUtils.isEmpty(textConfig.getText())) {
            text = textConfig.getText();
        }
        if (TextUtils.isEmpty(textColor)) {
            throw new IllegalArgumentException("Text model must have a color");
        }
        TextModel model = new TextModel(text, textColor);
        return model;
    }

    @Override
    public final int getVersionStatus(Context context, String str, boolean z) {
        return ModuleVersions.getVersionStatus(context, str, z);
    }

    @Override
    public final int getStatus(Context context, String str) {
        return ModuleVersions.getStatus(context, str);
    }


    @Override
    public final String toString() {
        // Type 29 returns a fixed message. Every other type uses Object.toString.
        switch (this.type) {
            case 29:
                return "service config is unused";
            default:
                return super.toString();
        }
    }

    /**
     * Returns null when width is zero, negative or NaN, since NaN > 0 is false, so callers must
     * handle a missing paint. Otherwise it returns an anti-aliased stroke paint with the given
     * color and width.
     */
    public static final Paint createStrokePaint(float width, int color) {
        Paint paint = null;
        if(width > 0) {
            paint = new Paint();
            paint.setColor(color);
            paint.setStrokeWidth(width);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
        }

        return paint;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, even a checked one, is thrown unchanged with no cast failure.
        throw (T) thrown;
    }
}
