package jk;

/**
 * A request to double a timeout (TaskRunnable kind 11): a the value it was read at, b the timeout.
 */
public final class l_2 {
    public final long a;
    public final BackoffTimeout b;

    public l_2(long a, BackoffTimeout b) {
        this.a = a;
        this.b = b;
    }
}
