package app.transport;

/** An event waiting to be sent, with its name and its fields. */
public final class EventPayload {
    public final String name;
    public final java.util.Map<String, String> fields;

    public EventPayload(String name, java.util.Map<String, String> fields) {
        this.name = name;
        this.fields = fields;
    }
}
