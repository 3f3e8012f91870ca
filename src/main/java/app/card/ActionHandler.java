package app.card;

/**
 * The chat screen as the input cards hand their answers to it (the same role as
 * callbacks.ChatActionHandler, which extends it).
 */
public interface ActionHandler {
}
