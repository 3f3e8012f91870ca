/*
 * Wraps a provider so its source is asked lazily, at most once, with double-checked locking over
 * volatile fields; each later get returns the stored value.
 */
package scoping;

import inject.ValueProvider;

/** Asks its source once and gives the same value afterwards. */
public final class CachedProvider implements ValueProvider {
    private final ValueProvider source;
    private volatile Object value;
    private volatile boolean done;

    private CachedProvider(ValueProvider source) {
        this.source = source;
    }

    /**
     * An already cached provider is returned as is, so wrapping twice adds no second layer.
     */
    public static ValueProvider wrap(ValueProvider source) {
        return source instanceof CachedProvider ? source : new CachedProvider(source);
    }

    @Override
    public Object get() {
        if (!done) {
            synchronized (this) {
                // Checked again under the lock, so two threads that both passed the first check
                // ask the source only once.
                if (!done) {
                    value = source.get();
                    // Set after value, so a reader that sees done true also sees the stored value.
                    done = true;
                }
            }
        }
        return value;
    }
}
