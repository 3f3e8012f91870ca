package downloads;

import java.util.ArrayList;
import java.util.HashMap;

import app.chat2.FileDownloader;
import app.chat2.FileUtils;

/**
 * The chat's downloads of attachments, by url: the ones waiting and running, the listener of each
 * row that shows one (redrawn when it ends), and the entry that keeps a download wanted while it
 * runs (removing it cancels the result).
 */
public final class ButtonBuilder {

    private static final ButtonBuilder INSTANCE = new ButtonBuilder();

    public final Object pendingUrls = new ArrayList();
    public final ArrayList activeUrls = new ArrayList();
    public final Object cache = new HashMap();
    public final Object listeners = new HashMap();
    public Object callbacks;
    /** The chat screen a dialog of the downloads belongs to. */
    public Object fragment;

    public static ButtonBuilder getInstance() {
        return INSTANCE;
    }

    public static ButtonBuilder getCache() {
        return INSTANCE;
    }

    public static ButtonBuilder getBuilder() {
        return INSTANCE;
    }

    /**
     * The listener of the row that shows the url's download, asked for on the main thread when the
     * download has ended: from then on the url is no longer pending, so a row bound before that
     * waits for this listener and a row bound after it shows the result.
     */
    public synchronized Object get(String url) {
        ((ArrayList) pendingUrls).remove(url);
        return ((HashMap) listeners).get(url);
    }

    public synchronized Object getEntry(String url) {
        return ((HashMap) cache).get(url);
    }

    /** The download of url has ended (on its own thread); it stays pending until its row is told (get). */
    public synchronized void removeEntry(String url) {
        ((HashMap) cache).remove(url);
        activeUrls.remove(url);
    }

    /**
     * Downloads url into the chat's files as fileName (size bytes expected).
     */
    public synchronized void download(String url, String fileName, long size) {
        ((HashMap) cache).put(url, fileName);
        activeUrls.add(url);
        // Pending until its end is handed to its row: the row shows its progress (and registers its listener) meanwhile.
        ((ArrayList) pendingUrls).add(url);
        new FileDownloader(size, url, fileName).start();
    }

    public void send(String url, String fileName, long size) {
        download(url, fileName, size);
    }

    /**
     * The url's download has ended; its row is redrawn from the file.
     */
    public synchronized void track(String url) {
        ((ArrayList) pendingUrls).remove(url);
        activeUrls.remove(url);
    }
}
