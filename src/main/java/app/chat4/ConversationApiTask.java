/*
 * Runs one of three visitor conversation HTTP calls on its own thread. The mode passed to the
 * constructor picks the call and also decides which of the four string arguments lands in which
 * field. run switches on the mode once: mode 0 joins a proactive conversation and mirrors the
 * reply into the chat and message tables, mode 1 sends a leave-message request and reacts to its
 * status code, and every other mode posts either typed text or an idle typing status. Results
 * leave through ContentResolver updates, receivelivechat broadcasts and the static
 * ChatSessionHolder and ChatState fields. Every failure ends in a logged exception, and nothing is
 * thrown to the caller.
 */
package app.chat4;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;

import androidx.appcompat.widget.a4_2;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.chat2.ChatSessionTask;
import app.chat2.ChatState;
import app.chat2.ChatUtils;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.MessageMeta;
import app.util.CommonUtils;
import app.util2.MultiHandler;
import app.util2.ErrorUtils;
import app.visitor.SessionManager;
import app.visitor.VisitorPrefs;
import coroutine.dispatch.ServerUrls;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import streams.StreamUtils;
import app.session.ChatSessionHolder;
import views.ViewFinder;
import database.ChatDatabase;
import database.ChatTable;
import database.MessageTable;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Background thread for three conversation calls, selected by {@code mode}:
 *
 * <ol>
 *   <li>{@link #DEFAULT_MODE}: the {@code conversations/join_proactive} call (PUT). Joins
 *       the proactive conversation with the user's avuid/cvuid/session, mirrors the
 *       response into the local {@code ChatTable} chat record and, when an attachment is
 *       pending, stores it as a message and hands it to {@link MultiHandler}.</li>
 *   <li>{@code mode == 1}: the {@code conversations/leavemessage} call (PUT) with
 *       {@code {visitor, app_id, message, department_id, ack_key}}, then either:
 *       <ul>
 *         <li>on 200: passes the response to the background task</li>
 *         <li>on 400 with code 1420: moves the conversation to the temporary chat id and
 *             reopens it via {@link a4_2}</li>
 *         <li>otherwise: sends {@code "onInvalidOperation"} to observers and clears
 *             {@link ChatState#paused}</li>
 *       </ul>
 *   </li>
 *   <li>any other mode: the {@code predictmessage} call (POST) with the typed text, or
 *       {@code messagetypingstatus} with status idle when there is no text.</li>
 * </ol>
 */
public final class ConversationApiTask extends Thread {

    /**
     * Mode value that routes run to the join_proactive call; StartupTask also reads this constant.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Fixed at construction, and run switches on it a single time.
     */
    public final int mode;

    /** Mode 0: the question; mode 1: the response body; other modes: the conversation id. */
    public String message = "";
    /**
     * Mode 0: client_message_id, left out when null; mode 1: the visitor's user_id; other modes:
     * the typed text, where null or empty switches the call to the idle typing status.
     */
    public final String userId;
    /**
     * Mode 0: chat_id in the request and the key for the ChatSession handed to MultiHandler; mode
     * 1: the text sent as message; other modes: the session_id, added only when non-empty.
     */
    public final String chatId;
    /** Mode 0: the response body; mode 1: the department id; other modes: the chat id. */
    public String departmentId;
    /** Mode 0: id of the message to store; mode 1: the ack_key; other modes: the response body. */
    public String ackKey;

    /**
     * Arguments are mapped by callback. For 1 they fill userId, chatId, departmentId and ackKey in
     * order. For 2 the first goes to message and the rest shift into userId, chatId and
     * departmentId. Any other value, 0 included, shifts the same way but ends in ackKey and leaves
     * departmentId empty. Example: callback 2 with (conv, text, sid, chat) gives message conv,
     * userId text, chatId sid and departmentId chat. A callback of 3 maps like 0 but still runs
     * the predict call, because run sends every mode except 0 and 1 there.
     */
    public ConversationApiTask(String templateId, int callback, String proactiveDeptDetails,
                               String pendingFile, String msgUid) {
        super();
        mode = callback;
        if (callback == 1) {
            userId = templateId;
            chatId = proactiveDeptDetails;
            departmentId = pendingFile;
            ackKey = msgUid;
        } else if (callback == 2) {
            ackKey = "";
            message = templateId;
            userId = proactiveDeptDetails;
            chatId = pendingFile;
            departmentId = msgUid;
        } else {
            departmentId = "";
            message = templateId;
            userId = proactiveDeptDetails;
            chatId = pendingFile;
            ackKey = msgUid;
        }
    }

    @Override
    public void run() {
        switch (mode) {
            case DEFAULT_MODE: runJoinProactive(); break;
            case 1:            runLeaveMessage();  break;
            default:           runPredictMessage(); break;
        }
    }

    /**
     * Joins the proactive conversation and updates the local chat record.
     */
    private void runJoinProactive() {
        ContentValues cv;
        ContentResolver cr;
        Hashtable result;
        Hashtable resultData;
        // Holds the chat id from the response. It stays empty when the body parses to null, so the
        // stored message and the refreshchat broadcast then carry an empty chat id.
        String chatId = "";
        int type;
        try {
            // The portal id fills the %1$s slot of the versioned visitor path.
            String apiUrl = ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/join_proactive", ChatUtils.getPortalId());
            ChatUtils.logDebug("ProActive | url: " + apiUrl);
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(apiUrl).openConnection());
            ChatUtils.setCommonHeaders(conn);
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            HashMap<String, Object> visitorMap = new HashMap<>();
            visitorMap.put("user_id", ChatUtils.getUserId());
            // avuid and cvuid are sent only when present, so the visitor object may carry just
            // user_id.
            if (ChatUtils.getAvuid() != null) {
                visitorMap.put("avuid", ChatUtils.getAvuid());
            }
            if (ChatUtils.getCvuid() != null) {
                visitorMap.put("cvuid", ChatUtils.getCvuid());
            }
            HashMap<String, Object> reqParam = new HashMap<>();
            reqParam.put("visitor", visitorMap);
            reqParam.put("question", message);
            if (userId != null) {
                reqParam.put("client_message_id", userId);
            }
            if (this.chatId != null) {
                reqParam.put("chat_id", this.chatId);
            }
            if (ChatUtils.getUvid() != null) {
                reqParam.put("uvid", ChatUtils.getUvid());
            }
            if (ChatUtils.getSessionId() != null) {
                reqParam.put("session_id", ChatUtils.getSessionId());
            }
            // customer_info is sent as a JSON string rather than a nested object, and only when
            // the visitor prefs cache has entries.
            if (!VisitorPrefs.prefsCache.isEmpty()) {
                reqParam.put("customer_info", CommonUtils.toJsonString(VisitorPrefs.prefsCache));
            }
            // The body must be written before getResponseCode, which sends the request; reading
            // the code first would make getOutputStream fail.
            StreamUtils.writeJson(conn.getOutputStream(), reqParam);
            int resCode = conn.getResponseCode();
            ChatUtils.logDebug("ProActive | status code: " + resCode);
            if (resCode == HttpURLConnection.HTTP_OK) {
                // On success the raw body is kept in departmentId, so it can still be read from
                // the task object afterwards.
                departmentId = StreamUtils.readStream(conn.getInputStream());
                ChatUtils.logDebug("ProActive | Success: " + departmentId);
                cr = SessionManager.operation.context.getContentResolver();
                // The reply is read as an object whose data entry holds the ids. A body without
                // data throws on the lookups below and ends in the catch, which skips the update,
                // the attachment and the broadcast.
                result = (Hashtable) CommonUtils.parseJsonValue(departmentId);
                if (result != null) {
                    resultData = (Hashtable) result.get("data");
                    chatId = ChatUtils.getStringValue(resultData.get("chat_id"));
                    String id = ChatUtils.getStringValue(resultData.get("id"));
                    String wmsChatId = ChatUtils.getStringValue(resultData.get("wms_chat_id"));
                    String visitId = ChatUtils.getStringValue(resultData.get("reference_id"));
                    boolean status = ChatUtils.getBooleanValue(resultData.get("unread_status"));
                    cv = new ContentValues();
                    cv.put("RCHATID", wmsChatId);
                    cv.put("VISITORID", id);
                    cv.put("VISITID", visitId);
                    // Marks the chat row with status 2 and turns the unread_status boolean into a
                    // count of 1 or 0. Rows are matched on the chat id from the response, not on
                    // this.chatId.
                    cv.put("STATUS", 2);
                    cv.put("UNREAD_COUNT", status ? 1 : 0);
                    cr.update(ChatTable.CONTENT_URI, cv, "CHATID=?", new String[]{chatId});
                }
                // An attachment queued in ChatSessionHolder.pendingMeta before the join is stored
                // now under the new chat id and handed to MultiHandler.
                MessageMeta proactiveChatMeta = ChatSessionHolder.pendingMeta;
                if (proactiveChatMeta != null) {
                    Hashtable ratings = proactiveChatMeta.dimensions;
                    String mediaPath = proactiveChatMeta.content;
                    // Message type of the pending attachment: dimensions first, then the content type.
                    if (ratings != null) {
                        type = 3;
                    } else if (mediaPath.contains("audio")) {
                        type = 7;
                    } else if (mediaPath.contains("video")) {
                        type = 38;
                    } else {
                        type = 4;
                    }
                    // msgTime fills three slots, once as a string, and ackKey supplies the message
                    // id.
                    ChatMessage2 chatMessage = new ChatMessage2(ackKey, chatId, ChatUtils.getUserId(), ChatUtils.getVisitorName(true), proactiveChatMeta.msgTime + "", proactiveChatMeta.msgTime, proactiveChatMeta.msgTime, type, null, 5, false, null, proactiveChatMeta, null);
                    ChatDatabase.insertMessage(cr, chatMessage);
                    // The session is looked up with the constructor's chatId, while the stored
                    // message uses the chat id from the response.
                    ChatSession chatSession = ChatUtils.getChatSession(this.chatId);
                    MultiHandler mh = MultiHandler.getInstance();
                    mh.startThread(chatSession, proactiveChatMeta.url, chatMessage, false);
                    // Clearing the shared slot keeps a later join from storing and sending the
                    // same attachment again.
                    ChatSessionHolder.pendingMeta = null;
                }
                // Sent even when the reply parsed to null, telling receivelivechat listeners to
                // reload the chat named by chid.
                Intent intent = new Intent("receivelivechat");
                intent.putExtra("message", "refreshchat");
                intent.putExtra("chid", chatId);
                LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(intent);
            } else {
                // On any non-200 status the error body replaces departmentId and nothing else
                // changes; no broadcast is sent.
                departmentId = StreamUtils.readStream(conn.getErrorStream());
                ChatUtils.logDebug("ProActive Failure | response " + departmentId);
            }
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
    }

    /** Leavemessage thread: route a pre-session message to the leavemessage endpoint. */
    private void runLeaveMessage() {
        try {
            InputStream is;
            String message;
            String departmentId = this.departmentId;
            String ackKey = this.ackKey;
            URL url = new URL(ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/leavemessage", ChatUtils.getPortalId()));
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            ChatUtils.setCommonHeaders(conn);
            // Thirty-second connect and read limits; a timeout throws, is logged, and sends no
            // broadcast.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            // Hashtable rejects null values, so each optional field is checked before it is put.
            // userId is put unchecked, so a null userId throws here and ends in the catch.
            Hashtable<String, String> visitorMap = new Hashtable<>();
            visitorMap.put("user_id", userId);
            // The name is added only when it is neither null nor blank.
            if (ChatUtils.getVisitorName(true) != null &&
                    !ChatUtils.isBlank(ChatUtils.getVisitorName(true))) {
                visitorMap.put("name", ChatUtils.getVisitorName(true));
            }
            if (VisitorPrefs.getLivechatEmail() != null) {
                visitorMap.put("email", VisitorPrefs.getLivechatEmail());
            }
            if (VisitorPrefs.getLivechatPhone() != null) {
                visitorMap.put("phone", VisitorPrefs.getLivechatPhone());
            }
            if (ChatUtils.getAvuid() != null) {
                visitorMap.put("avuid", ChatUtils.getAvuid());
            }
            if (ChatUtils.getCvuid() != null) {
                visitorMap.put("cvuid", ChatUtils.getCvuid());
            }
            // The page title comes from the page held by SessionManager.operation and is skipped
            // when null.
            String pageTitle = ViewFinder.getPageTitle(SessionManager.operation.page);
            if (pageTitle != null) {
                visitorMap.put("page_title", pageTitle);
            }
            visitorMap.put("platform", "Android");
            HashMap<String, Object> reqParamMap = new HashMap<>();
            reqParamMap.put("visitor", visitorMap);
            reqParamMap.put("app_id", ChatUtils.getAppId());
            // The body's message is taken from chatId. ack_key carries the key that the 1420
            // branch later matches against CONVID.
            reqParamMap.put("message", chatId);
            reqParamMap.put("department_id", departmentId);
            reqParamMap.put("ack_key", ackKey);
            StreamUtils.writeJson(conn.getOutputStream(), reqParamMap);
            int resCode = conn.getResponseCode();
            // Every branch stores the read body in this.message, so the closing log line shows the
            // reply whatever the status.
            if (resCode == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                message = StreamUtils.readStream(is);
                this.message = message;
                Hashtable msgHashtable = (Hashtable) CommonUtils.parseJsonValue(message);
                // The parsed 200 reply goes, together with the ack key, to the shared background
                // task.
                ChatSessionHolder.backgroundTask.handleResponse(ackKey, msgHashtable);
            } else if (resCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                is = conn.getErrorStream();
                message = StreamUtils.readStream(is);
                this.message = message;
                Hashtable msgHashtable = (Hashtable) CommonUtils.parseJsonValue(message);
                // A 400 body without an error object throws here and ends in the catch, so neither
                // the 1420 handling nor the broadcast runs.
                Hashtable error = (Hashtable) msgHashtable.get("error");
                // A missing code counts as 0, which falls through to the invalid-operation branch.
                int errorCode = error.containsKey("code") ? ChatUtils.getIntegerValue(error.get("code")).intValue() : 0;
                // Code 1420 moves the rows in the chat and message tables whose CONVID equals the
                // ack key to CHATID temp_chid. The session read back under that id is then passed,
                // with its resolved title, to a new a4_2, and c is called on it.
                if (errorCode == 1420) {
                    ContentResolver cr =
                            SessionManager.operation.context.getContentResolver();
                    ContentValues cv = new ContentValues();
                    cv.put("CHATID", "temp_chid");
                    cr.update(ChatTable.CONTENT_URI, cv, "CONVID=?",
                            new String[]{ackKey});
                    cv = new ContentValues();
                    cv.put("CHATID", "temp_chid");
                    cr.update(MessageTable.CONTENT_URI, cv, "CONVID=?",
                            new String[]{ackKey});
                    ChatSession chatSession = ChatUtils.getChatSession("temp_chid");
                    a4_2 mav =
                            new a4_2(chatSession, ChatUtils.resolveTitle(chatSession.title), false, false);
                    mav.c();
                } else {
                    // Any other 400 code tells receivelivechat listeners the operation was invalid
                    // and clears ChatState.paused.
                    Intent intent =
                            new Intent("receivelivechat");
                    intent.putExtra("message",
                            "onInvalidOperation");
                    LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(intent);
                    ChatState.paused = false;
                }
            } else {
                is = conn.getErrorStream();
                message = StreamUtils.readStream(is);
                this.message = message;
                Intent intent = new Intent("receivelivechat");
                intent.putExtra("message", "onInvalidOperation");
                LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(intent);
                ChatState.paused = false;
            }
            ChatUtils.logDebug("Mobilisten LeaveMessage API - Code = " + resCode +
                    " Response = " + this.message);
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
    }

    /** Sends the typed text for prediction, or an idle typing status when there is no text. */
    private void runPredictMessage() {
        try {
            HashMap<String, Object> reqParam = new HashMap<>();
            String apiUrl;
            // Non-empty text selects predictmessage; null or empty text selects
            // messagetypingstatus with status idle. Both put the conversation id held in message
            // into the path. Example: userId "hel" posts {session_id, message: "hel"} to
            // .../conversations/<message>/predictmessage.
            if (userId != null && userId.length() > 0) {
                apiUrl = ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/predictmessage", ChatUtils.getPortalId(), message);
                if (chatId != null && chatId.length() > 0) {
                    reqParam.put("session_id", chatId);
                }
                reqParam.put("message", userId);
            } else {
                apiUrl = ServerUrls.getBaseUrl()
                        + String.format("/visitor/v2/%1$s/conversations/%2$s/messagetypingstatus", ChatUtils.getPortalId(), message);
                if (chatId != null && chatId.length() > 0) {
                    reqParam.put("session_id", chatId);
                }
                reqParam.put("status", "idle");
            }
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(apiUrl).openConnection());
            ChatUtils.setCommonHeaders(conn);
            // Three-second limits, far shorter than the leave-message call; a timeout is logged
            // and nothing else happens.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            StreamUtils.writeJson(conn.getOutputStream(), reqParam);
            int resCode = conn.getResponseCode();
            ChatUtils.logDebug("PredictMessage | status code: " + resCode);
            // Only 204 counts as success here; any other code, 200 included, goes to the error
            // branch.
            if (resCode == HttpURLConnection.HTTP_NO_CONTENT) {
                ackKey = StreamUtils.readStream(conn.getInputStream());
                // After a successful prediction, the chat found by departmentId has its timer
                // start and state zeroed, is saved, and an endchattimer broadcast follows. An
                // idle-status post changes nothing, and a missing session skips all three steps.
                if (userId != null && userId.length() > 0) {
                    ContentResolver cr = SessionManager.operation.context.getContentResolver();
                    ChatSession chatSession = ChatUtils.getChatSession(departmentId);
                    if (chatSession != null) {
                        chatSession.timerStartTime = 0L;
                        chatSession.timerState = 0;
                        ChatDatabase.INSTANCE.updateChat(cr, chatSession, false);
                        Intent intent = new Intent("receivelivechat");
                        intent.putExtra("message", "endchattimer");
                        LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(intent);
                    }
                }
            } else {
                ackKey = StreamUtils.readStream(conn.getErrorStream());
                // Error 6001: start a new session task for this chat.
                if (ErrorUtils.getErrorCode(ackKey) == 6001) {
                    // For taskId 1, StartupTask.execute only returns NoResult.a. The chat is set
                    // before start, so the new thread sees it.
                    ChatSessionTask sessionTask = new ChatSessionTask(ChatUtils.getAvuid(), ChatUtils.getCvuid(), new StartupTask(1));
                    sessionTask.chat = ChatUtils.findChat(departmentId);
                    sessionTask.start();
                }
            }
            ChatUtils.logDebug("PredictMessage | response | " + ackKey);
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
    }
}
