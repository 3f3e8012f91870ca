package delivery;

import transportapi.EventTransport;

/**
 * Sends a transport's stored events at once, at the highest priority (RunnableDispatcher kind 24).
 */
public final class ForcedSendTask {
    public final EventTransport transport;

    public ForcedSendTask(EventTransport transport) {
        this.transport = transport;
    }
}
