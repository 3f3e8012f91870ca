/*
 * Syncs one conversation's messages. execute hands fetch to ChatUtils.executor, which builds the
 * URL from ServerUrls' base and the screen name and applies the chat headers. On a 200 reply it
 * parses the JSON body and gives each element of its data list to BackgroundTask.storeMessage,
 * then calls syncChat for chatId.
 */
package tasks;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

import app.chat2.ChatUtils;
import app.threads.BackgroundTask;
import app.util.CommonUtils;

import coroutine.dispatch.ServerUrls;

import streams.StreamUtils;

/**
 * Fetches a conversation's messages from the chat server (GET
 * visitor/v2/{screen}/conversations/{id}/messages) and stores those not yet stored.
 */
public final class ChatRequest {

    public final String conversationId;
    public final String chatId;
    public final String visitorId;
    public final String currentId;

    public ChatRequest(String conversationId, String chatId, String visitorId, String currentId) {
        this.conversationId = conversationId;
        this.chatId = chatId;
        this.visitorId = visitorId;
        this.currentId = currentId;
    }

    public void execute() {
        ChatUtils.executor.execute(this::fetch);
    }

    void fetch() {
        HttpURLConnection connection = null;
        try {
            String url = ServerUrls.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/messages", ChatUtils.getScreenName(), conversationId);
            connection = (HttpURLConnection) new URL(url).openConnection();
            ChatUtils.applyHeaders(connection);
            // Any status other than 200 returns without storing or syncing, but the finally block
            // still disconnects.
            if (connection.getResponseCode() != 200) {
                return;
            }
            Hashtable response = (Hashtable) CommonUtils.parseJsonValue(StreamUtils.readStream(connection.getInputStream()));
            Object list = response.get("data");
            // When data is missing or is not a list, nothing is stored, but syncChat still runs.
            if (list instanceof ArrayList) {
                for (Object item : (ArrayList) list) {
                    BackgroundTask.storeMessage(chatId, conversationId, (Hashtable) item, true);
                }
            }
            BackgroundTask.syncChat(chatId);
        } catch (Exception e) {
            // Every failure is logged here and not rethrown, including a body that is not a JSON
            // object or an item that is not a Hashtable.
            ChatUtils.logException(e);
        } finally {
            // connection is still null when building the URL or opening the connection failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
