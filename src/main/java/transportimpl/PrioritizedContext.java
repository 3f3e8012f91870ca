package transportimpl;

import transportapi.SendPriority;

/**
 * The backend a transport sends to and the priority it sends with.
 */
public final class PrioritizedContext {
    public final String backendName;
    public final SendPriority priority;

    public PrioritizedContext(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public PrioritizedContext withPriority(SendPriority priority) {
        return new PrioritizedContext(backendName, priority);
    }
}
