/*
 * Applies one incoming live-chat event, held as a Hashtable keyed by field name, to local storage
 * and the UI. Mode 0 handles an applogs event by adding a log row to the matching session. Any
 * other mode stores an incoming chat message, updates the session and its timer columns, may raise
 * a notification, and copies attender details into the shared VisitorChat. Both paths write
 * through the application's ContentResolver via ChatDatabase and end with a receivelivechat local
 * broadcast, so open screens reload. Sessions found through ChatUtils are changed in place, so
 * other holders see the new counts and last message.
 */
package app.livechat.tasks;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.chat2.ChatUtils;

import app.message.ChatSession;
import app.message.ChatMessage2;
import app.message.ChatCard;

import app.session.ChatSessionHolder;
import app.visitor.SessionManager;
import app.visitor.VisitorChat;
import app.NotificationHelper;

import text.StringHelper;

import database.ChatDatabase;
import database.ChatTable;

import app.util3.InAppMessageHelper;

import app.util.CommonUtils;

import app.threads.BackgroundTask;

import java.util.Hashtable;

public final class MessageHandlerTask implements Runnable {
    /**
     * 0 selects the applogs path in run; every other value selects the chat-message path.
     */
    public final int mode;
    /**
     * Event fields keyed by name. The message path writes mtype into this same table, so the
     * caller's table changes.
     */
    public final Hashtable params;

    public MessageHandlerTask(int mode, Hashtable params) {
        this.mode = mode;
        this.params = params;
    }

