package crashreport;

/** The user part of a crash-report session (Session.user); kept whole as the report gives it. */
public final class SessionUser {
}
