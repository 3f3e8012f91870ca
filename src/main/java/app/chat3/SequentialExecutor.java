package app.chat3;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one after another on the executor it wraps (Guava's sequential
 * executor, which the library keeps package-private): each task is wrapped in a RunnableDispatcher
 * of kind 0, which schedules the next one when it ends.
 */
public final class SequentialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(new RunnableDispatcher(0, this, task));
            if (running) {
                return;
            }
            running = true;
        }
        scheduleNext();
    }

    /** Hands the next queued task to the executor, or marks the queue idle when none is left. */
    public void scheduleNext() {
        Runnable next;
        synchronized (queue) {
            next = queue.poll();
            if (next == null) {
                running = false;
                return;
            }
        }
        executor.execute(next);
    }
}
