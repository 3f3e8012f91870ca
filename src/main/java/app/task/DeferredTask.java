package app.task;

import app.scheduler.EventScheduler;
import app.transport.BackendContext;
import app.transport.EventPayload;

/** Work queued by the event scheduler; kind 1 keeps the event until its backend sends it. */
public final class DeferredTask implements Runnable {
    public final EventScheduler scheduler;
    public final BackendContext context;
    public final EventPayload event;
    public final int kind;

    public DeferredTask(EventScheduler scheduler, BackendContext context, EventPayload event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            scheduler.persist(context, event);
        }
    }
}
