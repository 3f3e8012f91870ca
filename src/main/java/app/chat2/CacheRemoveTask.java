/*
 * Notifies the ViewUpdateTask registered in ButtonBuilder for a download's URL, then drops that
 * URL from the shared cache. Action 0 calls notifyAdded and every other action calls
 * notifyChanged.
 */
package app.chat2;

import java.util.Map;

import app.chat.card.ViewUpdateTask;
import downloads.ButtonBuilder;

public final class CacheRemoveTask implements Runnable {
    public final int action;
    public final FileDownloader task;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Any exception, including one from the notify call, is logged, and the cache
                // removal after it is then skipped.
                try {
                    ((ViewUpdateTask) ButtonBuilder.getInstance().get(this.task.url)).notifyAdded();
                    ((Map) ButtonBuilder.getInstance().cache).remove(this.task.url);
                } catch (Exception e) {
                    ChatUtils.logException(e);
                }
                break;
            case 1:
                try {
                    ((ViewUpdateTask) ButtonBuilder.getInstance().get(this.task.url)).notifyChanged();
                    ((Map) ButtonBuilder.getInstance().cache).remove(this.task.url);
                } catch (Exception e) {
                    ChatUtils.logException(e);
                }
                break;
            default:
                try {
                    ((ViewUpdateTask) ButtonBuilder.getInstance().get(this.task.url)).notifyChanged();
                    ((Map) ButtonBuilder.getInstance().cache).remove(this.task.url);
                } catch (Exception e) {
                    ChatUtils.logException(e);
                }
        }

    }

    public CacheRemoveTask(FileDownloader task, int action) {
        this.action = action;
        this.task = task;
    }
}
