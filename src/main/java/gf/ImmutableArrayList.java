/*
 * Presents the first size slots of an array as a read-only List. The iterator returned by
 * listIterator reads through get, so it and direct reads share one bounds check. The iterator's
 * remove, set and add come from ReadOnlyListIterator.
 */
package gf;

import java.util.AbstractList;

/**
 * An immutable list over the first size elements of an array under the shrinker's name; e is the
 * shared empty list.
 */
public final class ImmutableArrayList extends AbstractList {
    public static final ImmutableArrayList e = new ImmutableArrayList(new Object[0], 0);

    private final Object[] array;
    private final int size;

    public ImmutableArrayList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        // The bounds come from size, not from array.length, so slots past size stay hidden. For
        // example, an array of 5 with size 3 rejects index 3.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ReadOnlyListIterator listIterator(int start) {
        return new ReadOnlyListIterator() {
            // The cursor sits between elements. next reads at index and then advances, while
            // previous steps back and then reads, so next() followed by previous() returns the
            // same element.
            int index = start;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            public Object next() {
                return get(index++);
            }

            @Override
            public boolean hasPrevious() {
                return index > 0;
            }

            @Override
            public Object previous() {
                return get(--index);
            }

            @Override
            public int nextIndex() {
                return index;
            }

            @Override
            public int previousIndex() {
                // previousIndex is -1 at the start, matching hasPrevious being false there.
                return index - 1;
            }
        };
    }
}
