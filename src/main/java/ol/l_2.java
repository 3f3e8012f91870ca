package ol;

/**
 * The value a finished callback (yl.Task) returns when it has nothing to give back: the one
 * instance a.
 */
public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
