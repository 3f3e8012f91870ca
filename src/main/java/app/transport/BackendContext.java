package app.transport;

/** Names the backend an event is sent through. */
public final class BackendContext {
    public final String backendName;

    public BackendContext(String backendName) {
        this.backendName = backendName;
    }
}
