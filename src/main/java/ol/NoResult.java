package ol;

/**
 * The value a finished callback (yl.Task) returns when it has nothing to give back: the one
 * instance a.
 */
public final class NoResult {
    public static final NoResult a = new NoResult();

    private NoResult() {
    }
}
