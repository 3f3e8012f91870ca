package app.store;

import app.guard.WorkGuard;

/** Keeps queued events; work handed to runGuarded runs one piece at a time. */
public class GuardedStore implements WorkGuard {
    public final java.util.List<Object> queued = new java.util.ArrayList<>();

    public synchronized void runGuarded(Runnable task) {
        task.run();
    }
}
