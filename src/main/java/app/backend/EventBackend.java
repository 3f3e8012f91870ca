package app.backend;

/** A backend that events are sent through, registered with the scheduler under its name. */
public interface EventBackend {
}
