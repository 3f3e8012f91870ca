/*
 * A thread factory for executors. Each thread comes from the default factory, lowers its own
 * priority to background when it starts, and is named with name plus the next count value.
 */
package threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Background-priority threads named after the executor and numbered from count. */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicLong count;

    public NamedThreadFactory(String name, AtomicLong count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(new Runnable() {
            @Override
            public void run() {
                // The priority is set inside the new thread because Process.setThreadPriority(int)
                // applies to the calling thread.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }
        });
        // count may be shared between factories. With name "pool-" and count at 0, the threads are
        // named "pool-0", "pool-1" and so on.
        thread.setName(name + count.getAndIncrement());
        return thread;
    }
}
