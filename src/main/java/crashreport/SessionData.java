package crashreport;

/** A crash-report session as its builder (ItemBinding kind 9) reads it back. */
public abstract class SessionData {
}
