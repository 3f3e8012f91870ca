package transportimpl;

import transportapi.EventTransport;

/**
 * The data transport's own channel: it knows the backend context it sends to.
 */
public final class EventTransportImpl implements EventTransport {
    public final PrioritizedContext transportContext;

    public EventTransportImpl(PrioritizedContext transportContext) {
        this.transportContext = transportContext;
    }
}
