/*
 * Holds one result behind a single-count latch: set, setException and cancel each take the lock,
 * check that the latch is still up, store their part and count it down, so only the first of them
 * returns true. The get methods wait on the latch without the lock, then read the stored parts
 * under it through result().
 */
package concurrency;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that a callable's job completes once, with a value (null allowed) or a failure; the
 * first completion wins and later ones are dropped.
 */
public final class TaskFuture implements Future {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Throwable failure;
    private boolean cancelled;

    /**
     * Example: set(v) after setException(e) returns false, and get still throws an
     * ExecutionException wrapping e.
     */
    public synchronized boolean set(Object result) {
        if (done.getCount() == 0) {
            return false;
        }
        value = result;
        done.countDown();
        return true;
    }

    public synchronized boolean setException(Throwable thrown) {
        if (done.getCount() == 0) {
            return false;
        }
        failure = thrown;
        done.countDown();
        return true;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (done.getCount() == 0) {
            return false;
        }
        cancelled = true;
        done.countDown();
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        // Reads the latch without the lock; a count of 0 means one of the three completions has
        // run.
        return done.getCount() == 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // await returns false when the time runs out before completion, which becomes a
        // TimeoutException; a done future passes at once.
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private synchronized Object result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
