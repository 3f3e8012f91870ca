package app.threads;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

import app.chat2.ChatState;
import app.chat2.ChatUtils;
import app.message.Article;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.MessageMeta;
import app.util.CommonUtils;
import app.visitor.SessionManager;

import com.zoho.livechat.android.operation.LauncherRefreshTask;

import coroutine.dispatch.ServerUrls;

import database.ChatDatabase;

import streams.StreamUtils;

/**
 * The live-chat session's worker for the server's data, chosen by kind when it runs as a thread:
 * 4 fetches the app's chat configuration (the visitor's ids, the socket's address, departments,
 * help settings) and the help articles; 3 and 6 call back their target. Its static side takes in
 * what the chat socket delivers: chat messages (mtype 12), info messages (mtype 20), the end of a
 * chat, an operator leaving.
 */
public final class BackgroundTask extends Thread {

    public static int taskCount = 0;
    public static int sequence = 0;

    public final int kind;
    public final Object target;

    public BackgroundTask(int kind) {
        this(kind, null);
    }

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        taskCount++;
        try {
            if (kind == 4) {
                fetchConfiguration();
            } else if (kind == 3 && target instanceof app.listener.ConversationTaskCallback) {
                ((app.listener.ConversationTaskCallback) target).saveConversation();
            }
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
    }

    // ---- the app's chat configuration ----

    /**
     * GET visitor/v2/{screen}/appconfig: keeps the configuration ("appconfig") and the ids and
     * addresses it gives (annonid, screenname, wms_server_url, company_name), then the articles.
     */
    public static void fetchConfiguration() throws Exception {
        String url = ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/appconfig", ChatUtils.getScreenName()) + "?app_key=" + ChatUtils.getAppKey();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        ChatUtils.applyHeaders(connection);
        if (connection.getResponseCode() != 200) {
            ChatUtils.log("Get app config | status code: " + connection.getResponseCode());
            connection.disconnect();
            return;
        }
        Hashtable response = (Hashtable) CommonUtils.parseJsonValue(StreamUtils.readStream(connection.getInputStream()));
        Hashtable data = (Hashtable) response.get("data");
        SharedPreferences.Editor editor = CommonUtils.getSessionPrefs().edit();
        editor.putString("appconfig", CommonUtils.toJsonString(data));
        for (String key : new String[]{"annonid", "screenname", "wms_server_url", "company_name", "appid", "avuid"}) {
            if (data.get(key) != null) {
                editor.putString(key, ChatUtils.asString(data.get(key)));
            }
        }
        // The settings turn the launcher bubble on or off.
        editor.putBoolean("showLaucher", ChatUtils.toBoolean(data.get("launcher") instanceof Hashtable ? ((Hashtable) data.get("launcher")).get("show") : null));
        editor.commit();
        ServerUrls.fetched = true;
        if (SessionManager.operation != null) {
            SessionManager.operation.handler.post(new LauncherRefreshTask(SessionManager.operation, 0));
        }
        ChatState.loggedIn = true;
        // The visitor's pre-chat form (an empty one: no operator is online)
        new app.chat4.VisitorFormFetcher(ChatUtils.getVisitorId(), ChatUtils.getSessionId()).run();
        fetchArticles();
        notifyCompleted();
    }

    /**
     * GET visitor/v2/{screen}/articles: stores every article (the list screens read them from
     * the database).
     */
    public static void fetchArticles() throws Exception {
        String url = ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/articles", ChatUtils.getScreenName()) + "?app_id=" + ChatUtils.getAppId();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        ChatUtils.applyHeaders(connection);
        if (connection.getResponseCode() != 200) {
            connection.disconnect();
            return;
        }
        Hashtable response = (Hashtable) CommonUtils.parseJsonValue(StreamUtils.readStream(connection.getInputStream()));
        Object list = response.get("data");
        if (list instanceof ArrayList) {
            for (Object item : (ArrayList) list) {
                ChatDatabase.insertArticle(null, new Article((Hashtable) item));
            }
        }
        ChatState.visitedCategories.add("all");
        broadcast("receivearticles", "articles", null);
    }

    /**
     * The conversations screen and the chat screen refresh when a call they wait for has ended.
     */
    public static void notifyCompleted() {
        broadcast("receivelivechat", "refreshchatlist", null);
    }

    public static void updateStatus(boolean closing) {
        ChatState.connected = !closing;
        broadcast("receivelivechat", "networkstatus", null);
    }

    /**
     * After the socket connects, the chat's screen reloads what it shows.
     */
    public static void syncChat(String chatId) {
        // "" (after the socket connects): every chat screen reloads, none adopts another chat.
        broadcast("receivelivechat", "refreshchat", chatId == null || chatId.isEmpty() ? null : chatId);
    }

    // ---- what the socket delivers ----

