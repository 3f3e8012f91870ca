/*
 * Fetches a visitor transcript over HTTP on its own thread and stores the parsed messages under a
 * conversation id and chat id. run builds a query URL from the anonymous id in session prefs and
 * the optional fields, then opens a connection with 30-second timeouts. A 200 response is parsed
 * as a JSON list and saved to the shared transcript store in ChatSessionHolder. A non-200 status,
 * a null parse result or a thrown exception ends in callback.onError(0, chatId) when a callback is
 * set.
 */
package app.chat2;

import app.chat4.ErrorCallback;
import app.message.ChatSession;
import app.util.CommonUtils;
import coroutine.dispatch.ServerUrls;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import app.session.ChatSessionHolder;
import streams.StreamUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public final class VisitorTranscriptThread extends Thread {
    public final String conversationId;
    public final String chatId;
    public final String visitorId;
    public final String uvid;
    public final long fromTime;
    public final boolean conversation;
    public final ErrorCallback callback;

    /**
     * Sets uvid to null, fromTime to 0 and conversation to true, so requests built from this
     * constructor send conversation=true and the JSON Accept header, and leave out uvid and ftime.
     */
    public VisitorTranscriptThread(final String conversationId, final String chatId, final String visitorId, final ErrorCallback callback) {
        this.conversationId = conversationId;
        this.chatId = chatId;
        this.visitorId = visitorId;
        uvid = null;
        fromTime = 0L;
        conversation = true;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // A missing pref gives null, which string concatenation appends as the text "null" in
            // the uid parameter.
            final String anonId = CommonUtils.getSessionPrefs().getString("annonid", null);
            String url = ServerUrls.getBaseUrl() + "/" + ChatUtils.getServicePath() + "/getvisitortranscript.ls?tzoffset=330&uid=" + anonId;
            if (!conversation) {
                url = url + "&type=mobile";
            } else {
                url = url + "&conversation=true";
            }

            if (visitorId != null) {
                url = url + "&visitorid=" + visitorId;
            }

            if (uvid != null) {
                url = url + "&uvid=" + uvid;
            }

            // Zero means no start time, so ftime is left out.
            if (fromTime != 0L) {
                url = url + "&ftime=" + fromTime;
            }

            final HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            if (conversation) {
                connection.setRequestProperty("Accept", "application/json");
            }

            final int responseCode;
            // getResponseCode sends the request and blocks until a status arrives or a timeout
            // throws into the catch.
            ChatUtils.log("Visitor Transcript | code : " + (responseCode = connection.getResponseCode()));
            if (responseCode == 200) {
                final String response = StreamUtils.readStream(connection.getInputStream());
                ChatUtils.log("Visitor Transcript | response : ".concat(response));
                // A non-null JSON value that is not an ArrayList makes this cast throw into the
                // catch.
                final ArrayList messages = (ArrayList) CommonUtils.parseJsonValue(response);
                if (messages != null) {
                    if (conversationId != null) {
                        ChatSessionHolder.transcriptStore.saveTranscript(conversationId, chatId, messages);
                    } else {
                        // With no conversation id given, it is taken from the session for chatId;
                        // a null session makes the dereference below throw into the catch.
                        ChatSession chatSession = ChatUtils.getChatSession(chatId);
                        ChatSessionHolder.transcriptStore.saveTranscript(chatSession.conversationId, chatId, messages);
                    }
                } else if (callback != null) {
                    callback.onError(0, chatId);
                }

            } else {
                // Error bodies are only logged, and the callback gets code 0 whatever the HTTP
                // status was.
                ChatUtils.log("Visitor Transcript | response ".concat(StreamUtils.readStream(connection.getErrorStream())));
                if (callback != null) {
                    callback.onError(0, chatId);
                }
            }
        } catch (final Exception exception) {
            // Network, parse and lookup failures are logged here and reported to the callback.
            ChatUtils.logException(exception);
            if (callback != null) {
                callback.onError(0, chatId);
            }
        }
    }
}
