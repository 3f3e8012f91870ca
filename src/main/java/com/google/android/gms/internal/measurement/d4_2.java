package com.google.android.gms.internal.measurement;

/**
 * Array growth for the collections' builders under the shrinker's name.
 */
public final class d4_2 {
    /** A capacity of at least minCapacity, growing the old one by half and one more. */
    public static int b(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