    /**
     * Stores one message of a chat (sender, dname, msgid, msg, mtype, time, meta). The visitor's
     * own messages ("$" senders) are stored as sent (2), others' as received (23); a new message
     * from someone else adds to the chat's unread count.
     */
    public static ChatMessage2 storeMessage(String chatId, String convId, Hashtable data, boolean countUnread) {
        String sender = ChatUtils.asString(data.get("sender"));
        String msgId = ChatUtils.asString(data.get("msgid"));
        long time = ChatUtils.toLong(data.get("time"));
        if (time == 0) {
            time = System.currentTimeMillis();
        }
        // A chat message (12) is a text (2); other message types are their own row type
        int type = data.containsKey("mtype") && ChatUtils.toInteger(data.get("mtype")) != 12 ? ChatUtils.toInteger(data.get("mtype")) : 2;
        Object msg = data.get("msg");
        String text = msg instanceof String ? (String) msg : msg == null ? null : CommonUtils.toJsonString(msg);
        Object meta = data.get("meta");
        ChatCard card = meta instanceof Hashtable ? new ChatCard((Hashtable) meta) : null;
        MessageMeta messageMeta = msg instanceof Hashtable ? new MessageMeta((Hashtable) msg) : null;
        if (card != null) {
            type = card.resolveMessageType(type);
        }
        boolean isNew = msgId == null || ChatUtils.findMessage(msgId) == null;
        ChatMessage2 message = new ChatMessage2(convId, chatId, sender, ChatUtils.asString(data.get("dname")), msgId == null ? String.valueOf(time) : msgId, time, time, type, text, ChatUtils.isVisitorSender(sender) ? 2 : 23, ChatUtils.isBotSender(sender), null, messageMeta, card);
        ChatDatabase.insertMessage(null, message);
        ChatSession chat = ChatUtils.getChat(chatId);
        if (chat != null) {
            chat.lastMessage = text;
            chat.lastMessageTime = time;
            chat.lastModifiedTime = time;
            if (countUnread && isNew && !ChatUtils.isVisitorSender(sender)) {
                chat.unreadCount++;
            }
            if (chat.attenderName == null && !ChatUtils.isVisitorSender(sender)) {
                chat.attenderName = ChatUtils.asString(data.get("dname"));
                chat.attenderId = sender;
            }
            ChatDatabase.INSTANCE.saveConversation(null, chat, false);
        }
        return message;
    }

    /**
     * A chat message from the socket (mtype 12): stored, and the screens told.
     */
    public static void onMessage(Hashtable data) {
        String chatId = ChatUtils.resolveChatId(ChatUtils.asString(data.get("chid")));
        ChatSession chat = ChatUtils.getChat(chatId);
        storeMessage(chatId, chat != null ? chat.convId : null, data, true);
        broadcast("receivelivechat", "refreshchat", chatId);
        broadcast("receivelivechat", "refreshchatlist", chatId);
    }

    /**
     * An info message from the socket (mtype 20: joined, transferred, left), stored as an info row
     * (type 5).
     */
    public static void onInfoMessage(Hashtable data) {
        Hashtable info = new Hashtable(data);
        info.put("mtype", 5);
        onMessage(info);
    }

    public static void onSupportLeft(String chatId) {
        ChatSession chat = ChatUtils.getChat(chatId);
        if (chat != null) {
            chat.attenderId = null;
            chat.attenderName = null;
            ChatDatabase.INSTANCE.saveConversation(null, chat, true);
        }
        broadcast("receivelivechat", "refreshchat", chatId);
    }

    /**
     * The chat has ended (status 4).
     */
    public static void onChatEnded(String chatId) {
        ChatSession chat = ChatUtils.getChat(chatId);
        if (chat != null) {
            chat.status = 4;
            ChatDatabase.INSTANCE.saveConversation(null, chat, true);
        }
        // The chat's screen stays, its input closed (ActionReceiver kind 18's "endchat").
        if (CommonUtils.getContext() != null) {
            LocalBroadcastManager.getInstance(CommonUtils.getContext()).sendBroadcast(new Intent("receivelivechat").putExtra("message", "refreshchat").putExtra("chid", chatId).putExtra("endchat", true));
        }
        broadcast("receivelivechat", "refreshchatlist", chatId);
    }

    public void processMessage(Hashtable data) {
        onInfoMessage(data);
    }

    public void processOperation(Hashtable data) {
        onMessage(data);
    }

    /**
     * The server's answer to a message left for the team (its ack key: the chat's local
     * conversation id): the visitor's waiting messages count as sent, the answer is shown, and the
     * chat, under the chat id the answer gives, is closed as missed (3).
     */
    public void handleResponse(String ackKey, Hashtable response) {
        ChatSession chat = ChatUtils.getConversationByConvId(ackKey);
        Hashtable data = response == null ? null : (Hashtable) response.get("data");
        if (chat == null || data == null) {
            return;
        }
        ChatDatabase.INSTANCE.getWritableDatabase().execSQL("UPDATE SIQ_MESSAGES SET STATUS = 2 WHERE CONVID = ? AND STATUS = 5", new Object[]{ackKey});
        storeMessage(chat.chatId, chat.convId, data, false);
        // The chat takes the id the server gave it (1420 gives back "temp_chid"), so the placeholder is free for a new chat
        String chatId = ChatUtils.asString(data.get("chid"));
        ChatDatabase.INSTANCE.getWritableDatabase().execSQL("UPDATE SIQ_CONVERSATIONS SET CHATID = ? WHERE CONVID = ?", new Object[]{chatId, ackKey});
        ChatDatabase.INSTANCE.getWritableDatabase().execSQL("UPDATE SIQ_MESSAGES SET CHATID = ? WHERE CONVID = ?", new Object[]{chatId, ackKey});
        chat = ChatUtils.getConversationByConvId(ackKey);
        chat.status = 3;
        ChatDatabase.INSTANCE.saveConversation(null, chat, true);
        broadcast("receivelivechat", "refreshchat", chat.chatId);
        broadcast("receivelivechat", "refreshchatlist", chat.chatId);
    }

    private static void broadcast(String action, String message, String chatId) {
        if (CommonUtils.getContext() == null) {
            return;
        }
        Intent intent = new Intent(action);
        if (message != null) {
            intent.putExtra("message", message);
        }
        if (chatId != null) {
            intent.putExtra("chid", chatId);
        }
        LocalBroadcastManager.getInstance(CommonUtils.getContext()).sendBroadcast(intent);
    }
}
