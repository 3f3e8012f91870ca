package app.session;

/** The crash reporter's limits per session: reports kept and custom events kept. */
public final class SessionLimits {
    public final int maxReports;
    public final int maxEvents;

    public SessionLimits(int maxReports, int maxEvents) {
        this.maxReports = maxReports;
        this.maxEvents = maxEvents;
    }
}
