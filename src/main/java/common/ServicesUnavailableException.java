package common;

/** The map service cannot be reached; errorCode says why. */
public final class ServicesUnavailableException extends Exception {
    public final int errorCode;

    public ServicesUnavailableException(int errorCode) {
        super("Maps service unavailable: " + errorCode);
        this.errorCode = errorCode;
    }
}
