package jk;

/**
 * A request to double a timeout (TaskRunnable kind 11): a the value it was read at, b the timeout.
 */
public final class TimeoutIncrease {
    public final long a;
    public final BackoffTimeout b;

    public TimeoutIncrease(long a, BackoffTimeout b) {
        this.a = a;
        this.b = b;
    }
}
