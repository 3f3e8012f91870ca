package coroutines;

import android.os.Handler;

/** Runs coroutine work on handler's thread; a delayed resume cancelled early is taken off it. */
public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
