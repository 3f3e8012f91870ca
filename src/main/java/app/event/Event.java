/*
 * Immutable pair of a required payload and a priority, compared field by field; toString always
 * prints code as null.
 */
package app.event;

public final class Event {
    public final Object payload;
    public final Priority priority;

    public Event(Object payload, Priority priority) {
        if (payload != null) {
            this.payload = payload;
            this.priority = priority;
            return;
        }
        // Only the payload is checked for null here; priority is stored as given.
        throw new NullPointerException("Null payload");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event event = (Event) o;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR-and-multiply mixing, so equal payload and priority pairs always give equal hashes,
        // consistent with equals.
        return ((this.payload.hashCode() ^ 0xd5009d89) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
