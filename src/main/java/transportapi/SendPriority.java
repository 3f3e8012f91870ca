package transportapi;

/**
 * How soon the data transport sends: DEFAULT waits for its schedule, HIGHEST goes at once.
 */
public enum SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
