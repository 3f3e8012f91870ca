/*
 * Implements the same field operations by holding the AsyncFuture's own monitor. Each check and
 * write is therefore atomic only with respect to other code that locks that same future.
 */
package concurrent.queue;

import support.AtomicSupport;

public final class SynchronizedHelper extends AtomicSupport {
    public SynchronizedHelper() {
        super(0);
    }

    /**
     * Replaces future.F only when it holds the expected object by identity, and reports whether
     * the write happened. No retry is needed under the lock.
     */
    @Override
    public final boolean compareAndSetValue(AsyncFuture future, Object expected, Object update) {
        boolean swapped;
        synchronized (future) {
            if (future.F == expected) {
                future.F = update;
                swapped = true;
            } else {
                swapped = false;
            }
        }
        return swapped;
    }

    @Override
    public final boolean compareAndSetWaiters(AsyncFuture future, Waiter expected, Waiter update) {
        boolean swapped;
        synchronized (future) {
            if (future.H == expected) {
                future.H = update;
                swapped = true;
            } else {
                swapped = false;
            }
        }
        return swapped;
    }

    /**
     * Returns the previous value and installs EMPTY, skipping the write when EMPTY is already
     * present. The result matches a getAndSet.
     */
    @Override
    public final WaiterEmpty swapListeners(AsyncFuture future) {
        WaiterEmpty waiterEmpty = WaiterEmpty.EMPTY;
        synchronized (future) {
            WaiterEmpty previous = future.G;
            if (previous != waiterEmpty) {
                future.G = waiterEmpty;
            }
            return previous;
        }
    }

    @Override
    public final Waiter swapWaiters(AsyncFuture future) {
        Waiter waiter = Waiter.SENTINEL;
        synchronized (future) {
            Waiter previous = future.H;
            if (previous != waiter) {
                future.H = waiter;
            }
            return previous;
        }
    }

    /**
     * Plain writes are enough here because Waiter declares a and b volatile.
     */
    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        waiter.b = next;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.a = thread;
    }
}
