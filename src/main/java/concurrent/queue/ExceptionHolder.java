/*
 * Holds a Throwable cause. The static block creates two shared instances with null causes, or
 * leaves both null when AsyncFuture.NO_SHARED_HOLDERS is set.
 */
package concurrent.queue;

public final class ExceptionHolder {
    public static ExceptionHolder WITHOUT_STACK;
    public static ExceptionHolder WITH_STACK;

    public final Throwable cause;
    static {
        if (AsyncFuture.NO_SHARED_HOLDERS) {
            WITH_STACK = null;
            WITHOUT_STACK = null;
        } else {
            WITH_STACK = new ExceptionHolder((RuntimeException) null, true);
            WITHOUT_STACK = new ExceptionHolder((RuntimeException) null, false);
        }
    }

    public ExceptionHolder(RuntimeException exception, boolean flag) {
        this.cause = exception;
    }
}
