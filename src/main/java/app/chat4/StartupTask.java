package app.chat4;

import app.chat2.ChatUtils;
import app.threads.BackgroundTask;
import ol.NoResult;
import yl.Task;

/**
 * Callback whose branch is selected by {@code taskId}; every branch returns the unit value,
 * the last one also logs the finished conversations call and notifies {@link BackgroundTask}.
 */
public final class StartupTask implements Task {

    public final int taskId;

    public StartupTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final Object execute() {
        // Every branch returns the same NoResult.a instance, whatever taskId is.
        NoResult unit = NoResult.a;
        switch (taskId) {
            case 0:
                int imageTargetInit = ImageTarget.INIT_FLAG;
                return unit;
            case 1:
                int likeComment = ConversationApiTask.DEFAULT_MODE;
                return unit;
            case 2:
                int replace = ActionPanel.panelCount;
                return unit;
            case 3:
                int coreGenerator = BackgroundTask.taskCount;
                return unit;
            // Any taskId outside 0–3 is the only branch that logs completion and notifies
            // BackgroundTask.
            default:
                int closeOngoingTransfer = BackgroundTask.taskCount;
                ChatUtils.logDebug("Conversations call completed");
                BackgroundTask.notifyCompleted();
                return unit;
        }
    }

}
