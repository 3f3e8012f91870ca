package app.chat.card;

/**
 * The chat cards' shared click (ClickHandler) under the name the country list builds it by.
 */
public final class CardClickHandler extends ClickHandler {
    public CardClickHandler(int action, Object target, Object payload) {
        super(action, target, payload);
    }
}
