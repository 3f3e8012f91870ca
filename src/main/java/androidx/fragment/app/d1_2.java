package androidx.fragment.app;

/**
 * The fragment manager's log switch under the shrinker's name.
 */
public final class d1_2 {
    /** Whether the fragment manager logs at this level (the library keeps the check package-private). */
    public static boolean K(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
