package app.countdown;

import app.timer.WaitingTimer;

/**
 * The conversations list's countdown (kind 1): the list is reloaded on each tick and when it
 * ends.
 */
public class ChatActions extends WaitingTimer {
    public ChatActions(int kind, long millis) {
        super(kind, millis);
    }
}