    @Override
    public final void run() {
        ChatDatabase chatDatabase = ChatDatabase.INSTANCE;
        // Boxed zero for the two timer columns that the message path clears.
        Integer zero = 0;
        int taskMode = this.mode;
        Hashtable data = this.params;
        switch (taskMode) {
            case 0: {
                Object applogsValue = data.get("type");
                // Only an event whose type is applogs and that carries an id is handled. Anything
                // else in mode 0 is dropped silently, as is an id with no matching session.
                if (applogsValue != null && applogsValue.equals("applogs") && data.containsKey("id")) {
                    String trimmedId = ChatUtils.trimId(ChatUtils.toStringOrNull(data.get("id")));
                    ChatSession chatSession = ChatUtils.findChatSession(trimmedId);
                    if (chatSession != null) {
                        long messageTime = ChatSessionHolder.currentTime();
                        // The message id is the current time as text, so a time of 1700 gives the
                        // id 1700. That same time fills both time fields, 26 sits in the
                        // message-type position, and no text is stored.
                        ChatMessage2 chatMessage = new ChatMessage2(chatSession.sessionRowId, chatSession.chatId, chatSession.attenderId, chatSession.attenderName, StringHelper.concatLong("", messageTime), messageTime, messageTime, 26, null, 23, false, null, null, null);
                        ContentResolver contentResolver = SessionManager.operation.application.getContentResolver();
                        ChatDatabase.insertMessage(contentResolver, chatMessage, false);
                        // The new log row counts as unread, and the in-app unread count is
                        // refreshed before the session row is rewritten.
                        chatSession.unreadCount++;
                        Activity activity = SessionManager.operation.currentActivity;
                        InAppMessageHelper.refreshUnreadCount();
                        chatSession.lastMessageTime = ChatSessionHolder.currentTime();
                        // The whole event table, serialized to JSON, becomes the session's last
                        // message.
                        chatSession.lastMessage = CommonUtils.toJsonString(data);
                        chatDatabase.updateSession(contentResolver, chatSession, false);
                        // refreshchat, together with the chat id, tells listeners which
                        // conversation to reload.
                        Intent intent = new Intent("receivelivechat");
                        intent.putExtra("message", "refreshchat");
                        intent.putExtra("chid", chatSession.chatId);
                        LocalBroadcastManager.getInstance(SessionManager.operation.application).sendBroadcast(intent);
                    }
                }
                break;
            }
            default: {
                int counter = BackgroundTask.sequence;
                // The chid value is resolved through ChatUtils before lookup. The same resolved id
                // is the key for the timer-column update further down.
                String chidStr = ChatUtils.resolveChatId(ChatUtils.toStringOrNull(data.get("chid")));
                String addinfoStr = ChatUtils.toStringOrNull(data.get("addinfo"));
                // addinfo must hold JSON that parses to a table, because the result is cast and
                // read with no null or type check. Its key 38 gives the conversation id sent in
                // the final broadcast.
                Hashtable addinfoTable = (Hashtable) CommonUtils.parseJsonValue(addinfoStr);
                String conversationIdValue = ChatUtils.toStringOrNull(addinfoTable.get("38"));
                ChatSession chatSession = ChatUtils.findChatSession(chidStr);
                // If no session matches the chat id, the task falls back to the session under
                // temp_chid, then to trigger_temp_chid. If none of the three exists, the event is
                // dropped.
                if (chatSession == null) {
                    chatSession = ChatUtils.findChatSession("temp_chid");
                    if (chatSession == null) {
                        chatSession = ChatUtils.findChatSession("trigger_temp_chid");
                    }
                }
                if (chatSession != null) {
                    ContentResolver contentResolver = SessionManager.operation.application.getContentResolver();
                    // sender and msgid are dereferenced below without null checks, so both keys
                    // must be present.
                    String messageText = ChatUtils.toStringOrNull(data.get("msg"));
                    String senderIdValue = ChatUtils.toStringOrNull(data.get("sender"));
                    long eventTimeValue = m1_2.e(data, "time");
                    String senderNameValue = ChatUtils.toStringOrNull(data.get("dname"));
                    String messageIdValue = ChatUtils.toStringOrNull(data.get("msgid"));
                    long lastMsgTimeValue = m1_2.e(data, "lmsgtime");
                    // Without meta, the message keeps type 2 and gets no card.
                    boolean hasCurrentSessionEval = data.containsKey("meta");
                    int msgType = 2;
                    ChatCard chatCard = null;
                    if (hasCurrentSessionEval) {
                        Hashtable metaTable = (Hashtable) data.get("meta");
                        if (metaTable != null) {
                            if (metaTable.containsKey("operation_user")) {
                                Hashtable operationUser = (Hashtable) metaTable.get("operation_user");
                                if (operationUser != null) {
                                    // The operation_user name replaces dname only for senders
                                    // whose id starts with $. A name of Abuse Alert, compared
                                    // ignoring case, is swapped for the localized profanity-alert
                                    // label.
                                    if (operationUser.containsKey("name") && senderIdValue.startsWith("$")) {
                                        senderNameValue = ChatUtils.toStringOrNull(operationUser.get("name"));
                                        if (senderNameValue.equalsIgnoreCase("Abuse Alert")) {
                                            senderNameValue = SessionManager.operation.application.getResources().getString(R.string.livechat_chat_sender_profanity_alert);
                                        }
                                    }
                                }
                            }
                            // The type candidate is 2 by default and 37 for resource_share meta.
                            // It becomes 1 whenever is_question is present, which overrides
                            // resource_share. The card built from meta then decides the final type
                            // from that candidate.
                            int msgTypeBase = 2;
                            if (metaTable.containsKey("type") && metaTable.get("type").equals("resource_share")) {
                                msgTypeBase = 37;
                            }
                            int msgTypeAdditional = msgTypeBase;
                            int msgTypeFinal = metaTable.containsKey("is_question") ? 1 : msgTypeAdditional;
                            ChatCard chatCardData = new ChatCard(metaTable);
                            msgType = chatCardData.resolveMessageType(msgTypeFinal);
                            chatCard = chatCardData;
                        }
                    }
                    long createTime = m1_2.e(data, "ctime");
                    boolean isBotMessage = ChatUtils.isBotSender(senderIdValue);
                    // ctime is used when lmsgtime is present (not -1) or the sender is a bot;
                    // otherwise time is used. For example, lmsgtime -1 with a human sender gives
                    // time, while lmsgtime 500 gives ctime.
                    long actualTime = (lastMsgTimeValue != -1L || isBotMessage) ? createTime : eventTimeValue;
                    // An empty msgid is stored as null rather than as an empty string.
                    ChatMessage2 chatMessage = new ChatMessage2(
                            chatSession.sessionRowId, chatSession.chatId, senderIdValue,
                            senderNameValue, messageIdValue.length() > 0 ? messageIdValue : null,
                            eventTimeValue, actualTime, msgType, messageText, 23,
                            isBotMessage, null, null, chatCard != null ? chatCard : null);
                    ChatDatabase.saveMessage(contentResolver, chatMessage);
                    // mtype 12 is written into the event before it is serialized, so the stored
                    // last message carries it.
                    data.put("mtype", 12);
                    chatSession.lastMessage = CommonUtils.toJsonString(data);
                    // The session's last-message time is the event time, not the stored-message
                    // time chosen above.
                    chatSession.lastMessageTime = eventTimeValue;
                    ContentValues contentValues = new ContentValues();
                    // Both timer columns are zeroed on every row whose CHATID equals the resolved
                    // chid. That id can differ from the session's own id when a temp session was
                    // used. Listeners then receive endchattimer.
                    contentValues.put("TIMER_START_TIME", zero);
                    contentValues.put("TIMER_END_TIME", zero);
                    contentResolver.update(ChatTable.contentUri, contentValues, "CHATID=?", new String[]{chidStr});
                    chatDatabase.updateSession(contentResolver, chatSession, false);
                    Intent intent = new Intent("receivelivechat");
                    intent.putExtra("message", "endchattimer");
                    LocalBroadcastManager.getInstance(SessionManager.operation.application).sendBroadcast(intent);
                    SharedPreferences sharedPreferences = CommonUtils.getSessionPrefs();
                    if (sharedPreferences != null) {
                        String lastReceivedMsgId = sharedPreferences.getString("proactive_received_msgid", "id");
                        // A notification and an unread bump happen only when all of these hold:
                        // the sender id does not start with $, the session is not the temp chat,
                        // the time has not been seen before for this chat, and the msgid differs,
                        // ignoring case, from the saved proactive_received_msgid.
                        if (!senderIdValue.startsWith("$") && !chatSession.chatId.equals(CommonUtils.tempChidKey) && !ChatUtils.isDuplicateTime(chidStr, eventTimeValue) && !lastReceivedMsgId.equalsIgnoreCase(messageIdValue)) {
                            // When live chat is enabled, a notification row is stored and a system
                            // notification is shown. Both use empty strings in place of a null
                            // name or text.
                            if (ChatUtils.isLiveChatEnabled()) {
                                ContentResolver resolver = SessionManager.operation.application.getContentResolver();
                                String chatSessions = chatSession.chatId;
                                String resolverString = ChatUtils.emptyIfNull(senderNameValue);
                                String isAudios = ChatUtils.emptyIfNull(messageText);
                                ChatDatabase.insertNotification(resolver, chatSessions, senderIdValue, resolverString, isAudios, eventTimeValue);
                                Context appContext = SessionManager.operation.application.getApplicationContext();
                                String chatSessions1 = chatSession.chatId;
                                String resolverString1 = ChatUtils.emptyIfNull(senderNameValue);
                                String isAudios1 = ChatUtils.emptyIfNull(messageText);
                                String.valueOf(chatSession.unreadCount);
                                NotificationHelper.showNotification(appContext, chatSessions1, chatSession.sessionRowId, resolverString1, isAudios1);
                            }
                            // The unread count grows by one only while chatStatus is not 4; the
                            // session is rewritten either way.
                            int newUnreadCount = chatSession.unreadCount + 1;
                            if (chatSession.chatStatus != 4) {
                                chatSession.unreadCount = newUnreadCount;
                                Activity activity = SessionManager.operation.currentActivity;
                                InAppMessageHelper.refreshUnreadCount();
                            }
                            chatDatabase.updateSession(contentResolver, chatSession, false);
                            // Once a message passes the check, the saved proactive message id is
                            // removed, so later messages are compared with the default value
                            // instead.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("proactive_received_msgid");
                            editor.apply();
                        }
                    }
                    // The shared VisitorChat takes the attender details and last message from the
                    // session, so code reading it sees the chat that just received a message.
                    VisitorChat visitorChat = ChatSessionHolder.visitorChat;
                    visitorChat.attenderEmail = chatSession.attenderEmail;
                    visitorChat.attenderName = chatSession.attenderName;
                    visitorChat.attenderId = chatSession.attenderId;
                    visitorChat.departmentName = chatSession.departmentName;
                    visitorChat.lastMessage = chatSession.lastMessage;
                    // The final refreshchat broadcast carries the chat id and the conversation id
                    // from addinfo key 38, which may be null.
                    Intent intent1 = new Intent("receivelivechat");
                    intent1.putExtra("message", "refreshchat");
                    intent1.putExtra("chid", chatSession.chatId);
                    intent1.putExtra("conversation_id", conversationIdValue);
                    LocalBroadcastManager.getInstance(SessionManager.operation.application).sendBroadcast(intent1);
                }
                break;
            }
        }
    }
}
