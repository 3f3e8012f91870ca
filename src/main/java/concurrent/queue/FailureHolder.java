/*
 * Wraps a Throwable. The getClass() call makes a null cause throw NullPointerException.
 */
package concurrent.queue;

import failures.FailureCause;

public final class FailureHolder {
    public final Throwable cause;

    static {
        new FailureHolder(new FailureCause(1));
    }

    public FailureHolder(Throwable cause) {
        cause.getClass();
        this.cause = cause;
    }
}
