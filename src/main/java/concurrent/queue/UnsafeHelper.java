/*
 * Updates AsyncFuture and Waiter fields through sun.misc.Unsafe, using field offsets resolved once
 * during class initialization. The static block obtains Unsafe, with a privileged reflective
 * fallback, then maps fields H, G, F, a and b to the offsets the methods use.
 */
package concurrent.queue;

import androidx.emoji2.text.b0_2;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import errors.ErrorHelper;
import support.AtomicSupport;
import sun.misc.Unsafe;

public final class UnsafeHelper extends AtomicSupport {
    public static final long headOffset;
    public static final long waitersOffset;
    public static final long stateOffset;
    public static final long threadOffset;
    public static final long nextOffset;
    public static final Unsafe UNSAFE;

    public UnsafeHelper() {
        super(0);
    }

    /**
     * Loops until it sees EMPTY, or until b0_2.c returns true for the value it read, and returns
     * that value. A false result makes it reread the field.
     */
    @Override
    public final WaiterEmpty swapListeners(AsyncFuture future) {
        while (true) {
            WaiterEmpty waiterEmpty = future.G;
            if (WaiterEmpty.EMPTY == waiterEmpty) {
                return waiterEmpty;
            }
            if (b0_2.c(UNSAFE, future, waitersOffset, waiterEmpty)) {
                return waiterEmpty;
            }
        }
    }

    /**
     * Performs a single identity compare-and-swap with no retry. false means the field did not
     * hold expected at that moment.
     */
    @Override
    public final boolean compareAndSetValue(AsyncFuture future, Object expected, Object update) {
        return UNSAFE.compareAndSwapObject(future, stateOffset, expected, update);
    }

    @Override
    public final boolean compareAndSetWaiters(AsyncFuture future, Waiter expected, Waiter update) {
        return UNSAFE.compareAndSwapObject(future, headOffset, expected, update);
    }

    /**
     * Swaps the head to Waiter.SENTINEL and returns the old head. A failed swap means the head
     * changed, so the loop rereads it, and an existing SENTINEL is returned without a write.
     */
    @Override
    public final Waiter swapWaiters(AsyncFuture future) {
        while (true) {
            Waiter waiter = future.H;
            if (Waiter.SENTINEL == waiter) {
                return waiter;
            }
            if (compareAndSetWaiters(future, waiter, Waiter.SENTINEL)) {
                return waiter;
            }
        }
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        UNSAFE.putObject(waiter, nextOffset, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        UNSAFE.putObject(waiter, threadOffset, thread);
    }

    static {
        // When Unsafe.getUnsafe refuses the caller with SecurityException, the fallback reads the
        // instance reflectively inside AccessController.doPrivileged.
        Unsafe unsafe;
        try {
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeProvider());
            } catch (PrivilegedActionException e1) {
                throw new RuntimeException("Could not initialize intrinsics", e1.getCause());
            }
        }
        try {
            // Field names are resolved reflectively and must match the declared fields.
            headOffset = unsafe.objectFieldOffset(AsyncFuture.class.getDeclaredField("H"));
            waitersOffset = unsafe.objectFieldOffset(AsyncFuture.class.getDeclaredField("G"));
            stateOffset = unsafe.objectFieldOffset(AsyncFuture.class.getDeclaredField("F"));
            threadOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("a"));
            nextOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("b"));
            // UNSAFE is assigned only after all five offsets resolve. Any failure ends class
            // initialization with an exception and leaves the class unusable.
            UNSAFE = unsafe;
        } catch (Exception e2) {
            ErrorHelper.propagate(e2);
            throw new RuntimeException(e2);
        }
    }
}
