package app.decorator;

import app.transport.EventPayload;

/** A backend that adds its own fields to an event before it is queued. */
public interface PayloadDecorator {
    EventPayload decorate(EventPayload event);
}
