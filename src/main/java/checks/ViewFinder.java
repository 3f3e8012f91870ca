package checks;

/** Argument checks of the JSON type helpers. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
