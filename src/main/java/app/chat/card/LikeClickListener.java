package app.chat.card;

/**
 * The chat cards' second shared click (ClickHandler2) under the name the rating card builds it by.
 */
public final class LikeClickListener extends ClickHandler2 {
    public LikeClickListener(int type, Object source, Object data) {
        super(type, source, data);
    }
}
