/*
 * A TimerTask that, when its Timer fires, posts runnable to handler so the work runs on the
 * handler's thread rather than on the timer thread. Each mode value takes the same path, so mode
 * does not change what happens.
 */
package app.handler;

import android.os.Handler;

import androidx.emoji2.text.n_2;

import java.util.TimerTask;

public final class PostingTimerTask extends TimerTask {
    public final int mode;
    public final Handler handler;
    public final Runnable runnable;

    public PostingTimerTask(Handler handler, n_2 runnable, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.handler.post(this.runnable);
                return;
            case 1:
                this.handler.post(this.runnable);
                return;
            default:
                this.handler.post(this.runnable);
                return;
        }
    }
}
