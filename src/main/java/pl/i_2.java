package pl;

/**
 * Helpers of the calls' callbacks (app.util2.MultiHandler): P rethrows a failure that must not be
 * caught (the VM's errors, a thread's death, a class that failed to link) and lets any other pass.
 */
public final class i_2 {
    private i_2() {
    }

    public static void P(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /** Stops an indexed walk whose index ran past Integer.MAX_VALUE. */
    public static void Q() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Checks that a list may be changed before an element is removed from it. */
    public static java.util.Collection b(Object collection) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(collection);
    }
}
