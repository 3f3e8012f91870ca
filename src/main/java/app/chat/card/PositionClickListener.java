package app.chat.card;

/**
 * The chat cards' second shared click (ClickHandler2) under the name the phrase and action cards
 * build it by: the same actions, chosen by the same numbers.
 */
public final class PositionClickListener extends ClickHandler2 {
    public PositionClickListener(int type, Object source, Object data) {
        super(type, source, data);
    }
}
