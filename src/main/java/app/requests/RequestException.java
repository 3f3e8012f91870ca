package app.requests;

/** A request that could not be sent. */
public final class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
