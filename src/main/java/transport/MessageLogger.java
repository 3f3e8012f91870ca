package transport;

/** Writes a line to a call's log. */
public interface MessageLogger {
    void log(String message);
}
