package crashreport;

/** The device part of a crash-report session (Session.device); kept whole as the report gives it. */
public final class SessionDevice {
}
