package app.timer;

import android.os.CountDownTimer;

import java.util.ArrayList;

import app.listener.TickListener;
import com.zoho.livechat.android.listeners.LoaderTimerListener;

/**
 * A chat countdown ticking each second: the queue wait of a conversation row (kind 0), the
 * conversations list's refresh (kind 1), or a card action's time-out (ActionTimeoutTimer). Each
 * listener (a TickListener or a LoaderTimerListener) hears the seconds left; at the end a
 * TickListener refreshes and a LoaderTimerListener is told which session ran out.
 */
public class WaitingTimer extends CountDownTimer {
    public final int kind;
    public final Object listeners = new ArrayList();
    public final app.visitor.ChatSession session;

    public WaitingTimer(int kind, long millis) {
        this(kind, millis, null);
    }

    protected WaitingTimer(int kind, long millis, app.visitor.ChatSession session) {
        super(millis, 1000L);
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void onTick(long millisLeft) {
        int seconds = (int) ((millisLeft + 999L) / 1000L);
        for (Object listener : new ArrayList((ArrayList) this.listeners)) {
            if (listener instanceof TickListener) {
                ((TickListener) listener).onTick(seconds);
            } else if (listener instanceof LoaderTimerListener) {
                ((LoaderTimerListener) listener).onTick(seconds);
            }
        }
    }

    @Override
    public void onFinish() {
        for (Object listener : new ArrayList((ArrayList) this.listeners)) {
            if (listener instanceof TickListener) {
                ((TickListener) listener).refresh();
            } else if (listener instanceof LoaderTimerListener) {
                ((LoaderTimerListener) listener).onFinish(this.session);
            }
        }
    }
}
