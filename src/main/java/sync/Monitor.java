package sync;

/** A lock object. */
public final class Monitor {
    public Monitor(int kind) {
    }
}
