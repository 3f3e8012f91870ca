package crashreport;

/**
 * One session of a crash report: what generated it, its id, when it started and ended, whether it
 * crashed, and its app, user, OS, device and events parts (built by ItemBinding kind 9).
 */
public final class Session extends SessionData {
    public final String generator;
    public final String identifier;
    public final Long startedAt;
    public final Long endedAt;
    public final Boolean crashed;
    public final SessionApp app;
    public final SessionUser user;
    public final SessionOs os;
    public final SessionDevice device;
    public final SessionEvents events;
    public final Integer generatorType;

    public Session(String generator, String identifier, Long startedAt, Long endedAt, Boolean crashed,
            SessionApp app, SessionUser user, SessionOs os, SessionDevice device, SessionEvents events,
            Integer generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }
}
