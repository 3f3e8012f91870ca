package app.listener;

/**
 * A conversation row that the conversations screen acts on (see ConversationTaskCallback).
 */
public interface ConversationActionListener {
}
