package crashreport;

/** The events part of a crash-report session (Session.events); kept whole as the report gives it. */
public final class SessionEvents {
}
