package clock;

/**
 * The chat's clock for the times it stamps on messages.
 */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
