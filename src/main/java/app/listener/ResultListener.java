package app.listener;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.criyagen.R;

import app.chat.ChatClickListener;
import app.chat4.ErrorCallback;

/**
 * Told when a chat request (app.chat4.ChatActionThread) fails, chosen by kind: 17, the chat
 * screen's action bar (ChatClickListener), which shows the failure on its screen.
 */
public final class ResultListener implements ErrorCallback {
    public final int kind;
    public final Object target;

    public ResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(int error, String convId) {
        if (this.kind != 17) {
            return;
        }
        ChatClickListener listener = (ChatClickListener) this.target;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.host.getContext() != null) {
                Toast.makeText(listener.host.getContext(), listener.host.getString(R.string.livechat_common_error, error), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
