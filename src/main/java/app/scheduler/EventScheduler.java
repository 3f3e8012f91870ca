package app.scheduler;

import app.backend.EventBackend;
import app.guard.WorkGuard;
import app.store.GuardedStore;
import java.util.HashMap;
import java.util.Map;
import logging.Logger2;

/** Hands events to the backend registered under their context's name. */
public class EventScheduler {
    public static final Logger2 LOGGER = Logger2.INSTANCE;

    public final Map<String, EventBackend> backends = new HashMap<>();
    public final WorkGuard guard;

    public EventScheduler(WorkGuard guard) {
        this.guard = guard;
    }

    /** Keeps the event in the guard's store until it is sent. */
    public void persist(Object context, Object event) {
        if (guard instanceof GuardedStore) {
            ((GuardedStore) guard).queued.add(event);
        }
    }
}
