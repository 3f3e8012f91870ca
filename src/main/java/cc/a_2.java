package cc;

/** The event store's failure: the store could not be reached in time. */
public final class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
