package events;

/** The EventBus message that the home tab listens for while it is started. */
public final class EventMessage {
}
