package app.util2;

import java.util.ArrayList;
import java.util.HashMap;

import app.chat2.MessageUploader;
import app.message.ChatMessage2;
import app.message.ChatSession;

/**
 * The chat's file transfers under way, by file path or url: the urls being moved, the progress
 * listener of each (a callbacks.TransferTask), and the uploads it starts. A plain instance is
 * also used as a pair of values (buffer, source).
 */
public final class MultiHandler {

    private static final MultiHandler INSTANCE = new MultiHandler();

    public final Object activeUrls = new ArrayList();
    public final Object listeners = new HashMap();
    public final Object tasks = listeners;
    public Object buffer;
    public Object source;

    public static MultiHandler getInstance() {
        return INSTANCE;
    }

    public synchronized boolean containsName(String url) {
        return ((ArrayList) activeUrls).contains(url);
    }

    /**
     * Uploads the file at path as the message's attachment in the chat.
     */
    public synchronized void startThread(ChatSession chat, String path, ChatMessage2 message, boolean appLogs) {
        if (!containsName(path)) {
            ((ArrayList) activeUrls).add(path);
        }
        new MessageUploader(path, message, appLogs, chat).start();
    }
}
