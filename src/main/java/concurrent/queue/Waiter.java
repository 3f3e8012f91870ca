package concurrent.queue;

public final class Waiter {
    /**
     * Shared marker with no thread, which swapWaiters puts in place of the head.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    // Field names are looked up reflectively by UnsafeHelper.
    public volatile Thread a;
    public volatile Waiter b;

    /**
     * Records the calling thread through HELPER.
     */
    public Waiter() {
        AsyncFuture.HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a waiter without registering the current thread.
    public Waiter(int ignored) {}
}
