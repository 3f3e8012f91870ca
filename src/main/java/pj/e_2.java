package pj;

/**
 * A state the live chat's socket stream cannot go on from; a is the reason.
 */
public class e_2 extends RuntimeException {
    public final String a;

    public e_2(String reason) {
        super(reason);
        this.a = reason;
    }
}
