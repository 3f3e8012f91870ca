package f;

/** Builds a transport context: v(backend name), w(priority), c the extras; k() the context. */
public final class TransportContextBuilder {
    public String backendName;
    public ec.Priority priority;
    public byte[] c;

    public void v(String backendName) {
        this.backendName = backendName;
    }

    public void w(ec.Priority priority) {
        this.priority = priority;
    }

    public Object k() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties: backendName priority");
        }
        return new Object[]{backendName, priority, c};
    }
}
