package app.chat4;

/**
 * The start-up callback of kind 0 (StartupTask) reads this flag before it returns.
 */
public final class ImageTarget {
    public static final int INIT_FLAG = 0;

    private ImageTarget() {
    }
}
