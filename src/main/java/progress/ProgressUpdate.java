package progress;

import java.util.Map;

import app.chat2.FileDownloader;
import app.chat2.MessageUploader;
import app.util2.MultiHandler;

import callbacks.TransferTask;

/**
 * Hands a file transfer's progress (in twentieths) to the listener registered for it in
 * MultiHandler, on the main thread: kind 5 a download (by url), kind 6 an upload (by file path).
 */
public final class ProgressUpdate implements Runnable {

    public final int progress;
    public final int kind;
    public final Object owner;

    public ProgressUpdate(int progress, int kind, Object owner) {
        this.progress = progress;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        String key = kind == 6 ? ((MessageUploader) owner).filePath : ((FileDownloader) owner).url;
        Object listener = ((Map) MultiHandler.getInstance().listeners).get(key);
        if (listener instanceof TransferTask) {
            ((TransferTask) listener).onProgress(progress);
        }
    }
}
