package crashreport;

/** The os part of a crash-report session (Session.os); kept whole as the report gives it. */
public final class SessionOs {
}
