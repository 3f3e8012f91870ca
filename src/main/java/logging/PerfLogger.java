package logging;

/** The performance monitor's log: its lines go to the app's log (Logger2). */
public final class PerfLogger {
    private static final PerfLogger INSTANCE = new PerfLogger();

    public static PerfLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String message) {
        Logger2.debug(message);
    }
}
