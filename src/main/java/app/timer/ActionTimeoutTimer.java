package app.timer;

/**
 * A card action's time-out, kept on the action's session (app.visitor.ChatSession.owner) so that
 * the card's adapter can stop it.
 */
public class ActionTimeoutTimer extends WaitingTimer {
    public ActionTimeoutTimer(long millis, app.visitor.ChatSession session) {
        super(2, millis, session);
    }
}
