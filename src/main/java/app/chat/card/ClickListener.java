package app.chat.card;

/**
 * The chat cards' shared click (ClickHandler) under the name the link and URL cards build it by:
 * the same actions, chosen by the same numbers.
 */
public final class ClickListener extends ClickHandler {
    public ClickListener(int action, Object target, Object payload) {
        super(action, target, payload);
    }
}
