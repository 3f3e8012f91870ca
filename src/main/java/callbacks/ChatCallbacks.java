package callbacks;

/**
 * The app's listener for the live-chat session's events (registered through ChatConnection).
 */
public interface ChatCallbacks {
}
