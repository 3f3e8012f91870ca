package items;

/**
 * Marks which of a link's gestures the chat handles itself: 24 a long press (the address is
 * copied), 25 a tap (the link opens).
 */
public final class ItemFactory {

    public final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }
}
