package errors;

/** Rethrows an unchecked throwable as it is; a checked one is left to the caller to wrap. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void propagate(Throwable throwable) {
        if (throwable instanceof RuntimeException) throw (RuntimeException) throwable;
        if (throwable instanceof Error) throw (Error) throwable;
    }
}
