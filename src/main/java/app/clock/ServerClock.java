package app.clock;

/**
 * The chat's clock for the conversations list's times.
 */
public final class ServerClock {
    private ServerClock() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
