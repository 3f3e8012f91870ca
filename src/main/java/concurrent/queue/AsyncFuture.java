package concurrent.queue;

import support.AtomicSupport;

/**
 * The future whose value (F), listeners (G) and waiting threads (H) the atomic helpers swap. HELPER
 * is the first helper that works here: Unsafe, then field updaters, then a lock.
 */
public abstract class AsyncFuture {
    /** When set, ExceptionHolder keeps no shared holders. */
    public static final boolean NO_SHARED_HOLDERS = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");
    public static final AtomicSupport HELPER;

    public volatile Object F;
    public volatile WaiterEmpty G;
    public volatile Waiter H;

    static {
        AtomicSupport helper;
        try {
            helper = new UnsafeHelper();
        } catch (Throwable unsafeFailure) {
            try {
                helper = new AtomicUpdaterHelper(
                        java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "a"),
                        java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "b"),
                        java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(AsyncFuture.class, Waiter.class, "H"),
                        java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(AsyncFuture.class, WaiterEmpty.class, "G"),
                        java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(AsyncFuture.class, Object.class, "F"));
            } catch (Throwable updaterFailure) {
                helper = new SynchronizedHelper();
            }
        }
        HELPER = helper;
    }
}
