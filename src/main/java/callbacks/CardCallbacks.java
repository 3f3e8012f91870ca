package callbacks;

/**
 * The chat screen as the message rows see it: the row's card actions are handed to it (the
 * screen is app.chat.ChatFragment).
 */
public interface CardCallbacks {
}
