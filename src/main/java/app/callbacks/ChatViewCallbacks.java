package app.callbacks;

/**
 * The chat screen as the background chat tasks see it (the screen is app.chat.ChatFragment).
 */
public interface ChatViewCallbacks {
}
