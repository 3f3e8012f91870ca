/*
 * Performs the atomic field operations on AsyncFuture and Waiter through caller-supplied
 * AtomicReferenceFieldUpdater instances, one for each field. The compare-and-set methods report
 * failure only after seeing a different value. The swap methods replace a field with a shared
 * marker and return the old value, and the put methods use ordered lazy writes.
 */
package concurrent.queue;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import support.AtomicSupport;

public final class AtomicUpdaterHelper extends AtomicSupport {
    public final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater;
    public final AtomicReferenceFieldUpdater<AsyncFuture, Waiter> headUpdater;
    public final AtomicReferenceFieldUpdater<AsyncFuture, WaiterEmpty> waitersUpdater;
    public final AtomicReferenceFieldUpdater<AsyncFuture, Object> stateUpdater;

    public AtomicUpdaterHelper(AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater, AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater, AtomicReferenceFieldUpdater<AsyncFuture, Waiter> headUpdater, AtomicReferenceFieldUpdater<AsyncFuture, WaiterEmpty> waitersUpdater, AtomicReferenceFieldUpdater<AsyncFuture, Object> stateUpdater) {
        super(0);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.waitersUpdater = waitersUpdater;
        this.stateUpdater = stateUpdater;
    }

    /**
     * Retries while the field still reads as expected, so false always means another value was
     * seen. With expected X, a field holding X keeps the loop going, while a field holding Y
     * returns false.
     */
    @Override
    public final boolean compareAndSetValue(AsyncFuture future, Object expected, Object update) {
        Object current;
        do {
            AtomicReferenceFieldUpdater<AsyncFuture, Object> updater = this.stateUpdater;
            boolean swapped = updater.compareAndSet(future, expected, update);
            if (swapped) {
                return swapped;
            }
            current = updater.get(future);
        } while (current == expected);
        return false;
    }

    /**
     * Applies the same retry rule as compareAndSetValue to the field reached through headUpdater.
     */
    @Override
    public final boolean compareAndSetWaiters(AsyncFuture future, Waiter expected, Waiter update) {
        Waiter current;
        do {
            AtomicReferenceFieldUpdater<AsyncFuture, Waiter> updater = this.headUpdater;
            boolean swapped = updater.compareAndSet(future, expected, update);
            if (swapped) {
                return swapped;
            }
            current = updater.get(future);
        } while (current == expected);
        return false;
    }

    /**
     * getAndSet installs WaiterEmpty.EMPTY and returns the prior value in one atomic step. If the
     * field already held EMPTY, it returns EMPTY.
     */
    @Override
    public final WaiterEmpty swapListeners(AsyncFuture future) {
        return this.waitersUpdater.getAndSet(future, WaiterEmpty.EMPTY);
    }

    @Override
    public final Waiter swapWaiters(AsyncFuture future) {
        return (Waiter) this.headUpdater.getAndSet(future, Waiter.SENTINEL);
    }

    /**
     * lazySet is an ordered store that other threads may see later than they would see a volatile
     * write.
     */
    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
