/*
 * Creates threads through a delegate factory after wrapping each task, then gives every thread a
 * numbered name.
 */
package app.threads;

import androidx.appcompat.widget.j_2;

import app.threadpool.PriorityThreadFactory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// A ThreadFactory that names the threads it creates.
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String name;
    public final app.crops.adapters.MediaSourceHelper uncaughtHandler;
    public final boolean daemon;
    /**
     * Atomic, so concurrent newThread calls each get a distinct number, starting at 0.
     */
    public final AtomicInteger threadCount = new AtomicInteger();

    public NamedThreadFactory(PriorityThreadFactory delegate, String name, boolean daemon) {
        this.uncaughtHandler = ExceptionHandler.DEFAULT_HANDLER;
        this.delegate = delegate;
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        j_2 wrapped =
                new j_2(6, this, r);
        Thread thread = delegate.newThread(wrapped);
        // For example, the name "source" gives glide-source-thread-0, then glide-source-thread-1.
        thread.setName("glide-" + name + "-thread-" + threadCount.getAndIncrement());
        return thread;
    }
}
