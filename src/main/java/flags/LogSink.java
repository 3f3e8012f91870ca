package flags;

import transport.MessageLogger;

/** A log that may be switched off. */
public interface LogSink {
    void logNoop(MessageLogger logger);

    void onFlag(boolean enabled);

    boolean isEnabled();
}
