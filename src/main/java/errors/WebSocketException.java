package errors;

/**
 * A failure of the chat socket: a handshake that was refused, a frame that could not be built or
 * read, or a peer that stayed silent too long.
 */
public class WebSocketException extends Exception {

    public WebSocketException(String message) {
        super(message);
    }
}
