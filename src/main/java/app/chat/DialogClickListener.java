/*
 * Button handler for the chat screen's dialogs. Modes 0, 1 and 3 only dismiss. Mode 2 ends the
 * chat when online. Any other mode dismisses and then acts as a back press on the host activity.
 */
package app.chat;

import android.content.DialogInterface;
import android.widget.Toast;

import com.criyagen.R;

import java.util.concurrent.ThreadPoolExecutor;

import app.task.RunnableTask;
import app.livechat.tasks.PexManager;
import app.chat2.ChatState;
import app.util.CommonUtils;
import app.visitor.SessionManager;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final ChatFragment host;

    public DialogClickListener(ChatFragment host, int type) {
        mode = type;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                // With no network, only a toast is shown and the dialog stays open so the user can
                // retry.
                if (CommonUtils.isNetworkConnected()) {
                    if (host.chat != null) {
                        // The session is flagged as closing only while a chat is active. The flag
                        // is set before RunnableTask 7 is queued on PexManager's executor, which
                        // is cast to ThreadPoolExecutor.
                        if (ChatState.isActive) {
                            SessionManager.instance.setClosing(true);
                        }
                        ((ThreadPoolExecutor) PexManager.lock.executor)
                                .submit(new RunnableTask(7, this));
                    }
                    if (host.getActivity() != null) {
                        // Makes the activity rebuild its options menu so the menu reflects the
                        // ended chat.
                        host.getActivity().invalidateOptionsMenu();
                    }
                    dialog.dismiss();
                } else {
                    Toast.makeText(SessionManager.instance.activity, R.string.livechat_common_nointernet, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                if (host.getActivity() != null) {
                    host.getActivity().onBackPressed();
                }
            }
        }
    }
}
