package app.chat4;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;

import app.chat2.ChatUtils;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.util.CommonUtils;

import coroutine.dispatch.ServerUrls;

import database.ChatDatabase;

import streams.StreamUtils;

/**
 * Sends one of the visitor's messages. A chat that the server does not know yet (no conversation
 * id) is created first, with the message as its question, the visitor's name, email and phone
 * and the chosen department; the server's chat id, conversation id and WMS chat id are kept.
 * The message is then posted to the conversation and stored as sent (status 2), or as failed
 * (status 25) so that the visitor can send it again. Either way the chat screen is told to
 * refresh ("receivelivechat" / "refreshchat").
 */
public final class SendMessageTask extends Thread {

    public final ChatSession chat;
    public final ChatMessage2 message;
    public final Hashtable meta;

    /** A resend, on the chat's connection (channel), which the task does not need. */
    public SendMessageTask(ChatSession chat, ChatMessage2 message, Hashtable meta, Object channel) {
        this(chat, message, meta);
    }

    public SendMessageTask(ChatSession chat, ChatMessage2 message, Hashtable meta) {
        this.chat = chat;
        this.message = message;
        this.meta = meta;
    }

    @Override
    public void run() {
        ChatSession chat = this.chat;
        try {
            // One chat is started once: the stored chat (by its local conversation id) tells
            // whether an earlier message has started it meanwhile.
            synchronized (SendMessageTask.class) {
                ChatSession stored = ChatUtils.getConversationByConvId(chat.convId);
                if (stored != null) {
                    chat = stored;
                }
                if (chat.status == 1) {
                    createConversation(chat);
                }
            }
            Hashtable body = new Hashtable();
            body.put("text", message.text == null ? "" : message.text);
            body.put("client_message_id", message.msgId);
            if (ChatUtils.getSessionId() != null) {
                body.put("session_id", ChatUtils.getSessionId());
            }
            if (meta != null) {
                body.put("meta", meta);
            }
            Hashtable response = post(String.format("/visitor/v2/%1$s/conversations/%2$s/messages", ChatUtils.getScreenName(), chat.visitorId), body);
            Hashtable data = response == null ? null : (Hashtable) response.get("data");
            message.status = data != null ? 2 : 25;
        } catch (Exception e) {
            ChatUtils.logException(e);
            message.status = 25;
        }
        // Only the status: the message's row has moved to the server's chat id meanwhile.
        ChatDatabase.INSTANCE.getWritableDatabase().execSQL("UPDATE SIQ_MESSAGES SET STATUS = ? WHERE MSGID = ?", new Object[]{message.status, message.msgId});
        Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "refreshchat");
        intent.putExtra("chid", chat.chatId);
        LocalBroadcastManager.getInstance(CommonUtils.getContext()).sendBroadcast(intent);
    }

    private void createConversation(ChatSession chat) throws Exception {
        Hashtable visitor = new Hashtable();
        putIfPresent(visitor, "name", ChatUtils.getVisitorName(false));
        putIfPresent(visitor, "email", CommonUtils.getSessionPrefs().getString("livechatemail", null));
        putIfPresent(visitor, "phone", CommonUtils.getSessionPrefs().getString("livechatphone", null));
        putIfPresent(visitor, "user_id", ChatUtils.getUserId());
        putIfPresent(visitor, "avuid", ChatUtils.getVisitorId());
        Hashtable body = new Hashtable();
        body.put("visitor", visitor);
        body.put("question", chat.question != null ? chat.question : (message.text == null ? "" : message.text));
        putIfPresent(body, "department_id", chat.departmentId != null ? chat.departmentId : ChatUtils.getDepartmentId());
        body.put("client_message_id", message.msgId);
        body.put("app_id", String.valueOf(ChatUtils.getAppId()));
        Hashtable response = post(String.format("/visitor/v2/%1$s/conversations", ChatUtils.getScreenName()), body);
        Hashtable data = (Hashtable) response.get("data");
        String oldChatId = chat.chatId;
        // The server's conversation id is kept as the chat's visitorId (VISITORID), as the join of
        // a proactive chat keeps it; the chat's local conversation id (CONVID) stays.
        chat.visitorId = ChatUtils.asString(data.get("id"));
        chat.sessionId = chat.visitorId;
        chat.chatId = ChatUtils.asString(data.get("chat_id"));
        chat.chid = chat.chatId;
        chat.wmsChatId = ChatUtils.asString(data.get("wms_chat_id"));
        chat.status = 2;
        chat.state = 2;
        if (data.get("department_name") != null) {
            chat.departmentName = ChatUtils.asString(data.get("department_name"));
        }
        ChatDatabase.INSTANCE.getWritableDatabase().delete("SIQ_CONVERSATIONS", "CHATID=?", new String[]{oldChatId});
        ChatDatabase.INSTANCE.saveConversation(null, chat, false);
        ChatDatabase.INSTANCE.getWritableDatabase().execSQL("UPDATE SIQ_MESSAGES SET CHATID = ? WHERE CHATID = ?", new Object[]{chat.chatId, oldChatId});
    }

    private static void putIfPresent(Hashtable table, String key, Object value) {
        if (value != null) {
            table.put(key, value);
        }
    }

    /**
     * POSTs the body as JSON to the chat server; the parsed answer, or null for an error status.
     */
    public static Hashtable post(String path, Hashtable body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(ServerUrls.getBaseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        ChatUtils.applyHeaders(connection);
        StreamUtils.writeJson(connection.getOutputStream(), body);
        int code = connection.getResponseCode();
        ChatUtils.log("Send message | " + path + " | status code: " + code);
        if (code / 100 != 2) {
            connection.disconnect();
            return null;
        }
        Hashtable result = (Hashtable) CommonUtils.parseJsonValue(StreamUtils.readStream(connection.getInputStream()));
        connection.disconnect();
        return result;
    }
}
