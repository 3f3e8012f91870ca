/*
 * Feeds transfer progress into the circular progress view of a file, audio or image message row,
 * with `type` choosing which. Each branch follows the same order. It returns early when the row's
 * activity is null or destroyed, or when the holder is no longer bound to an adapter item.
 * Otherwise it leaves indeterminate mode if flag `d` is set and then applies the progress value.
 * Because the progress view is reached through the holder, an update goes to whatever row that
 * holder currently shows.
 */
package app.chat.card;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ChatUtils;
import callbacks.TransferTask;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;

import java.util.concurrent.ThreadPoolExecutor;

public final class ProgressListener implements TransferTask {
    /**
     * 0 means a `FileMessageHolder` and 1 an `AudioMessageHolder`; any other value casts the
     * holder to `ImageMessageViewHolder`, so the value must match the holder's runtime class.
     */
    public final int type;
    public final BaseChatMessageViewHolder holder;

    public ProgressListener(BaseChatMessageViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onProgress(int progress) {
        switch (type) {
            case 0: {
                FileMessageHolder fileHolder = (FileMessageHolder) holder;
                // The cast requires the row to be hosted in a `ChatActivity`, or it throws
                // `ClassCastException`; the null check that follows only covers a null context.
                Activity activity = (ChatActivity) fileHolder.itemView.getContext();
                if (activity == null) {
                    return;
                }
                ThreadPoolExecutor executor = ChatUtils.executor;
                // `NO_POSITION` means the holder has been removed from or is not yet bound to an
                // adapter item, so updating it could draw progress on an unrelated row.
                if (activity.isDestroyed() || fileHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                CircularProgressView progressView = fileHolder.progressView;
                // When flag `d` is set, `b()` is called and indeterminate mode is switched off
                // before the value is applied; when `d` is clear, only the value is set.
                if (progressView.d) {
                    progressView.b();
                    progressView.setIndeterminate(false);
                }
                progressView.setProgress(progress);
                break;
            }

            case 1: {
                AudioMessageHolder audioHolder = (AudioMessageHolder) holder;
                Activity activity = (ChatActivity) audioHolder.itemView.getContext();
                if (activity == null) {
                    return;
                }
                ThreadPoolExecutor executor = ChatUtils.executor;
                if (activity.isDestroyed() || audioHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                CircularProgressView progressView = audioHolder.progressView;
                if (progressView.d) {
                    progressView.b();
                    progressView.setIndeterminate(false);
                }
                progressView.setProgress(progress);
                break;
            }

            default:
                // Image rows keep their progress view in `progressBar`, not `progressView`, but
                // they follow the same checks and update order.
                ImageMessageViewHolder imgHolder = (ImageMessageViewHolder) holder;
                Activity activity = (ChatActivity) imgHolder.itemView.getContext();
                if (activity == null) {
                    return;
                }
                ThreadPoolExecutor executor = ChatUtils.executor;
                if (activity.isDestroyed() || imgHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                CircularProgressView progressView = imgHolder.progressBar;
                if (progressView.d) {
                    progressView.b();
                    progressView.setIndeterminate(false);
                }
                progressView.setProgress(progress);
        }

    }
}
