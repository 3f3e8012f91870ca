package app.listener;

/**
 * A conversation row's background work: its poll ticks and idle end, and keeping the row.
 */
public interface ConversationTaskCallback {

    void onIdleTimeout(long time);

    void onPollTick(long time);

    void saveConversation();

    void startBackgroundLoad();
}
