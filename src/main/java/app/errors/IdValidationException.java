package app.errors;

/**
 * A visitor id that the live-chat SDK refuses (see SessionManager.validateAndSetId).
 */
public class IdValidationException extends RuntimeException {

    public IdValidationException(String message) {
        super(message);
    }
}
