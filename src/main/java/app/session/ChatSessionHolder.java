package app.session;

import android.view.View;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicLong;

import app.message.MessageMeta;
import app.threads.BackgroundTask;
import app.visitor.VisitorChat;

import database.ChatDatabase;

/**
 * The live-chat session's shared state: the task that takes in the server's chat events, the
 * proactive message waiting to be shown, the summary of the visitor's chat, the launcher views of
 * the open activities, and the clock the chat uses.
 */
public final class ChatSessionHolder {

    /**
     * Keeps the transcript a chat's server sent, as message rows of the chat.
     */
    public static final class TranscriptStore {
        public void saveTranscript(String conversationId, String chatId, ArrayList messages) {
            for (Object item : messages) {
                if (item instanceof Hashtable) {
                    BackgroundTask.storeMessage(chatId, conversationId, (Hashtable) item, false);
                }
            }
        }
    }

    public static final BackgroundTask backgroundTask = new BackgroundTask(0);
    public static final TranscriptStore transcriptStore = new TranscriptStore();
    public static final VisitorChat visitorChat = new VisitorChat();
    public static final Hashtable<Integer, View> launcherViews = new Hashtable<>();
    public static MessageMeta pendingMeta;
    public static Object current;
    public static boolean chatActive = false;
    private static final AtomicLong counter = new AtomicLong(System.currentTimeMillis());

    private ChatSessionHolder() {
    }

    public static Long currentTime() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * The time the chat's images were last cleared (the images' cache key adds it), kept in the
     * session preferences.
     */
    public static Long getCacheTime() {
        android.content.SharedPreferences prefs = app.util.CommonUtils.getSessionPrefs();
        return prefs == null ? 0L : Long.valueOf(prefs.getString("image_cache_time", "0"));
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * A number that no earlier call returned (request and message ids).
     */
    public static long nextLongValue() {
        return counter.incrementAndGet();
    }

    /**
     * The chat has ended: its messages stay, its unread count goes.
     */
    public static void clearChat(String chatId) {
        ChatDatabase.INSTANCE.getWritableDatabase().execSQL("UPDATE SIQ_CONVERSATIONS SET UNREAD_COUNT = 0 WHERE CHATID = ?", new Object[]{chatId});
    }

    public static void refresh() {
        app.chat2.ChatUtils.refreshConversations();
    }

    /** The time the visitor last typed in the chat (0 before any typing). */
    public static long lastActivityTime;

    /** The visitor is typing (the chat's text watcher, kind 6): the time of the visitor's last
     * activity is kept. */
    public static void notifyActivity() {
        lastActivityTime = now();
    }
}
