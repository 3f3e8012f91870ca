package transportapi;

/**
 * A channel that sends events of one kind to the data transport's backend.
 */
public interface EventTransport {
}
