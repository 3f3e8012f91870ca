/*
 * Timer task whose mode picks one of three jobs: retrying the Pex connection, starting an article
 * fetch for a SalesIQActivity, or posting work to a chat fragment's UI thread. The target's type
 * must match the mode, because each branch casts it.
 */
package app.livechat.tasks;

import app.chat.ChatFragment;

import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import app.chat2.ArticleFetcher;
import app.chat2.ChatUtils;

import java.util.TimerTask;

import app.chat5.ChatSessionController;

public final class ReconnectTask extends TimerTask {
    public final int mode;
    public final Object target;

    public ReconnectTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskMode = this.mode;
        Object targetObj = this.target;
        switch (taskMode) {
            case 0:
                try {
                    // Reconnects with the ids stored in PexManager; a failure is logged and still
                    // counts as a retry.
                    PexManager.client.reconnect(PexManager.annonId, PexManager.insId);
                    ChatUtils.logDebug("PEX | RECONNECT");
                } catch (Exception e) {
                    ChatUtils.logException(e);
                }
                int retry = PexManager.retryCount;
                // retryCount stops growing at 4, and the controller schedules another attempt
                // until PexManager's state becomes 4.
                if (retry < 4) {
                    PexManager.retryCount = retry + 1;
                }
                if (PexManager.state != 4) {
                    ((ChatSessionController) targetObj).scheduleReconnect();
                }
                break;
            case 1:
                SalesIQActivity salesIQActivity = (SalesIQActivity) targetObj;
                new ArticleFetcher(salesIQActivity.H, 2).start();
                break;
            default:
                ChatFragment chatFragment = (ChatFragment) targetObj;
                // Nothing is posted for a fragment that is no longer attached to an activity.
                if (chatFragment.getActivity() != null) {
                    chatFragment.getActivity().runOnUiThread(new androidx.activity.b_2(21, this));
                    break;
                }
                break;
        }
    }
}
