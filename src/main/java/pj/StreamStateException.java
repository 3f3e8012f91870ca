package pj;

/**
 * A state the live chat's socket stream cannot go on from; a is the reason.
 */
public class StreamStateException extends RuntimeException {
    public final String a;

    public StreamStateException(String reason) {
        super(reason);
        this.a = reason;
    }
}
