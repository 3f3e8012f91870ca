/*
 * Wraps ObjectPool's acquire and release in one lock object, so threads calling either method
 * reach the pool one at a time; the constructor passes maxSize and 1 to ObjectPool.
 */
package app.util4;

import pool.ObjectPool;

public final class SynchronizedCache extends ObjectPool {
    public final Object lock = new Object();

    public SynchronizedCache(int maxSize) {
        super(maxSize, 1);
    }

    @Override
    public final boolean release(Object item) {
        synchronized (lock) {
            return super.release(item);
        }
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
