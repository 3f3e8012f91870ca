package actions;

/**
 * A value handed on under a kind: kind 13 is the byte string that escapeBytes reads byte by byte.
 */
public final class ArticleActions {
    public final int kind;
    public final Object value;

    public ArticleActions(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
