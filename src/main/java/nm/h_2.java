package nm;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.tasks.TaskRunnable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs at most parallelism tasks at a time on another one (c) under the
 * shrinker's name: each worker is a TaskRunnable of kind 17 that runs queued tasks until none is
 * left; h counts the workers.
 */
public final class h_2 extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater h = AtomicIntegerFieldUpdater.newUpdater(h_2.class, "runningWorkers");

    public final CoroutineDispatcher c;
    public final int parallelism;
    public volatile int runningWorkers;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public h_2(CoroutineDispatcher c, int parallelism) {
        this.c = c;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (h.incrementAndGet(this) > parallelism) {
            h.decrementAndGet(this);
            return;
        }
        Runnable first = a0();
        if (first != null) {
            c.dispatch(this, new TaskRunnable(first, this, 17));
        }
    }

    /** The next queued task; with none left, the asking worker stops (null). */
    public Runnable a0() {
        Runnable next;
        while ((next = queue.poll()) == null) {
            h.decrementAndGet(this);
            if (queue.isEmpty()) {
                return null;
            }
            if (h.incrementAndGet(this) > parallelism) {
                h.decrementAndGet(this);
                return null;
            }
        }
        return next;
    }
}
