package crashreport;

/** The app part of a crash-report session (Session.app); kept whole as the report gives it. */
public final class SessionApp {
}
