package progress;

import java.util.Map;

import app.chat2.FileDownloader;
import app.chat2.MessageUploader;
import app.util2.MultiHandler;

import callbacks.TransferTask;

/**
 * Hands a file transfer's progress (in twentieths) to the listener registered for it in
 * MultiHandler, on the main thread: kind 5 a download (by url), kind 6 an upload (by file path).
 * Kind 3 sends a rating card's stars (progress) as the card's answer. The owner is also read as
 * the fragment it stands for.
 */
public final class ProgressUpdate implements Runnable {

    public final int progress;
    public final int kind;
    public final Object owner;
    public final Object fragment;

    public ProgressUpdate(int progress, int kind, Object owner) {
        this.progress = progress;
        this.kind = kind;
        this.owner = owner;
        this.fragment = owner;
    }

    @Override
    public void run() {
        if (kind == 3) {
            app.chat.card.RatingCardViewHolder holder = (app.chat.card.RatingCardViewHolder) owner;
            java.util.Hashtable data = new java.util.Hashtable();
            data.put("type", "star-rating");
            data.put("value", String.valueOf(progress));
            ((app.chat.ChatFragment) holder.ratingCallback).routeChatMessage(String.valueOf(progress), data);
            return;
        }
        String key = kind == 6 ? ((MessageUploader) owner).filePath : ((FileDownloader) owner).url;
        Object listener = ((Map) MultiHandler.getInstance().listeners).get(key);
        if (listener instanceof TransferTask) {
            ((TransferTask) listener).onProgress(progress);
        }
    }
}
