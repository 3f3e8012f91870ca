package androidx.activity;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zoho.livechat.android.operation.BubbleTouchListener;

import app.util.CommonUtils;

/**
 * A live-chat job posted to the main thread, chosen by kind: 26 after the visitor form was
 * fetched and 27 after a chat transfer: the chat screens refresh; 29 a short while after the
 * launcher was touched: the launcher may move again.
 */
public final class e_2 implements Runnable {

    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 29) {
            ((BubbleTouchListener) target).bubble.isAnimating = false;
            return;
        }
        Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "refreshchat");
        LocalBroadcastManager.getInstance(CommonUtils.getContext()).sendBroadcast(intent);
    }
}
