package app.listener;

/**
 * Told each second of a chat countdown (app.timer.WaitingTimer) how many seconds are left, and
 * told to refresh when it runs out.
 */
public interface TickListener {
    void onTick(int secondsLeft);

    void refresh();
}
