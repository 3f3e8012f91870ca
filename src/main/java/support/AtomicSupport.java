package support;

import concurrent.queue.AsyncFuture;
import concurrent.queue.Waiter;
import concurrent.queue.WaiterEmpty;

/** The atomic operations an AsyncFuture needs, done one way by each subclass. */
public abstract class AtomicSupport {
    public AtomicSupport(int kind) {
    }

    public abstract boolean compareAndSetValue(AsyncFuture future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(AsyncFuture future, Waiter expected, Waiter update);

    public abstract WaiterEmpty swapListeners(AsyncFuture future);

    public abstract Waiter swapWaiters(AsyncFuture future);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
