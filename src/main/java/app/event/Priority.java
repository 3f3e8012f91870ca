package app.event;

/** How urgently an Event is to be sent: the usual pace, when convenient, or at once. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
