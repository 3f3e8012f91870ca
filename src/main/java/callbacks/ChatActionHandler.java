package callbacks;

/**
 * The chat screen as the rows' card widgets see it: the answers the visitor gives in a card are
 * sent through it (the screen is app.chat.ChatFragment).
 */
public interface ChatActionHandler extends app.card.ActionHandler {
}
