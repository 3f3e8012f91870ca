package androidx.emoji2.text;

import concurrent.queue.WaiterEmpty;

import sun.misc.Unsafe;

/** A helper the shrinker moved here: puts the listeners' EMPTY marker in place of expected. */
public final class b0_2 {
    private b0_2() {
    }

    public static boolean c(Unsafe unsafe, Object target, long offset, Object expected) {
        return unsafe.compareAndSwapObject(target, offset, expected, WaiterEmpty.EMPTY);
    }
}
