package gf;

import java.util.ListIterator;

/**
 * A read-only iterator over an immutable list under the shrinker's name.
 */
public abstract class ReadOnlyListIterator implements ListIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
